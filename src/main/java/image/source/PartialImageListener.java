package image.source;

import android.graphics.ImageDecoder;

/**
 * Stateless, so one instance can serve any number of decodes.
 */
public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
   // Accepts partially decoded images instead of failing.
   public final boolean onPartialImage(ImageDecoder.DecodeException exception) {
      return true;
   }
}
