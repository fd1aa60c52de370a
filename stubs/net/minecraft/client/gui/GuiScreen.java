package net.minecraft.client.gui;

/*
 * Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.GuiScreen, which no registry here serves.
 * It holds only what the project's files need to compile.
 */
public class GuiScreen {
}
