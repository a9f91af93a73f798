/*
 * Shows the camera preview with an oval overlay on top and turns face detections into oval checks
 * and user messages. Detections are throttled to one per 250 ms and passed to the oval together
 * with the current ovalProgress. showMessage forwards text to the listener and sets the oval's
 * error flag; a non-starting message also resets progress and capture state and cancels the
 * countdown timer. Setting a listener immediately shows the hint for SdkConfig.language and calls
 * onReset.
 */
package uz.myid.android.sdk.ui.component;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.mlkit.vision.face.Face;

import uz.myid.android.sdk.AH;
import uz.myid.android.sdk.CameraListener;
import uz.myid.android.sdk.CameraPreviewView;
import uz.myid.android.sdk.CaptureTimer;
import uz.myid.android.sdk.ComponentCallback;
import uz.myid.android.sdk.ComponentLambda;
import uz.myid.android.sdk.LayoutParamsUtils;
import uz.myid.android.sdk.OvalView;
import uz.myid.android.sdk.SdkConfig;
import uz.myid.android.sdk.iF2;
import uz.myid.android.sdk.nt1;
import uz.myid.android.sdk.vn0;

public final class FaceGraphicView extends FrameLayout {

    /**
     * This stays null until setCameraListener is called. Every use checks for null, so earlier
     * messages only update the oval.
     */
    public CameraListener cameraListener;
    public int ovalProgress;
    public boolean captureActive;
    /**
     * This starts at 0, so the first detection always passes the 250 ms check.
     */
    public long lastCaptureTime;

    public final nt1 ovalViewHolder = iF2.b(new ComponentLambda(13,this));
    public final CaptureTimer countdownTimer;

    public static final int INITIAL_STATE = 0;

    private OvalView getOvalView() {
        return (OvalView) ovalViewHolder.getValue();
    }

    public FaceGraphicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Context context2 = getContext();
        vn0.d(context2, "context");
        CameraPreviewView camera = new CameraPreviewView(context2);
        Context pChildCamera = camera.getContext();
        vn0.d(pChildCamera, "context");
        camera.setLayoutParams(new LayoutParams(LayoutParamsUtils.layoutSize(pChildCamera, -1), LayoutParamsUtils.layoutSize(pChildCamera, -1)));
        // The preview is added before the oval, so the oval draws over the camera image.
        this.removeAllViews();
        this.addView(camera);
        this.addView(this.getOvalView());
        // The timer receives this view. showMessage cancels it whenever a non-starting message
        // arrives.
        this.countdownTimer = new CaptureTimer(this);
    }

    public void showHint() {
        String hint = null;
        switch (SdkConfig.language) {
            case Uzbek:
                hint = "Sizning yuzingiz belgilangan maydon ichida bo'lishini ta'minlang";
                break;
            case Karakalpak:
                hint = "J\u00fazi\u0144izdi\u0144 arnawl\u0131 or\u0131nda ekenligin tekseri\u0144";
                break;
            case Tajik:
                hint = "\u0411\u043e\u0432\u0430\u0440\u04e3 \u04b3\u043e\u0441\u0438\u043b \u043a\u0443\u043d\u0435\u0434, \u043a\u0438 \u0447\u0435\u04b3\u0440\u0430\u0438 \u0448\u0443\u043c\u043e \u0434\u0430\u0440 \u0444\u0430\u0437\u043e\u0438 \u043c\u0430\u0445\u0441\u0443\u0441 \u0430\u0441\u0442";
                break;
            case UzbekCyrillic:
                hint = "\u0421\u0438\u0437\u043d\u0438\u043d\u0433 \u044e\u0437\u0438\u043d\u0433\u0438\u0437 \u0431\u0435\u043b\u0433\u0438\u043b\u0430\u043d\u0433\u0430\u043d \u043c\u0430\u0439\u0434\u043e\u043d \u0438\u0447\u0438\u0434\u0430 \u0431\u045e\u043b\u0438\u0448\u0438\u043d\u0438 \u0442\u0430\u044a\u043c\u0438\u043d\u043b\u0430\u043d\u0433";
                break;
            case Russian:
                hint = "\u0423\u0431\u0435\u0434\u0438\u0442\u0435\u0441\u044c, \u0447\u0442\u043e \u0412\u0430\u0448\u0435 \u043b\u0438\u0446\u043e \u043d\u0430\u0445\u043e\u0434\u0438\u0442\u0441\u044f \u0432 \u0432\u044b\u0434\u0435\u043b\u0435\u043d\u043d\u043e\u043c \u043f\u0440\u043e\u0441\u0442\u0440\u0430\u043d\u0441\u0442\u0432\u0435";
                break;
            case English:
                hint = "Make sure your face is in the dedicated space";
                break;
        }
        // A language value with no case above leaves hint null, and AH is thrown instead of an
        // empty message being shown.
        if (hint == null) throw new AH();
        // Passing false resets progress and capture state, cancels the timer and puts the oval
        // into error if it is not already.
        this.showMessage(hint, false);
        CameraListener listener = this.cameraListener;
        if (listener != null) listener.onReset();
    }

    public void onFaceDetected(Face face, RectF rectF) {
        // Frames arriving within 250 ms of the last handled one are skipped
        long currentTime = System.currentTimeMillis();
        long lastCapture = this.lastCaptureTime;
        if (currentTime - lastCapture < 250L)
            return;

        // The time is stored only for handled frames. With the last frame at 1000, a frame at 1200
        // (200 ms later) is dropped, while one at 1250 is handled and becomes the new reference.
        this.lastCaptureTime = currentTime;
        // The oval receives the face rectangle and the current progress, and reports back through
        // a callback built from this view and the face.
        this.getOvalView().checkFace(rectF, this.ovalProgress, new ComponentCallback(9, this, face));
    }

    public void showMessage(String message, boolean starting) {
        // When starting is true, progress, capture state and the timer are left as they are; when
        // it is false, all three are reset.
        if (!starting) {
            this.ovalProgress = INITIAL_STATE;
            this.captureActive = false;
            try {
                // Anything thrown by cancel is swallowed, so the listener and the oval still get
                // the message.
                this.countdownTimer.cancel();
            } catch (Throwable ignored) {}
        }

        CameraListener listener = this.cameraListener;
        if (listener != null) listener.onMessage(message);

        // Redraw the oval only when its error state actually changes
        OvalView ovalView = this.getOvalView();
        boolean isActive = ovalView.error;
        // Example: with error false and starting false, neither condition holds, so error becomes
        // true and a redraw is posted.
        if ((isActive && !starting) || (!isActive && starting)) return;

        ovalView.error = !starting;
        // postInvalidate may be called from any thread, unlike invalidate.
        ovalView.postInvalidate();
    }

    public void setCameraListener(CameraListener listener) {
        vn0.e(listener, "listener");
        this.cameraListener = listener;
        // The new listener at once receives the hint message and an onReset call.
        this.showHint();
    }
}
