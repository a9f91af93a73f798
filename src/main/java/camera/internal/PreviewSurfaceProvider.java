/*
 * Answers each surface request by building a SurfaceTexture sized to the requested resolution and
 * wrapping it in a Surface. It then hands that Surface to the request together with the result of
 * za_2.a() and a DispatchConsumer that holds both the Surface and the texture.
 */
package camera.internal;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.facedetect.DispatchConsumer;

import camera.core.BerthPosition;
import camera.core.SurfaceProvider;

import com.google.android.gms.internal.mlkit_vision_face_bundled.za_2;

public final class PreviewSurfaceProvider implements SurfaceProvider {
    @Override // camera.core.SurfaceProvider
    public final void provideSurface(BerthPosition berthPosition) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(berthPosition.getResolution().getWidth(), berthPosition.getResolution().getHeight());
        // The texture is made with texture name 0 and detached at once, so it is not left bound to
        // whatever GL context is current on this thread.
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        berthPosition.setSurface(surface, za_2.a(), new DispatchConsumer(1, surface, surfaceTexture));
    }
}
