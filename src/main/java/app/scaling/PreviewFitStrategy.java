package app.scaling;

import android.graphics.Rect;
import android.util.Log;

import app.camera.ImageSize;

public final class PreviewFitStrategy extends FitStrategy {
	/**
	 * 0 scales to fit, 1 scales to fill, and any other value stretches.
	 */
	public final int mode;
	
	public PreviewFitStrategy(int mode) {
		this.mode = mode;
	}
	
	@Override
	public final float score(ImageSize preview, ImageSize want) {
		
		switch(mode) {
			
			//Scale to fit screen, keep aspect ratio
			case 0: {
				
				float widthScore = 0, heightScore = 0;
				float score = 0;
				
				// A preview with a zero or negative side scores 0 and is never divided by.
				if(preview.width > 0 && preview.height > 0) {
					
					ImageSize p = preview.scaleToFit(want);
					
					//Ratio of scaled preview size to original preview size				
					widthScore = (float)p.width / preview.width;
					
					//If we have upscaled the preview size, take into account that it may reduce
					//quality of image, so reduce score based on how much upscaling has been done
					if(widthScore > 1.0f)
						widthScore = (float)Math.pow(1/widthScore, 1.1);
					
					//Sum of the height and width ratios of scaled preview size to wanted size
					heightScore = ((float)p.height / want.height) + (float)p.width / want.width;
					// A scaled preview that matches the wanted size gives a sum of 2, so the
					// factor is 1/4.
					score = (1/heightScore/heightScore) * widthScore;
				}
				return score;
			}
			
			//Scale to fill screen, keep aspect ratio
			case 1: {
				
				float widthScore, heightScore;
				float score = 0;
				
				if(preview.width > 0 && preview.height > 0) {
					
					ImageSize p = preview.scaleToFill(want);
					
					//Ratio of scaled preview size to original preview size				
					widthScore = (float)p.width / preview.width;
					
					//If we have upscaled the preview size, take into account that it may reduce
					//quality of image, so reduce score based on how much upscaling has been done
					if(widthScore > 1.0f)
						widthScore = (float)Math.pow(1/widthScore, 1.1);
					
					// This is the product of the wanted-to-scaled ratios. For example, 0.5 makes
					// the cube factor 8.
					heightScore = ((float)want.height / p.height) * ((float)want.width / p.width);
					score = (1/heightScore/heightScore/heightScore) * widthScore;
				}
				return score;
			}
			
			//Stretch to fill
			default: {
				
				int pw = preview.width;
				int ph = preview.height;
				float score = 0;
				
				if(pw > 0 && ph > 0) {
					
					int sw = want.width;
					int sh = want.height;
					
					//How much upscaling/downscaling will be done by each side of the preview
					float ws = (float)pw / sw;
					float hs = (float)ph / sh;
					
					//Take into account that upscaling reduces quality of image, so multiply scores by 1/x
					if(ws < 1.0f) ws = 1.0f / ws;
					// After inverting, both factors are at least 1, so the score is at most 1. For
					// example, 1280x720 for 1920x1080 gives 1.5 * 1.5, so the score is 0.44.
					if(hs < 1.0f) hs = 1.0f / hs;
					score = (1/ws/hs);
						
					//Take into account that this method deforms preview, so 
					//multiple score by ratio of preview aspect ratio and screen aspect ratio
					float deform = ((float)pw / ph) / ((float)sw / sh);
					// A 4:3 preview on 16:9 gives 0.75, inverted to 1.33, so the score is
					// multiplied by 0.42.
					if(deform < 1.0f) deform = 1.0f / deform;
					score *= (1/deform/deform/deform);
				}
				return score;
			}
		}
	}
	
	@Override
	public final Rect cropRect(ImageSize preview, ImageSize want) {
		
		switch(mode) {
			
			case 0:
			case 1: {
				
				//Take the scaled preview
				ImageSize s = mode == 0 ? preview.scaleToFit(want) : preview.scaleToFill(want);
				
				Log.i("l", "Preview: " + preview + "; Scaled: " + s + "; Want: " + want);
				
				//Center it relative to offset of wanted screen size
				int x = (s.width - want.width) / 2;
				int y = (s.height - want.height) / 2;
				
				return new Rect(-x, -y, s.width - x, s.height - y);
			}
			
			default:
				// Stretching maps the preview onto the whole wanted area.
				return new Rect(0, 0, want.width, want.height);
		}
	}
}
