package app.card

import app.mapping.JsonMappingExtensions
import app.scanner.ScannerHelper
import cardscan.CardInfo
import common.ConfigValueProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Reads a contactless EMV card over the tag's IsoDep channel ([transceiver]): selects the payment
 * directory (PPSE), then the first application it lists, asks for its processing options and reads
 * the records these point to, and takes the card number (tag 5A, else track 2 equivalent data,
 * tag 57) and the expiry (tag 5F24, else track 2). [tlv] decodes the answers. [provider] is the
 * value the NFC read hands over with them (ConfigValueProvider mode 6); the reader calls nothing
 * on it.
 */
class CardReader(
    private val transceiver: ScannerHelper,
    private val tlv: JsonMappingExtensions,
    private val provider: ConfigValueProvider,
) {

    /** Reads the card; a card that lists no payment application gives a CardInfo without id. */
    fun read(): CardInfo {
        val directory = command(commandBytes) ?: return CardInfo(null, null, null)
        val aid = tlv.find(directory, 0x4F) ?: return CardInfo(null, null, null)
        val fci = command(select(aid)) ?: return CardInfo(null, null, null)

        val records = ArrayList<ByteArray>()
        records.add(fci)
        val options = command(processingOptions(tlv.find(fci, 0x9F38)))
        if (options != null) {
            records.add(options)
            records.addAll(readRecords(applicationFileLocator(options)))
        }

        var pan: String? = null
        var expiry: Date? = null
        for (record in records) {
            if (pan == null) pan = tlv.find(record, 0x5A)?.let { hex(it).trimEnd('F') }
            if (expiry == null) expiry = tlv.find(record, 0x5F24)?.let { date(hex(it).take(4)) }
        }
        if (pan == null || expiry == null) {
            // Track 2 equivalent data: the number, a 'D' separator, then YYMM.
            val track2 = records.firstNotNullOfOrNull { tlv.find(it, 0x57) }?.let { hex(it) }
            if (track2 != null && track2.contains('D')) {
                if (pan == null) pan = track2.substringBefore('D')
                if (expiry == null) expiry = date(track2.substringAfter('D').take(4))
            }
        }
        return CardInfo(hex(aid), pan, expiry)
    }

    /** Sends [apdu]; the answer without its status word, or null unless the card answered 90 00. */
    private fun command(apdu: ByteArray): ByteArray? {
        var response = transceiver.transceive(apdu)
        if (response.size >= 2 && response[response.size - 2] == 0x61.toByte()) {
            // 61 xx: xx more bytes wait for GET RESPONSE.
            response = transceiver.transceive(byteArrayOf(0x00, 0xC0.toByte(), 0x00, 0x00, response[response.size - 1]))
        }
        if (response.size >= 2 && response[response.size - 2] == 0x6C.toByte()) {
            // 6C xx: the same command again with Le = xx.
            response = transceiver.transceive(apdu.copyOf(apdu.size - 1) + response[response.size - 1])
        }
        if (response.size < 2) return null
        val ok = response[response.size - 2] == 0x90.toByte() && response[response.size - 1] == 0x00.toByte()
        return if (ok) response.copyOf(response.size - 2) else null
    }

    /** GET PROCESSING OPTIONS, with the data the card's PDOL asks for given as zeros. */
    private fun processingOptions(pdol: ByteArray?): ByteArray {
        val length = if (pdol == null) 0 else dolLength(pdol)
        val data = byteArrayOf(0x83.toByte(), length.toByte()) + ByteArray(length)
        return byteArrayOf(0x80.toByte(), 0xA8.toByte(), 0x00, 0x00, data.size.toByte()) + data + 0x00
    }

    /** The total length a data object list asks for (each entry: a tag of one or two bytes, then a length byte). */
    private fun dolLength(dol: ByteArray): Int {
        var total = 0
        var i = 0
        while (i < dol.size) {
            if (dol[i].toInt() and 0x1F == 0x1F) {
                i++
                while (i < dol.size && dol[i].toInt() and 0x80 != 0) i++
            }
            i++
            if (i < dol.size) total += dol[i].toInt() and 0xFF
            i++
        }
        return total
    }

    /** The AFL: from tag 94 of a format 2 answer, or after the AIP in a format 1 (tag 80) answer. */
    private fun applicationFileLocator(options: ByteArray): ByteArray? {
        tlv.find(options, 0x94)?.let { return it }
        val format1 = tlv.find(options, 0x80) ?: return null
        return if (format1.size > 2) format1.copyOfRange(2, format1.size) else null
    }

    /** READ RECORD for every record the AFL lists (4 bytes an entry: SFI, first, last, offline count). */
    private fun readRecords(afl: ByteArray?): List<ByteArray> {
        if (afl == null) return emptyList()
        val records = ArrayList<ByteArray>()
        var i = 0
        while (i + 3 < afl.size) {
            val sfi = (afl[i].toInt() and 0xF8) or 0x04
            val first = afl[i + 1].toInt() and 0xFF
            val last = afl[i + 2].toInt() and 0xFF
            for (record in first..last) {
                command(byteArrayOf(0x00, 0xB2.toByte(), record.toByte(), sfi.toByte(), 0x00))?.let { records.add(it) }
            }
            i += 4
        }
        return records
    }

    /** YYMM to the last day of that month, as a card's expiry date means it. */
    private fun date(yymm: String): Date? {
        val parsed = runCatching { SimpleDateFormat("yyMM", Locale.US).apply { isLenient = false }.parse(yymm) }.getOrNull()
            ?: return null
        val calendar = Calendar.getInstance()
        calendar.time = parsed
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return calendar.time
    }

    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02X".format(it.toInt() and 0xFF) }

    companion object {
        /** SELECT of the proximity payment system environment, "2PAY.SYS.DDF01". */
        @JvmField
        val commandBytes: ByteArray = select("2PAY.SYS.DDF01".toByteArray(Charsets.US_ASCII))

        /** SELECT by name (AID or directory name). */
        private fun select(name: ByteArray): ByteArray =
            byteArrayOf(0x00, 0xA4.toByte(), 0x04, 0x00, name.size.toByte()) + name + 0x00
    }
}
