package com.eltebex.hindisbv3;

/**
 * The styleable attribute arrays that the app's views read.
 */
final class Styleables {
	/** Index 0 is duration. */
	static final int[] SlidingPanel = R.styleable.SlidingPanel;

	private Styleables() {
	}
}
