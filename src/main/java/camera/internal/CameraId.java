/*
 * Immutable value that pairs a camera id string with a config Identifier. Both values are
 * required, and equals and hashCode use exactly these two, so equal pairs act as the same key in
 * hash-based collections.
 */
package camera.internal;

import androidx.camera.core.impl.Identifier;

public final class CameraId extends CameraIdentifier {
    public final Identifier cameraConfigId;
    public final String cameraIdString;

    public CameraId(String cameraIdString, Identifier cameraConfigId) {
        // Calls the int constructor of CameraIdentifier, which does nothing.
        super(0);
        // The string is checked first, so when both arguments are null the exception names
        // cameraIdString.
        if (cameraIdString == null) {
            throw new NullPointerException("Null cameraIdString");
        }
        this.cameraIdString = cameraIdString;
        if (cameraConfigId != null) {
            this.cameraConfigId = cameraConfigId;
            return;
        }
        throw new NullPointerException("Null cameraConfigId");
    }

    @Override
    public final Identifier getCameraConfigId() {
        return this.cameraConfigId;
    }

    @Override
    public final String getCameraIdString() {
        return this.cameraIdString;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any CameraIdentifier, not only CameraId, and compares through its getters, so
        // another subclass holding equal values counts as equal.
        if (obj instanceof CameraIdentifier) {
            CameraIdentifier cameraIdentifier = (CameraIdentifier) obj;
            if (this.cameraIdString.equals(cameraIdentifier.getCameraIdString()) && this.cameraConfigId.equals(cameraIdentifier.getCameraConfigId())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes using the multiplier 1000003 in wrapping int arithmetic, from the same
        // two fields equals compares, so equal objects always hash alike.
        return ((this.cameraIdString.hashCode() ^ 1000003) * 1000003) ^ this.cameraConfigId.hashCode();
    }

    @Override
    public final String toString() {
        return "CameraId{cameraIdString=" + this.cameraIdString + ", cameraConfigId=" + this.cameraConfigId + "}";
    }
}
