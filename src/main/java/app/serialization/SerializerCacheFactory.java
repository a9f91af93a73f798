/*
 * Function0 that returns a new, empty SerializerCache on every invoke; the int constructor ignores
 * its argument.
 */
package app.serialization;

import kotlin.jvm.functions.Function0;

public final class SerializerCacheFactory implements Function0 {
	public SerializerCacheFactory() {
	}

	public SerializerCacheFactory(int unused) {
	}

	@Override
	public final Object invoke() {
		return new SerializerCache();
	}
}
