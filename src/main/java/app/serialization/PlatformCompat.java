package app.serialization;

import android.app.ActivityOptions;
import android.view.inputmethod.CursorAnchorInfo;

/**
 * Wrappers around platform calls that need newer API levels.
 */
public abstract class PlatformCompat {

	/**
	 * Allow activity to launch from background
	 */
	public static ActivityOptions allowBackgroundStart(ActivityOptions activityOptions) {
		// Callers must check the API level first; older platforms lack these methods.
		return activityOptions.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
	}

	public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float x, float y, float width, float height) {
		// The same API level check applies here.
		builder.addVisibleLineBounds(x, y, width, height);
	}
}
