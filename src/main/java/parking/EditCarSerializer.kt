/*
 * Writes and reads an EditCar as a structure with one required Long element, carId, at index 0,
 * under the serial name fixed in the descriptor. Decoding asks the decoder for element indexes
 * until it reports done, records each element read as a bit in a mask, and throws on any unknown
 * index or when carId never arrived. Encoding writes that one element between beginStructure and
 * endStructure. The suppressed visibility errors let it use the library's internal
 * generated-serializer types and helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package parking

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object EditCarSerializer : GeneratedSerializer<EditCar> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("uz.genesis.asop.ui.parking.Route.EditCar", this, 1).apply {
        addElement("carId", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer())

  override fun deserialize(decoder: Decoder): EditCar {
    val descriptor = descriptor
    var index: Int
    val composite = decoder.beginStructure(descriptor)
    composite.decodeSequentially() // result unused; elements are always read by index
    var property: Long = 0
    // Bit 0 is set once carId is read, so after one read seen is 1 and the required-field check
    // passes.
    var seen = 0
    var readAll = false
    while (!readAll) {
      index = composite.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> readAll = true
        0 -> {
          property = composite.decodeLongElement(descriptor, index = 0)
          seen = seen or 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // carId is required
    if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
    return EditCar(property)
  }

  override fun serialize(encoder: Encoder, `value`: EditCar) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    // Index 0 must match the addElement order in the descriptor, or decoding would read carId
    // under the wrong slot.
    composite.encodeLongElement(descriptor, index = 0, value = value.carId)
    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
