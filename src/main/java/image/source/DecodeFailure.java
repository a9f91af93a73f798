package image.source;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ic_2;

/**
 * Failure result carrying a message and an int code.
 */
public final class DecodeFailure extends ic_2 {
   public final String message;
   public final int code;

   public DecodeFailure(String message, int code) {
      this.message = message;
      this.code = code;
   }
}
