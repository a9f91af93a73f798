/*
 * Supplies, when invoked, one of three values for a PluginGeneratedSerialDescriptor, selected by
 * mode. Mode 0 returns the generated serializer's child serializers, and mode 1 turns its
 * type-parameter serializers into a descriptor array. Any other mode passes the descriptor and its
 * forced typeParameterDescriptors value to withTypeParameters.
 */
package app.serialization;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class DescriptorSupplier implements Function0 {
	public final int mode;
	public final PluginGeneratedSerialDescriptor descriptor;

	public DescriptorSupplier(PluginGeneratedSerialDescriptor descriptor, int mode) {
		this.mode = mode;
		this.descriptor = descriptor;
	}

	@Override
	public final Object invoke() {
		switch (mode) {
			case 0: {
				GeneratedSerializer generated = descriptor.generatedSerializer;
				KSerializer[] array;
				if (generated != null) {
					array = generated.childSerializers();
					if (array != null) {
						return array;
					}
				}
				// Used when there is no generated serializer or it returns null.
				array = EmptyTypeParamsSerializers.findKSerializerBySerialNameIndex;
				return array;
			}
			case 1: {
				GeneratedSerializer generated = descriptor.generatedSerializer;
				KSerializer[] array;
				ArrayList<SerialDescriptor> params;
				if (generated != null && (array = generated.typeParametersSerializers()) != null) {
					// Each type-parameter serializer contributes its descriptor in order; without
					// a generated serializer, null reaches toDescriptorArray.
					ArrayList params2 = new ArrayList(array.length);
					for (KSerializer item : array) {
						params2.add(item.getDescriptor());
					}
					params = params2;
				} else params = null;
				return EmptyTypeParamsSerializers.toDescriptorArray(params);
			}
			default:
				return EmptyTypeParamsSerializers.withTypeParameters(descriptor, (SerialDescriptor[]) ((Lazy) descriptor.typeParameterDescriptors).getValue());
		}
	}
}
