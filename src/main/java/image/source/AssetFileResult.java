package image.source;

import android.content.res.AssetFileDescriptor;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ic_2;

public final class AssetFileResult extends ic_2 {
   /**
    * This class never closes the descriptor it holds.
    */
   public final AssetFileDescriptor fileDescriptor;

   public AssetFileResult(AssetFileDescriptor fileDescriptor) {
      this.fileDescriptor = fileDescriptor;
   }
}
