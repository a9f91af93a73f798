package image.source;

import app.ui2.lh;

import org.jetbrains.annotations.NotNull;

public enum CacheLevel {
   MEMORY_CACHE,
   MEMORY,
   DISK,
   NETWORK;

   private static final qk.a_2 ENTRIES;

   static {
      // Built once, so every caller shares the same entries object.
      ENTRIES = lh.a(values());
   }

   @NotNull
   public static qk.a_2 getEntries() {
      return ENTRIES;
   }
}
