/*
 * Listener for a SlidingPanel's fade that acts only when the animation ends; the start and repeat
 * callbacks do nothing.
 */
package com.eltebex.hindisbv3;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides its panel when the panel's fade ends.
 */
class PanelAnimationListener implements Animation.AnimationListener {
	private final SlidingPanel panel;

	PanelAnimationListener(SlidingPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// GONE rather than INVISIBLE, so the hidden panel also gives up its space in the layout.
		panel.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
