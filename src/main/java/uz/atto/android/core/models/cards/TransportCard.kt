/*
 * Holds one transport card, which Gson reads using the alias, main and idtagRules keys, and which
 * is also marked for kotlinx serialization. The blocked state and the balance are computed from
 * the status and the account. The class writes and reads its own Parcel format by hand, so
 * writeToParcel and createFromParcel must handle the same fields, in the same order and with the
 * same flags.
 */
package uz.atto.android.core.models.cards

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class TransportCard(
    override val id: String? = null,
    override val name: String? = null,
    @SerializedName(value = "alias")
    override val number: String? = null,
    @SerializedName(value = "main")
    override val isMain: Boolean? = null,
    val key: String? = null,
    val smsInfo: Boolean? = null,
    val account: AccountData? = null,
    val type: String? = null,
    val status: Int? = null,
    @SerializedName(value = "idtagRules")
    val fares: List<IdTagRules>? = null,
    val isVisa: Boolean? = null,
    val bin: String? = null
) : Parcelable, AbstractCard {
    /**
     * A missing status counts as blocked, and so does any value other than 1. For example, a
     * status of 2 is blocked even though neither isBlockedBySystem nor isBlockedByUser is true.
     */
    override val blocked
        get() = status == null || status != CARD_STATUS_ACTIVE
    
    val isBlockedBySystem
        get() = status != null && status == CARD_STATUS_BLOCKED_BY_SYSTEM

    val isBlockedByUser
        get()= status != null && status == CARD_STATUS_BLOCKED_BY_USER

    /**
     * The check ignores case, so "VIRTUAL_CARD" matches, while a null type gives false.
     */
    val isVirtual
        get() = CARD_TYPE_VIRTUAL.equals(type, ignoreCase = true)

    /**
     * This is null whenever the account is missing.
     */
    override val balance: BigDecimal?
        get() = account?.balance

    override fun describeContents(): Int = 0

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The fields are written in constructor order, which is also the order createFromParcel
        // reads them in. Moving a write on only one side shifts every later read.
        writeString(id)
        writeString(name)
        writeString(number)
        if (isMain == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isMain) 1 else 0)
        }
        writeString(key)
        if (smsInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (smsInfo) 1 else 0)
        }
        if (account == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The account is written inline with no length in front, so AccountData's reader must
            // take exactly what its writer puts here.
            account.writeToParcel(this, flags)
        }
        writeString(type)
        if (status == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(status)
        }
        if (fares == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size goes before the elements so the reader knows how many to read. An empty
            // list is written as flag 1 and size 0, and it comes back as an empty list, not null.
            writeInt(fares.size)
            for (fare in fares) {
                fare.writeToParcel(this, flags)
            }
        }
        if (isVisa == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isVisa) 1 else 0)
        }
        writeString(bin)
    }

    companion object {
        const val CARD_STATUS_BLOCKED_BY_SYSTEM = 0
        const val CARD_STATUS_BLOCKED_BY_USER = -1
        const val CARD_STATUS_ACTIVE = 1
        const val CARD_TYPE_VIRTUAL = "virtual_card"

        @JvmField
        val CREATOR: Parcelable.Creator<TransportCard> = object : Parcelable.Creator<TransportCard> {
            override fun createFromParcel(parcel: Parcel): TransportCard = with(parcel) {
                TransportCard(
                    id = readString(),
                    name = readString(),
                    number = readString(),
                    isMain = if (readInt() == 0) null else readInt() != 0,
                    key = readString(),
                    smsInfo = if (readInt() == 0) null else readInt() != 0,
                    account = if (readInt() == 0) null else AccountData.CREATOR.createFromParcel(this),
                    type = readString(),
                    status = if (readInt() == 0) null else readInt(),
                    fares = if (readInt() == 0) {
                        null
                    } else {
                        val size = readInt()
                        val list = ArrayList<IdTagRules>(size)
                        repeat(size) {
                            // Each element is read with the IdTagRules creator, matching the
                            // fare.writeToParcel calls above.
                            list.add(parcelableCreator<IdTagRules>().createFromParcel(this))
                        }
                        list
                    },
                    isVisa = if (readInt() == 0) null else readInt() != 0,
                    bin = readString()
                )
            }

            override fun newArray(size: Int): Array<TransportCard?> = arrayOfNulls(size)
        }
    }
}
