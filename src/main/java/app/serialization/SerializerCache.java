/*
 * Wraps a single ConcurrentHashMap, created empty with each instance.
 */
package app.serialization;

import java.util.concurrent.ConcurrentHashMap;

public final class SerializerCache {

	public final ConcurrentHashMap<Object, Object> cache = new ConcurrentHashMap<>();

	public SerializerCache() {
	}
}
