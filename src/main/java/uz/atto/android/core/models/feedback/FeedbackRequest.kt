/*
 * Holds a feedback submission: a transport id, a star count, the chosen positive and negative
 * option ids and a comment. It flattens all of these into a Parcel. Each nullable field starts
 * with an int marker, 0 for null and 1 otherwise, and each set also writes its size before its
 * elements. The private constructor must read the fields in exactly the order writeToParcel writes
 * them.
 */
package uz.atto.android.core.models.feedback

import android.os.Parcel
import android.os.Parcelable

data class FeedbackRequest(
    val transportId: Long? = null,
    val stars: Int? = null,
    val positiveOptions: Set<Long>? = null,
    val negativeOptions: Set<Long>? = null,
    val comment: String? = null,
): Parcelable {
	private constructor(parcel: Parcel) : this(
		parcel.readInt().let {
            if(it==0) null else parcel.readLong()
        },
		parcel.readInt().let {
            if(it==0) null else parcel.readInt()
        },
		parcel.readInt().let {
            // A set is read as marker, size, then that many longs; for example {4, 9} arrives as
            // 1, 2, 4, 9. Size 0 makes 1..0 empty and gives an empty, non-null set.
            if(it==0) null else {
                val size = parcel.readInt()
                val result = mutableSetOf<Long>()
                for(i in 1..size) {
                    result.add(parcel.readLong())
                }
                result
            }
        },
		parcel.readInt().let {
            if(it==0) null else {
                val size = parcel.readInt()
                val result = mutableSetOf<Long>()
                for(i in 1..size) {
                    result.add(parcel.readLong())
                }
                result
            }
        },
		parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
        transportId.let {
            if(it==null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        stars.let {
            if(it==null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        positiveOptions.let {
            if(it==null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                // The size goes before the elements so the reader knows how many longs to consume.
                parcel.writeInt(it.size)
                for(i in it) {
                    parcel.writeLong(i)
                }
            }
        }
        negativeOptions.let {
            if(it==null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for(i in it) {
                    parcel.writeLong(i)
                }
            }
        }
        // The comment is written last, which matches the last read in the constructor.
        parcel.writeString(comment)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<FeedbackRequest> {
		override fun createFromParcel(parcel: Parcel): FeedbackRequest {
			return FeedbackRequest(parcel)
		}

		override fun newArray(size: Int): Array<FeedbackRequest?> {
			return arrayOfNulls(size)
		}
	}
}
