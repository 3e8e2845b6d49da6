// Stand-in for Minecraft 1.18.2: what a block is made of; only the names are kept.
package net.minecraft.world.level.material;

public final class Material {
	public static final Material f_76296_ = new Material();
	public static final Material f_76305_ = new Material();
	public static final Material f_76310_ = new Material();
	public static final Material f_76272_ = new Material();
	public static final Material f_76317_ = new Material();
	public static final Material f_76278_ = new Material();
	public static final Material f_76279_ = new Material();
	public static final Material f_76287_ = new Material();
}
