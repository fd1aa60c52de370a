package net.minecraft.inventory;

/*
 * Stand-in for Minecraft 1.12.2's net.minecraft.inventory.Container, which no registry here serves.
 * It holds only what the project's files need to compile.
 */
public class Container {
}
