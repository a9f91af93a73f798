package image.source;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ic_2;

public final class StringResult extends ic_2 {
   /**
    * Holds a text result, stored exactly as passed.
    */
   public final String text;

   public StringResult(String text) {
      this.text = text;
   }
}
