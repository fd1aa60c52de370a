package net.minecraft.network;

/*
 * Stand-in for Minecraft 1.12.2's net.minecraft.network.Packet, which no registry here serves.
 * It holds only what the project's files need to compile.
 */
public interface Packet {
}
