/*
 * Defines a bus ticket order that Gson builds from JSON and that travels between Android
 * components as a Parcelable. Every property is nullable and defaults to null. The parcel format
 * is written by hand, with writeToParcel and CREATOR.createFromParcel reading and writing the same
 * fields in the same order. A nullable number, boolean, list or nested object is preceded by an
 * int flag, where 0 means null and 1 means a value follows. The explicit equals, hashCode and
 * toString cover every property, in the same order as the constructor.
 */
package uz.atto.android.core.models.bus_tickets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The SerializedName annotations bind the JSON keys etd, eta and durationSec to departureTime,
 * arrivalTime and durationSeconds. The other properties use their own names as JSON keys.
 */
data class BusTicketOrder(
    val orderId: Long? = null,
    val fromId: String? = null,
    val toId: String? = null,
    val stationFrom: String? = null,
    val stationTo: String? = null,
    @SerializedName("etd")
    val departureTime: String? = null,
    @SerializedName("eta")
    val arrivalTime: String? = null,
    @SerializedName("durationSec")
    val durationSeconds: Int? = null,
    val totalSum: BigDecimal? = null,
    val busModelName: String? = null,
    val status: Int? = null,
    val statusName: String? = null,
    val passengers: List<Passenger>? = null,
    val checkNumber: Long? = null,
    val createdDate: String? = null,
    val phoneNumber: String? = null,
    val otpRequired: Boolean? = null,
    val card: PaymentCardInfo? = null,
    val vendor: String? = null,
    val originStation: BusStation? = null,
    val destinationStation: BusStation? = null,
) : Parcelable {
    companion object {

        /**
         * These codes are meant to be compared with the status property. The statusName text
         * arrives separately, and nothing here maps a code to a name.
         */
        const val STATUS_BOOKED = 1

        const val STATUS_PAID = 2

        const val STATUS_BLOCKED = 3

        const val STATUS_CANCELLED = 4

        const val STATUS_SCANNED = 5

        const val STATUS_EXPIRED = 6

        /**
         * The JvmField annotation exposes CREATOR as a static Java field, which is the form the
         * Android Parcelable mechanism looks up when it recreates the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BusTicketOrder> = object : Parcelable.Creator<BusTicketOrder> {
            override fun createFromParcel(parcel: android.os.Parcel): BusTicketOrder {
                // This reads the presence flag written in writeToParcel, so the long is read only
                // when the flag is non-zero. A null orderId therefore takes one int in the parcel,
                // and a present one takes an int plus a long.
                val orderId = if (parcel.readInt() == 0) null else parcel.readLong()
                val fromId = parcel.readString()
                val toId = parcel.readString()
                val stationFrom = parcel.readString()
                val stationTo = parcel.readString()
                val departureTime = parcel.readString()
                val arrivalTime = parcel.readString()
                val durationSeconds = if (parcel.readInt() == 0) null else parcel.readInt()
                // BigDecimal is read as Serializable, which carries its own null marker, so it
                // needs no separate presence flag.
                val totalSum = parcel.readSerializable() as java.math.BigDecimal?
                val busModelName = parcel.readString()
                val status = if (parcel.readInt() == 0) null else parcel.readInt()
                val statusName = parcel.readString()
                // The layout is a presence flag, then the element count, then each Passenger as
                // parsed by its own CREATOR. For example, a list of two passengers reads as 1, 2,
                // passenger one, passenger two, while a null list reads as just 0.
                val passengers = if (parcel.readInt() == 0) null else mutableListOf<uz.atto.android.core.models.bus_tickets.Passenger>().also { list -> repeat(parcel.readInt()) { list += uz.atto.android.core.models.bus_tickets.Passenger.CREATOR.createFromParcel(parcel) } }
                val checkNumber = if (parcel.readInt() == 0) null else parcel.readLong()
                val createdDate = parcel.readString()
                val phoneNumber = parcel.readString()
                // A boolean takes two ints: the flag, then 1 or 0. So true is stored as 1,1, false
                // as 1,0, and null as a single 0.
                val otpRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val card = if (parcel.readInt() == 0) null else uz.atto.android.core.models.bus_tickets.PaymentCardInfo.CREATOR.createFromParcel(parcel)
                val vendor = parcel.readString()
                // The station is rebuilt through the kotlinx.parcelize creator for BusStation.
                // This works only if BusStation's own writeToParcel produces the format that
                // creator expects.
                val originStation = if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<uz.atto.android.core.models.bus_tickets.BusStation>().createFromParcel(parcel)
                val destinationStation = if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<uz.atto.android.core.models.bus_tickets.BusStation>().createFromParcel(parcel)
                // The arguments are positional and must follow the constructor's parameter order,
                // since several neighbouring parameters share the type String.
                return BusTicketOrder(orderId, fromId, toId, stationFrom, stationTo, departureTime, arrivalTime, durationSeconds, totalSum, busModelName, status, statusName, passengers, checkNumber, createdDate, phoneNumber, otpRequired, card, vendor, originStation, destinationStation)
            }

            override fun newArray(size: Int): Array<BusTicketOrder?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Zero reports that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Comparison is field by field, including the nested passengers, card and station objects.
     * BigDecimal equality depends on scale, so a totalSum of 1.0 and one of 1.00 make two orders
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusTicketOrder) return false
        if (orderId != other.orderId) return false
        if (fromId != other.fromId) return false
        if (toId != other.toId) return false
        if (stationFrom != other.stationFrom) return false
        if (stationTo != other.stationTo) return false
        if (departureTime != other.departureTime) return false
        if (arrivalTime != other.arrivalTime) return false
        if (durationSeconds != other.durationSeconds) return false
        if (totalSum != other.totalSum) return false
        if (busModelName != other.busModelName) return false
        if (status != other.status) return false
        if (statusName != other.statusName) return false
        if (passengers != other.passengers) return false
        if (checkNumber != other.checkNumber) return false
        if (createdDate != other.createdDate) return false
        if (phoneNumber != other.phoneNumber) return false
        if (otpRequired != other.otpRequired) return false
        if (card != other.card) return false
        if (vendor != other.vendor) return false
        if (originStation != other.originStation) return false
        if (destinationStation != other.destinationStation) return false
        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, over the same fields that equals
     * compares. On a nullable receiver, Kotlin's hashCode gives 0 for null, so only orderId needs
     * the explicit elvis.
     */
    override fun hashCode(): Int {
        var result = orderId?.hashCode() ?: 0
        result = 31 * result + fromId.hashCode()
        result = 31 * result + toId.hashCode()
        result = 31 * result + stationFrom.hashCode()
        result = 31 * result + stationTo.hashCode()
        result = 31 * result + departureTime.hashCode()
        result = 31 * result + arrivalTime.hashCode()
        result = 31 * result + durationSeconds.hashCode()
        result = 31 * result + totalSum.hashCode()
        result = 31 * result + busModelName.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + statusName.hashCode()
        result = 31 * result + passengers.hashCode()
        result = 31 * result + checkNumber.hashCode()
        result = 31 * result + createdDate.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + otpRequired.hashCode()
        result = 31 * result + card.hashCode()
        result = 31 * result + vendor.hashCode()
        result = 31 * result + originStation.hashCode()
        result = 31 * result + destinationStation.hashCode()
        return result
    }

    /**
     * The output lists all properties, including the nested passengers, card and stations, through
     * their own toString.
     */
    override fun toString(): String = "BusTicketOrder(orderId=$orderId, fromId=$fromId, toId=$toId, stationFrom=$stationFrom, stationTo=$stationTo, departureTime=$departureTime, arrivalTime=$arrivalTime, durationSeconds=$durationSeconds, totalSum=$totalSum, busModelName=$busModelName, status=$status, statusName=$statusName, passengers=$passengers, checkNumber=$checkNumber, createdDate=$createdDate, phoneNumber=$phoneNumber, otpRequired=$otpRequired, card=$card, vendor=$vendor, originStation=$originStation, destinationStation=$destinationStation)"

    /**
     * The write order must match createFromParcel exactly. A new or reordered property has to
     * change both methods and the constructor call in step, or every later field is read from the
     * wrong bytes.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        if (orderId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(orderId) }
        dest.writeString(fromId)
        dest.writeString(toId)
        dest.writeString(stationFrom)
        dest.writeString(stationTo)
        dest.writeString(departureTime)
        dest.writeString(arrivalTime)
        if (durationSeconds == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(durationSeconds) }
        dest.writeSerializable(totalSum)
        dest.writeString(busModelName)
        if (status == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(status) }
        dest.writeString(statusName)
        // The size is written before the elements so that the reader knows how many Passenger
        // records to parse. Each element receives the same flags that were passed in.
        if (passengers == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(passengers.size); passengers.forEach { element -> element.writeToParcel(dest, flags) } }
        if (checkNumber == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(checkNumber) }
        dest.writeString(createdDate)
        dest.writeString(phoneNumber)
        if (otpRequired == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (otpRequired) 1 else 0) }
        // The card and both stations write themselves in place after their flag, and the reader
        // parses them back at the same positions.
        if (card == null) dest.writeInt(0) else { dest.writeInt(1); card.writeToParcel(dest, flags) }
        dest.writeString(vendor)
        if (originStation == null) dest.writeInt(0) else { dest.writeInt(1); originStation.writeToParcel(dest, flags) }
        if (destinationStation == null) dest.writeInt(0) else { dest.writeInt(1); destinationStation.writeToParcel(dest, flags) }
    }
}
