/*
 * Holds remotely supplied links, feature flags and card prefix patterns as one immutable value
 * that Android can pass between components in a Parcel. writeToParcel writes the properties in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order into the
 * constructor. The write sequence, the read sequence and the constructor's parameter order must
 * therefore stay aligned. Nullable booleans and the card patterns are each preceded by an int
 * presence flag, so null survives the round trip.
 */
package uz.atto.android.core.models

import android.os.Parcel
import android.os.Parcelable
import uz.atto.android.core.models.cards.CardPrefixPatterns

/**
 * Every property is nullable and defaults to null, so an instance can be built from whichever keys
 * are known, and null stays distinct from false after parceling.
 */
data class ServerSettings(
    val instructionLink: String? = null,
    val aboutUsLink: String? = null,
    val kiwiPublicDoc: String? = null,
    val supportChatLink: String? = null,
    val phoneNumber: String? = null,

    val inAppReviewAndroid: Boolean? = null,
    val latestVersionAndroid: String? = null,
    val ticketPurchaseWarningLink: String? = null,

    // Face-Pay
    val facePayAvailable: Boolean? = null,
    val facePayNotification: String? = null,
    val facePayInfoLink: String? = null,

    // Palm-Pay
    val jalreVoAvailable: Boolean? = null,
    val jalreVoInfoLink: String? = null,

    val metroMapLink: String? = null,
    val transportLink: String? = null,

    val scootersAvailable: Boolean? = null,
    val ticketsAvailable: Boolean? = null,
    val avtoParking: Boolean? = null,
    val movieTicketsAvailable: Boolean? = null,
    val museumTicketsAvailable: Boolean? = null,
    val cardTypes: CardPrefixPatterns? = null,
    val ticketsPrivacyPolicy: String? = null,
    val eSimAvailable: Boolean? = null,
    val iptvAvailable: Boolean? = null,
    val jobsAvailable: Boolean? = null
) : Parcelable {

    /**
     * This order is the wire format. Adding, removing or reordering a property needs the same
     * change in createFromParcel, or every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(instructionLink)
        parcel.writeString(aboutUsLink)
        parcel.writeString(kiwiPublicDoc)
        parcel.writeString(supportChatLink)
        parcel.writeString(phoneNumber)
        parcel.writeNullableBoolean(inAppReviewAndroid)
        parcel.writeString(latestVersionAndroid)
        parcel.writeString(ticketPurchaseWarningLink)
        parcel.writeNullableBoolean(facePayAvailable)
        parcel.writeString(facePayNotification)
        parcel.writeString(facePayInfoLink)
        parcel.writeNullableBoolean(jalreVoAvailable)
        parcel.writeString(jalreVoInfoLink)
        parcel.writeString(metroMapLink)
        parcel.writeString(transportLink)
        parcel.writeNullableBoolean(scootersAvailable)
        parcel.writeNullableBoolean(ticketsAvailable)
        parcel.writeNullableBoolean(avtoParking)
        parcel.writeNullableBoolean(movieTicketsAvailable)
        parcel.writeNullableBoolean(museumTicketsAvailable)
        // Same presence-flag scheme as the booleans. After a 1, the nested object's own bytes
        // follow inline, so the read side works only while CardPrefixPatterns reads back exactly
        // what its writeToParcel writes.
        if (cardTypes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cardTypes.writeToParcel(parcel, flags)
        }
        parcel.writeString(ticketsPrivacyPolicy)
        parcel.writeNullableBoolean(eSimAvailable)
        parcel.writeNullableBoolean(iptvAvailable)
        parcel.writeNullableBoolean(jobsAvailable)
    }

    // A presence flag (0 = null, 1 = present) followed by the value as 0/1
    private fun Parcel.writeNullableBoolean(value: Boolean?) {
        // Null takes one int and a value takes two (true is 1,1 and false is 1,0), so the reader
        // must check the flag before reading a second int.
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (value) 1 else 0)
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ServerSettings> {
        /**
         * Arguments are positional and evaluated left to right. For a flag pair of 1,0, the first
         * readInt sees 1 and the second yields false, which lands in the matching Boolean?
         * parameter.
         */
        override fun createFromParcel(parcel: Parcel): ServerSettings = ServerSettings(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else CardPrefixPatterns.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        )

        /**
         * Returns a null-filled array of the requested size for Parcel to fill.
         */
        override fun newArray(size: Int): Array<ServerSettings?> = arrayOfNulls(size)
    }
}
