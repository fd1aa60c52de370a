package net.minecraft.block.state;

/*
 * Stand-in for Minecraft 1.12.2's net.minecraft.block.state.IBlockState, which no registry here serves.
 * It holds only what the project's files need to compile.
 */
public interface IBlockState {
}
