/*
 * Parses a three-character code into a CardName, a CardNetwork and a CardType by decoding it with
 * HexCodec and reading three 4-bit fields through ad_2.a; null or any other length leaves the
 * object unchanged.
 */
package token

import bitstream.BitReader
import card.CardName
import card.CardNetwork
import card.CardType
import com.google.android.gms.internal.mlkit_vision_face_bundled.ad_2
import util.HexCodec

class TokenParser : Token {

    constructor(s: String?) : super() {
        if (s != null && s.length == 3) {
            val shared = BitReader.instance
            // Padding gives an even length for decoding, e.g. "123" becomes "1230".
            val bcdStr = s.padEnd(4, '0')
            val bcd = HexCodec.decode(bcdStr)
            val reader = BitReader(bcd)
            // three 4-bit fields in a row
            val name = ad_2.a(reader.readBits(4), CardName::class.java) as CardName
            val network = ad_2.a(reader.readBits(4), CardNetwork::class.java) as CardNetwork
            val type = ad_2.a(reader.readBits(4), CardType::class.java) as CardType
        }
    }
}
