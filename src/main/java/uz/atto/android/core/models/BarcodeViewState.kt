/*
 * Holds whether the barcode scanner is running and whether the torch is on, packed into a Parcel
 * as two ints.
 */
package uz.atto.android.core.models

import android.os.Parcel
import android.os.Parcelable

data class BarcodeViewState(
    val isRunning: Boolean = false,
    val isTorchOn: Boolean = false
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans go in as 1 or 0, and createFromParcel treats any nonzero value as true, reading
        // them in the same order: running, then torch.
        dest.writeInt(if (isRunning) 1 else 0)
        dest.writeInt(if (isTorchOn) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BarcodeViewState> {
        override fun createFromParcel(parcel: Parcel): BarcodeViewState {
            return BarcodeViewState(
                isRunning = parcel.readInt() != 0,
                isTorchOn = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BarcodeViewState?> {
            return arrayOfNulls(size)
        }
    }
}
