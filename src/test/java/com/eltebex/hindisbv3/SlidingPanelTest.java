/*
 * Robolectric tests of SlidingPanel: the fade's duration comes from the duration attribute, 300 ms
 * without it, and the panel is hidden at the fade's end; the saved state survives a parcel round
 * trip.
 */
package com.eltebex.hindisbv3;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {
	private static SlidingPanel panel(Robolectric.AttributeSetBuilder attributes) {
		return new SlidingPanel(RuntimeEnvironment.getApplication(), attributes.build());
	}

	@Test
	public void fadeTakesTheDurationAttributeAndHidesThePanel() {
		SlidingPanel panel = panel(Robolectric.buildAttributeSet().addAttribute(R.attr.duration, "500"));
		Animation fade = ReflectionHelpers.getField(panel, "animation");
		assertEquals(500, fade.getDuration());
		Animation plainFade = ReflectionHelpers.getField(panel(Robolectric.buildAttributeSet()), "animation");
		assertEquals(300, plainFade.getDuration());

		// Starting at 0 and asking for the transformation at 500 ms runs the 500 ms fade to its
		// end, which fires onAnimationEnd.
		fade.setStartTime(0);
		fade.getTransformation(500, new Transformation());
		assertEquals(View.GONE, panel.getVisibility());
	}

	@Test
	public void savedStateComesBackThroughItsCreator() {
		Parcel parcel = Parcel.obtain();
		// The parcel layout the state expects: the superclass state first, then the one int that
		// becomes savedValue.
		new View.BaseSavedState(AbsSavedState.EMPTY_STATE).writeToParcel(parcel, 0);
		parcel.writeInt(42);
		parcel.setDataPosition(0);
		SlidingPanel$SavedState state = SlidingPanel$SavedState.CREATOR.createFromParcel(parcel);
		parcel.recycle();

		// Writing into a fresh parcel and reading it back checks that writeToParcel keeps the same
		// layout.
		Parcel copy = Parcel.obtain();
		state.writeToParcel(copy, 0);
		copy.setDataPosition(0);
		assertEquals(42, SlidingPanel$SavedState.CREATOR.createFromParcel(copy).savedValue);
		copy.recycle();
	}
}
