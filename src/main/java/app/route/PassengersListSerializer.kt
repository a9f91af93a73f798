/*
 * Serializer for PassengersListRoute, which holds one required Int field, mode. The descriptor is
 * built once in init and shared by serialize and deserialize, so both sides agree on one element
 * at index 0 under the serial name given there. Serializing opens a structure, writes mode at
 * index 0 and closes it. Deserializing loops over element indices, records the fields it has read
 * in a bitmask, and fails if mode never appeared. The file-level opt-in and suppressions let the
 * code reach kotlinx internal types such as GeneratedSerializer and
 * PluginGeneratedSerialDescriptor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.route

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object PassengersListSerializer: GeneratedSerializer<PassengersListRoute> {
      override val descriptor: SerialDescriptor 
      init {
        // The serial name identifies this route in encoded form, and the last argument declares
        // exactly one element.
        val serialDesc = PluginGeneratedSerialDescriptor("uz.genesis.asop.ui.navigation.Route.Railways.PassengersList", this, 1)
        // false marks mode as not optional, which is why deserialize requires it.
        serialDesc.addElement("mode", false)
        descriptor = serialDesc
      }
      /**
       * Entries follow element index order: index 0, mode, is an Int.
       */
      override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer
      )
      override fun deserialize(decoder: Decoder): PassengersListRoute {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // The result is not used: elements are always read by index.
        input.decodeSequentially()
        var decoding = true
        // Bit 0 set means mode has been read; with only one field, 0x1 is the full required mask.
        var seen = 0
        // Placeholder until index 0 is decoded; it is never returned unread, because a missing
        // mode throws below.
        var mode: Int = 0
        while (decoding) {
           // The decoder reports the next field's index, or DECODE_DONE when the structure is
           // exhausted; a repeated mode overwrites the earlier value.
           val index = input.decodeElementIndex(desc)
           // Any index other than 0 or DECODE_DONE is an unknown field and aborts with
           // UnknownFieldException.
           when (index) {
             0 -> {
               mode = input.decodeIntElement(desc, 0)
               seen = seen or 0x1
             }
             DECODE_DONE -> decoding = false
             else -> throw UnknownFieldException(index)
           } 
        }
        // endStructure runs after the loop finishes and before the required-field check.
        input.endStructure(desc)
        // Example: input with no mode leaves seen = 0, and 0 and 0x1 is 0, not 0x1, so
        // throwMissingFieldException reports the absent element.
        if ((seen and 0x1) != 0x1) {
          throwMissingFieldException(seen, 0x1, desc)
        }
        return PassengersListRoute(
          mode
        )
      }
      /**
       * Writes the single element in descriptor order; mode is always encoded, with nothing
       * skipped.
       */
      override fun serialize(encoder: Encoder, value: PassengersListRoute) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeIntElement(desc, 0, value.mode)
        output.endStructure(desc)
      }
      /**
       * PassengersListRoute has no type parameters, so no nested serializers are needed.
       */
      override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    }
