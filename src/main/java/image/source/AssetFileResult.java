/*
 * Coil image source metadata carrying an Android AssetFileDescriptor, set once at construction.
 */
package image.source;

import android.content.res.AssetFileDescriptor;

import coil3.decode.ImageSource;

public final class AssetFileResult extends ImageSource.Metadata {
   public final AssetFileDescriptor fileDescriptor;

   public AssetFileResult(AssetFileDescriptor fileDescriptor) {
      this.fileDescriptor = fileDescriptor;
   }
}
