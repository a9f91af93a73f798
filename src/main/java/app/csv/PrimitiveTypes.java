/*
 * Builds three lookup tables for primitive types once, at class load: wrapper class to primitive
 * class, primitive name to JVM descriptor letter, and the reverse of the latter. The two
 * descriptor tables are exposed as unmodifiable views, while the wrapper table is a plain HashMap.
 * void appears in none of them.
 */
package app.csv;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Utility class for operations on primitive types
 *
 */
public abstract class PrimitiveTypes {
  /**
   * Despite the name, keys are wrapper classes and values are primitive classes, for example
   * Integer.class to int.class, with eight entries.
   */
  public static final HashMap<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER_MAP;
  /**
   * Maps a descriptor letter to a primitive name, for example "J" to "long".
   */
  public static final Map<String, String> DESCRIPTOR_TO_PRIMITIVE_MAP;
  /**
   * Maps a primitive name to a descriptor letter, for example "boolean" to "Z".
   */
  public static final Map<String, String> PRIMITIVE_TO_DESCRIPTOR_MAP;

  static {
    String.valueOf('.');
    String.valueOf('$');

    final Map<String, Class<?>> primitiveNameToClass = new HashMap<String, Class<?>>();
    primitiveNameToClass.put(boolean.class.getName(), boolean.class);
    primitiveNameToClass.put(byte.class.getName(), byte.class);
    primitiveNameToClass.put(char.class.getName(), char.class);
    primitiveNameToClass.put(short.class.getName(), short.class);
    primitiveNameToClass.put(int.class.getName(), int.class);
    primitiveNameToClass.put(long.class.getName(), long.class);
    primitiveNameToClass.put(double.class.getName(), double.class);
    primitiveNameToClass.put(float.class.getName(), float.class);
    primitiveNameToClass.put(void.class.getName(), void.class);

    final HashMap<Class<?>, Class<?>> map = new HashMap<Class<?>, Class<?>>();
    map.put(boolean.class, Boolean.class);
    map.put(byte.class, Byte.class);
    map.put(char.class, Character.class);
    map.put(short.class, Short.class);
    map.put(int.class, Integer.class);
    map.put(long.class, Long.class);
    map.put(double.class, Double.class);
    map.put(float.class, Float.class);
    map.put(void.class, void.class);

    PRIMITIVE_TO_WRAPPER_MAP = new HashMap<Class<?>, Class<?>>();
    for (Iterator<Map.Entry<Class<?>, Class<?>>> e = map.entrySet().iterator(); e.hasNext();) {
      final Map.Entry<Class<?>, Class<?>> entry = e.next();
      final Class<?> primitive = entry.getKey();
      final Class<?> wrapper = entry.getValue();
      // Skips void, whose entry maps void.class to itself.
      if (!primitive.equals(wrapper)) {
        PRIMITIVE_TO_WRAPPER_MAP.put(wrapper, primitive);
      }
    }

    // initialize maps of primitives to descriptors and back
    final HashMap<String, String> descriptorMap = new HashMap<String, String>();
    descriptorMap.put("int", "I");
    descriptorMap.put("boolean", "Z");
    descriptorMap.put("float", "F");
    descriptorMap.put("long", "J");
    descriptorMap.put("short", "S");
    descriptorMap.put("byte", "B");
    descriptorMap.put("double", "D");
    descriptorMap.put("char", "C");

    // Built by swapping each key and value; the eight letters are distinct, so no entry is
    // overwritten.
    final HashMap<String, String> toDescriptorMap = new HashMap<String, String>();
    for (final Iterator<Map.Entry<String, String>> iterator  = descriptorMap.entrySet().iterator(); iterator.hasNext();) {
      final Map.Entry<String, String> mapEntry = iterator.next();
      // add primitive descriptor to primitive name mapping
      toDescriptorMap.put(mapEntry.getValue(), mapEntry.getKey());
    }

    // Both views wrap local maps that nothing else references, so their contents cannot change
    // after this block.
    PRIMITIVE_TO_DESCRIPTOR_MAP = Collections.unmodifiableMap(descriptorMap);
    DESCRIPTOR_TO_PRIMITIVE_MAP = Collections.unmodifiableMap(toDescriptorMap);
  }
}
