package net.minecraft.util.math;

/*
 * Stand-in for Minecraft 1.12.2's net.minecraft.util.math.RayTraceResult.Type, which no registry here serves.
 * It holds only what the project's files need to compile.
 */
public class RayTraceResult$Type {
}
