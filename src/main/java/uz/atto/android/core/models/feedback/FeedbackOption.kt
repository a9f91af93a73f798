/*
 * Describes one feedback option with an optional id, name, code and positive flag, and carries it
 * through a Parcel. Each nullable primitive gets a leading int marker so that null survives the
 * round trip.
 */
package uz.atto.android.core.models.feedback

import android.os.Parcel
import android.os.Parcelable

data class FeedbackOption(
    val id: Long? = null,
    val name: String? = null,
    val code: String? = null,
    val positive: Boolean? = null,
): Parcelable {
	private constructor(parcel: Parcel) : this(
		parcel.readInt().let{
            // A marker of 0 means id was null and no long follows; any other value means the next
            // long is the id.
            if(it==0) null else parcel.readLong()
        },
		parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // Positive is stored as an int after its marker: 0 reads back as false, any other
            // value as true.
            if(it==0) null else parcel.readInt()!=0
        }) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {

        id.let {
            if(it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeString(name)
        parcel.writeString(code)
        positive.let {
            if(it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if(it) 1 else 0)
            }
        }
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<FeedbackOption> {
		override fun createFromParcel(parcel: Parcel): FeedbackOption {
			return FeedbackOption(parcel)
		}

		override fun newArray(size: Int): Array<FeedbackOption?> {
			return arrayOfNulls(size)
		}
	}
}
