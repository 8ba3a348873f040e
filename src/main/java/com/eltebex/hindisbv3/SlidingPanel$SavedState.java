/*
 * Saves one int alongside the base view state; the Parcel constructor reads the base state and
 * then the int, the same order writeToParcel writes them.
 */
package com.eltebex.hindisbv3;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class SlidingPanel$SavedState extends View.BaseSavedState {
	public static final Parcelable.Creator<SlidingPanel$SavedState> CREATOR
			= new SlidingPanel$SavedStateCreator();
	int savedValue;

	SlidingPanel$SavedState(Parcel in) {
		super(in);
		this.savedValue = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeInt(this.savedValue);
	}
}
