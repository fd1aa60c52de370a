package net.minecraft.client.entity;

/*
 * Stand-in for Minecraft 1.12.2's net.minecraft.client.entity.EntityPlayerSP, which no registry here serves.
 * It holds only what the project's files need to compile.
 */
public class EntityPlayerSP {
}
