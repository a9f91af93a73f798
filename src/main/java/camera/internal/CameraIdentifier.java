package camera.internal;

import androidx.camera.core.impl.g_2;

public abstract class CameraIdentifier {
    public abstract g_2 getCameraConfigId();

    public abstract String getCameraIdString();

    public CameraIdentifier() {
    }

    /**
     * The int argument is ignored. CameraId passes 0.
     */
    public CameraIdentifier(int i) {
    }
}
