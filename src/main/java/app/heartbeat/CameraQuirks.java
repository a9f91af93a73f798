/*
 * Holds shared camera constants, a 320x240 preview size and default settings built with false, and
 * has each instance fetch the repeating-stream recording quirk from QuirkRegistry when it is
 * constructed.
 */
package app.heartbeat;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

import devicequirks.QuirkRegistry;

import settings.CameraSettings;

public final class CameraQuirks {
    public static final Size PREVIEW_SIZE = new Size(320, 240);
    public static final CameraSettings DEFAULT_SETTINGS = new CameraSettings(false);
    public final RepeatingStreamConstraintForVideoRecordingQuirk quirks = (RepeatingStreamConstraintForVideoRecordingQuirk) QuirkRegistry.INSTANCE.get(RepeatingStreamConstraintForVideoRecordingQuirk.class);
}
