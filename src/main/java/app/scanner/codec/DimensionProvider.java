/*
 * Computes one value from a captured Density and float by calling w3.DrawScopeNamesKt.c0 on each
 * invoke, with no caching between calls.
 */
package app.scanner.codec;

import kotlin.jvm.functions.Function0;

/**
 * Returns {@code density.c0(dimension)}; both kinds compute the same value.
 */
public final class DimensionProvider implements Function0 {
   public final int kind;

   public final androidx.compose.ui.unit.Density density;

   public final float dimension;

   public DimensionProvider(androidx.compose.ui.unit.Density density, float dimension, int kind) {
      this.kind = kind;
      this.density = density;
      this.dimension = dimension;
   }

   public Object invoke() {
      // Any int reaches one of these branches, so there is no invalid kind and no exception path
      // here.
      switch (kind) {
         case 0:
            return w3.DrawScopeNamesKt.c0(this.density, this.dimension);
         default:
            return w3.DrawScopeNamesKt.c0(this.density, this.dimension);
      }
   }
}
