/*
 * Passes every read, skip and close straight to the wrapped stream. available() reports a fixed
 * large count until end of stream is seen, and zero after that.
 */
package image.source;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
   public final InputStream wrapped;
   public int remaining;

   public LimitedInputStream(InputStream wrapped) {
      this.wrapped = wrapped;
      // Starts at 2^30 (1073741824) and is never reduced by the bytes read; only reaching end of
      // stream changes it.
      this.remaining = 1073741824;
   }

   public final int available() {
      return this.remaining;
   }

   public final void close() throws IOException {
      this.wrapped.close();
   }

   public final int read() throws IOException {
      int value = this.wrapped.read();
      // -1 means end of stream, so available() reports 0 from then on.
      if (value == -1) {
         this.remaining = 0;
      }

      return value;
   }

   public final long skip(long count) throws IOException {
      // Skipping never changes the reported count, even when it reaches the end.
      return this.wrapped.skip(count);
   }

   public final int read(byte[] buffer) throws IOException {
      int count = this.wrapped.read(buffer);
      if (count == -1) {
         this.remaining = 0;
      }

      return count;
   }

   public final int read(byte[] buffer, int offset, int length) throws IOException {
      int count = this.wrapped.read(buffer, offset, length);
      if (count == -1) {
         this.remaining = 0;
      }

      return count;
   }
}
