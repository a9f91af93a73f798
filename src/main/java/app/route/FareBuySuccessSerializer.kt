/*
 * Converts FareBuySuccess to and from a one-element structure holding the Long paymentAmount at
 * index 0. Decoding reads elements until DECODE_DONE and rejects any other index with
 * UnknownFieldException. It fails with a missing-field error if index 0 never appeared. Encoding
 * writes the single Long element. The file-level suppression allows calling the library-internal
 * missing-field helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.route

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

object FareBuySuccessSerializer : KSerializer<FareBuySuccess> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("uz.genesis.asop.ui.navigation.Route.Fares.FareBuySuccess") {
            element<Long>("paymentAmount")
        }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): FareBuySuccess =
        decoder.decodeStructure(descriptor) {
            // Because 0L is also a valid amount, the seen bit detects absence, not the value:
            // input with paymentAmount 0 sets seen to 1 and passes, while input without the field
            // leaves seen 0 and throws.
            var paymentAmount = 0L
            // Bit 0 is set once paymentAmount has been read
            var seen = 0
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        paymentAmount = decodeLongElement(descriptor, 0)
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            if (seen != 1) {
                throwMissingFieldException(seen, 1, descriptor)
            }
            FareBuySuccess(
                paymentAmount
            )
        }

    override fun serialize(encoder: Encoder, value: FareBuySuccess) {
        encoder.encodeStructure(descriptor) {
            encodeLongElement(descriptor, 0, value.paymentAmount)
        }
    }
}
