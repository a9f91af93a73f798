/*
 * Holds an optional title and body and lets them pass between Android components in a Parcel,
 * written in field order.
 */
package uz.atto.android.core.models.fares

import android.os.Parcel
import android.os.Parcelable

data class PreorderNote(
    val title: String? = null,
    val body: String? = null,
): Parcelable {
	/**
	 * Reads the strings in the order writeToParcel wrote them; swapping the calls would swap title
	 * and body.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
		parcel.writeString(body)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PreorderNote> {
		override fun createFromParcel(parcel: Parcel): PreorderNote {
			return PreorderNote(parcel)
		}

		override fun newArray(size: Int): Array<PreorderNote?> {
			return arrayOfNulls(size)
		}
	}
}
