/*
 * Lists four cache levels, from the memory cache down to the network, and exposes them as a Kotlin
 * EnumEntries list. That list is built once from values() when the class loads.
 */
package image.source;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CacheLevel {
   MEMORY_CACHE,
   MEMORY,
   DISK,
   NETWORK;

   private static final EnumEntries ENTRIES;

   static {
      ENTRIES = EnumEntriesKt.enumEntries(values());
   }

   @NotNull
   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
