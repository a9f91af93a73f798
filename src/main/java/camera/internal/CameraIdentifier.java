/*
 * Abstract camera key exposing an id string and a config Identifier; both constructors do nothing.
 */
package camera.internal;

import androidx.camera.core.impl.Identifier;

public abstract class CameraIdentifier {
    public abstract Identifier getCameraConfigId();

    public abstract String getCameraIdString();

    public CameraIdentifier() {
    }

    public CameraIdentifier(int i) {
    }
}
