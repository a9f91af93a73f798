/*
 * Coil image source metadata recording a message and an integer code, both fixed at construction.
 */
package image.source;

import coil3.decode.ImageSource;

public final class DecodeFailure extends ImageSource.Metadata {
   public final String message;
   public final int code;

   public DecodeFailure(String message, int code) {
      this.message = message;
      this.code = code;
   }
}
