// Stand-in for Minecraft 1.18.2 with Forge 40: a creative inventory tab.
package net.minecraft.world.item;

public abstract class CreativeModeTab {
	private final String f_40763_;
	private ItemStack f_40770_;

	public CreativeModeTab(String label) {
		this.f_40763_ = label;
	}

	public String m_40783_() {
		return f_40763_;
	}

	/**
	 * Built by makeIcon on the first call, then kept.
	 */
	public ItemStack m_40787_() {
		if (f_40770_ == null)
			f_40770_ = m_6976_();
		return f_40770_;
	}

	public abstract ItemStack m_6976_();

	/**
	 * Only the search tab has one, and the stand-in has no search tab.
	 */
	public boolean hasSearchBar() {
		return false;
	}
}
