// Stand-in for the Bukkit 1.12 API, not the real library: only the members this project calls.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.DyeColor;
import org.bukkit.block.banner.Pattern;

public interface BannerMeta extends ItemMeta {

	DyeColor getBaseColor();

	void setBaseColor(DyeColor color);

	/** The layers in the order they were added, the last drawn on top. */
	List<Pattern> getPatterns();

	void addPattern(Pattern pattern);
}
