package image.source;

import coil3.decode.ImageSource;

/**
 * Coil image source metadata carrying a text string, set once at construction.
 */
public final class StringResult extends ImageSource.Metadata {
   public final String text;

   public StringResult(String text) {
      this.text = text;
   }
}
