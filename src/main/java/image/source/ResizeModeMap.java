package image.source;

import app.size.ScaleMode;

public abstract class ResizeModeMap {
   public static final int[] $SwitchMap$app$size$ScaleMode;

   static {
      // Sized by the constant count; unmapped modes stay 0, and constants that are absent at run
      // time are skipped.
      int[] map = new int[ScaleMode.values().length];
      try {
         map[ScaleMode.FILL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ScaleMode.FIT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$size$ScaleMode = map;
   }
}
