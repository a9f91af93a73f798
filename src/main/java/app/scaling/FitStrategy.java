/*
 * Contract to score a preview size against a wanted size and give its crop.
 */
package app.scaling;

import android.graphics.Rect;

import app.camera.ImageSize;

public abstract class FitStrategy {
	public abstract float score(ImageSize preview, ImageSize want);
	public abstract Rect cropRect(ImageSize preview, ImageSize want);
}
