// Stand-in for the ad SDK: a banner's size.
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);

	private final int width, height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
