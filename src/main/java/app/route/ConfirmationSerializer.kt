/*
 * Converts Confirmation to and from a one-element structure whose only field, transferRequest, is
 * handled by TransferRequest.serializer(). Decoding loops over element indices until DECODE_DONE,
 * records in a bit mask whether index 0 arrived, and rejects any other index with
 * UnknownFieldException. Encoding writes that same element at index 0, so the descriptor, the
 * index and the serializer must stay matched in both methods. The file-level suppression lets the
 * code call the library-internal missing-field helper.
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
import uz.atto.android.core.models.cards.TransferRequest

object ConfirmationSerializer : KSerializer<Confirmation> {
    /**
     * Elements are indexed in the order they are added, so transferRequest is index 0 for both
     * decode and encode.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("uz.genesis.asop.ui.navigation.Route.Transfers.Confirmation") {
            element<TransferRequest>("transferRequest")
        }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): Confirmation =
        decoder.decodeStructure(descriptor) {
            var transferRequest: TransferRequest? = null
            // Bit 0 is set once transferRequest has been read
            var seen = 0
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        transferRequest = decodeSerializableElement(
                            descriptor,
                            0,
                            TransferRequest.serializer(),
                            transferRequest
                        )
                        // The missing-field check after the loop reads this bit, not whether
                        // transferRequest is null.
                        seen = 1
                    }

                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            if (seen != 1) {
                // With seen 0 and the required mask 1, the unset bit maps to transferRequest,
                // which the thrown error names.
                throwMissingFieldException(seen, 1, descriptor)
            }
            Confirmation(
                transferRequest = requireNotNull(transferRequest)
            )
        }

    override fun serialize(encoder: Encoder, value: Confirmation) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor, 0, TransferRequest.serializer(),
                value.transferRequest
            )
        }
    }
}
