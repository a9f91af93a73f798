/*
 * Computes two boolean flags from camera quirk lookups, with the constructor's mode choosing which
 * quirk classes feed them. Mode 1 checks one class against the given container, mode 2 scans a
 * list from it, and any other mode mixes the given container with the shared DeviceQuirkRegistry.
 */
package app.heartbeat;

import androidx.camera.camera2.internal.compat.quirk.AutoFlashUnderExposedQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.core.impl.g2_2;

import java.util.ArrayList;

import quirks.DeviceQuirkRegistry;

/**
 * Two flags read from camera quirks; {@code mode} selects which quirks are checked.
 */
public final class QuirkFlags {
    public final boolean hasAutoFlashQuirk;
    /**
     * Not final, unlike hasAutoFlashQuirk, so code holding this object can change it after
     * construction.
     */
    public boolean needsFlashWorkaround;

    public QuirkFlags(g2_2 quirks, int mode) {
        // Each branch assigns both flags and returns, so no case depends on the other's results.
        switch (mode) {
            case 1:
                this.needsFlashWorkaround = false;
                this.hasAutoFlashQuirk = quirks.b(AutoFlashUnderExposedQuirk.class) != null;
                return;
            case 2:
                {
                    ArrayList list = quirks.c(CaptureIntentPreviewQuirk.class);
                    int size = list.size();
                    boolean found = false;
                    int index = 0;
                    // Stops at the first CaptureIntentPreviewQuirk whose c() is true; an empty
                    // list leaves the flag false.
                    while (index < size) {
                        Object item = list.get(index);
                        index++;
                        if (((CaptureIntentPreviewQuirk) item).c()) {
                            found = true;
                            break;
                        }
                    }
                    this.hasAutoFlashQuirk = found;
                    this.needsFlashWorkaround = quirks.a(ImageCaptureFailedForVideoSnapshotQuirk.class);
                    return;
                }
            default:
                this.hasAutoFlashQuirk = quirks.a(ImageCaptureFailWithAutoFlashQuirk.class);
                // Reads from the static DeviceQuirkRegistry.quirks, not the quirks argument, so
                // this flag ignores the container passed in.
                this.needsFlashWorkaround = DeviceQuirkRegistry.quirks.b(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null;
                return;
        }
    }
}
