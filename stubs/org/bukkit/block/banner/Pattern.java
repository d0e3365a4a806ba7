// Stand-in for the Bukkit 1.12 API, not the real library: only the members this project calls.
package org.bukkit.block.banner;

import org.bukkit.DyeColor;

/** One layer of a banner: a pattern in a colour. */
public class Pattern {

	private final DyeColor color;
	private final PatternType pattern;

	public Pattern(DyeColor color, PatternType pattern) {
		this.color = color;
		this.pattern = pattern;
	}

	public DyeColor getColor() {
		return color;
	}

	public PatternType getPattern() {
		return pattern;
	}

	@Override
	public String toString() {
		return color + " " + pattern;
	}
}
