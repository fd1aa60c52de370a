package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

/*
 * Stand-in for Minecraft 1.12.2's net.minecraft.network.play.client.CPacketCloseWindow, which no registry here serves.
 * It holds only what the project's files need to compile.
 */
public class CPacketCloseWindow implements Packet {
}
