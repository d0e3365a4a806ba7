// Stand-in for the Bukkit 1.12 API, not the real library: only the members this project calls.
package org.bukkit;

/** The sixteen dye colours of 1.12, where SILVER is light grey. */
public enum DyeColor {
	WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK
}
