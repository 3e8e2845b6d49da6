// Stand-in for Minecraft 1.18.2: the sounds a block makes; only the names are kept.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56742_ = new SoundType();
	public static final SoundType f_56743_ = new SoundType();
	public static final SoundType f_56745_ = new SoundType();
	public static final SoundType f_56746_ = new SoundType();
	public static final SoundType f_56747_ = new SoundType();
	public static final SoundType f_56724_ = new SoundType();
}
