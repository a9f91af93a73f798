/*
 * Coil image source metadata carrying a ByteBuffer, set once at construction.
 */
package image.source;

import coil3.decode.ImageSource;

import java.nio.ByteBuffer;

public final class ByteBufferResult extends ImageSource.Metadata {
   public final ByteBuffer buffer;

   public ByteBufferResult(ByteBuffer buffer) {
      this.buffer = buffer;
   }
}
