/*
 * Parcelable creator for SlidingPanel$SavedState; the state's constructor reads its own fields
 * from the parcel.
 */
package com.eltebex.hindisbv3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds SlidingPanel$SavedState from a parcel.
 */
class SlidingPanel$SavedStateCreator implements Parcelable.Creator<SlidingPanel$SavedState> {
	@Override
	public SlidingPanel$SavedState createFromParcel(Parcel in) {
		return new SlidingPanel$SavedState(in);
	}

	@Override
	public SlidingPanel$SavedState[] newArray(int size) {
		// The array's slots start null.
		return new SlidingPanel$SavedState[size];
	}
}
