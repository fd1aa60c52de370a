package net.minecraft.client.multiplayer;

/*
 * Stand-in for Minecraft 1.12.2's net.minecraft.client.multiplayer.WorldClient, which no registry here serves.
 * It holds only what the project's files need to compile.
 */
public class WorldClient {
}
