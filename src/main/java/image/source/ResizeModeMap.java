/*
 * Maps Coil Scale constants to switch case numbers: FILL to 1 and FIT to 2, with any other ordinal
 * left at 0.
 */
package image.source;

import coil3.size.Scale;

public abstract class ResizeModeMap {
   public static final int[] $SwitchMap$app$size$ScaleMode;

   static {
      int[] map = new int[Scale.values().length];
      // Each entry has its own guard, so a Scale constant missing at runtime leaves its slot at 0
      // instead of failing class loading.
      try {
         map[Scale.FILL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[Scale.FIT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$size$ScaleMode = map;
   }
}
