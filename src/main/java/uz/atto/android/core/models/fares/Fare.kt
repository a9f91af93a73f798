/*
 * Fare carries optional fare details, including a nested Fare and a map of named FareRule entries,
 * and moves them across an Android Parcel. writeToParcel and createFromParcel must handle the
 * fields in exactly the same order, because a Parcel stores values with no field names. Strings
 * are written directly. Other nullable values get a presence int first. A nested Fare is handled
 * by recursion. The map is stored as a flag, then its size, then key and rule pairs.
 */
package uz.atto.android.core.models.fares

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so Fare() builds an empty instance that still parcels cleanly.
 */
data class Fare(
    val id: String? = null,
    val shortName: String? = null,
    val name: String? = null,
    val description: String? = null,
    val note: String? = null,
    val preorderNote: PreorderNote? = null,
    val active: Boolean? = null,
    val activated: Boolean? = null,
    val status: Int? = null,
    val type: Int? = null,
    val fare: Fare? = null,
    val leftDays: Int? = null,
    val text: String? = null,
    val monthName: String? = null,
    val fareRules: Map<String, FareRule>? = null
): Parcelable {
    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<Fare> {
        override fun createFromParcel(parcel: Parcel): Fare {
            val id = parcel.readString()
            val shortName = parcel.readString()
            val name = parcel.readString()
            val description = parcel.readString()
            val note = parcel.readString()
            // Each nullable value is preceded by a presence flag (0 = null)
            val preorderNote = if (parcel.readInt() == 0) null else PreorderNote.CREATOR.createFromParcel(parcel)
            // A Boolean takes two ints, the flag and then 1 or 0. For example, active = false is
            // written as 1, 0 and read back as false.
            val active = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val activated = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val status = if (parcel.readInt() == 0) null else parcel.readInt()
            val type = if (parcel.readInt() == 0) null else parcel.readInt()
            // This recursive call reads the nested Fare from the current position, and the chain
            // stops at the first flag of 0.
            val fare = if (parcel.readInt() == 0) null else createFromParcel(parcel)
            val leftDays = if (parcel.readInt() == 0) null else parcel.readInt()
            val text = parcel.readString()
            val monthName = parcel.readString()
            val fareRules: LinkedHashMap<String, FareRule>?
            if (parcel.readInt() == 0) {
                fareRules = null
            } else {
                val size = parcel.readInt()
                fareRules = LinkedHashMap(size)
                for (i in 0 until size) {
                    // The !! throws if a key was written as a null string.
                    fareRules.put(parcel.readString()!!, FareRule.CREATOR.createFromParcel(parcel))
                }
            }
            return Fare(
                id, shortName, name, description, note, preorderNote, active, activated,
                status, type, fare, leftDays, text, monthName, fareRules
            )
        }

        /**
         * Unfilled slots start as null.
         */
        override fun newArray(size: Int): Array<Fare?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added here must be read at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(shortName)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(note)
        if (preorderNote == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            preorderNote.writeToParcel(parcel, flags)
        }
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (active) 1 else 0)
        }
        if (activated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (activated) 1 else 0)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        if (fare == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fare.writeToParcel(parcel, flags)
        }
        if (leftDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(leftDays)
        }
        parcel.writeString(text)
        parcel.writeString(monthName)
        if (fareRules == null) {
            parcel.writeInt(0)
            // The early return works only because fareRules is written last; any new field must be
            // written before this point.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(fareRules.size)
        for ((key, value) in fareRules) {
            parcel.writeString(key)
            value.writeToParcel(parcel, flags)
        }
    }
}
