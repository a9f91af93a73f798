package image.source;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ic_2;

import java.nio.ByteBuffer;

public final class ByteBufferResult extends ic_2 {
   /**
    * Stores the given buffer as passed, so later changes to it show here.
    */
   public final ByteBuffer buffer;

   public ByteBufferResult(ByteBuffer buffer) {
      this.buffer = buffer;
   }
}
