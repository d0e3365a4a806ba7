// Stand-in for the Bukkit 1.12 API, not the real library: only the members this project calls.
package org.bukkit;

/** An RGB colour, as leather armour is dyed. */
public final class Color {

	public static final Color WHITE = fromRGB(255, 255, 255);
	public static final Color BLACK = fromRGB(0, 0, 0);
	public static final Color BLUE = fromRGB(0, 0, 255);
	public static final Color RED = fromRGB(255, 0, 0);
	public static final Color LIME = fromRGB(0, 255, 0);

	private final int rgb;

	private Color(int rgb) {
		this.rgb = rgb;
	}

	public static Color fromRGB(int red, int green, int blue) {
		return new Color(red << 16 | green << 8 | blue);
	}

	public int asRGB() {
		return rgb;
	}
}
