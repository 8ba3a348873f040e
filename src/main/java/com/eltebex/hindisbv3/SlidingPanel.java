/*
 * A LinearLayout that reads a duration attribute at construction and loads an animation resource,
 * setting that duration and a listener bound to this panel on it.
 */
package com.eltebex.hindisbv3;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class SlidingPanel extends LinearLayout {

    private int duration = 300;

    private boolean isOpen = false;
    private Animation animation = null;

    /**
     * Initialized before the constructor body runs, so it already exists when the animation is
     * given it.
     */
    Animation.AnimationListener animationListener = new PanelAnimationListener(this);

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingPanel, 0, 0);
        // The duration attribute sets duration; 300 is kept when the attribute is absent.
        duration = a.getInt(R.styleable.SlidingPanel_duration, 300);
        // Recycling must follow the last read from the TypedArray.
        a.recycle();

        animation = AnimationUtils.loadAnimation(context, R.anim.fade);
        animation.setDuration(duration);
        animation.setAnimationListener(animationListener);

        String msg = "SlidingPanel construct isOpen: " + isOpen;

    }
}
