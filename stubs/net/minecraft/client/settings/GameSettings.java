package net.minecraft.client.settings;

/*
 * Stand-in for Minecraft 1.12.2's net.minecraft.client.settings.GameSettings, which no registry here serves.
 * It holds only what the project's files need to compile.
 */
public class GameSettings {
}
