/*
 * Adapts library callback interfaces to a pair of values, kind and target, one class per
 * interface. The library calls the interface method, which casts target to the type its case
 * expects and forwards the call or the callback's value to it. Only the future resolver, the
 * success listener and the frame analyzer use kind; the other classes accept any kind. A target of
 * another type fails its cast with ClassCastException when the callback first runs, not when the
 * object is built.
 */
package uz.myid.android.sdk.callback10;

import android.content.ClipData;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.camera.view.PreviewView;
import androidx.camera.view.impl.ZoomGestureDetector$OnZoomGestureListener;
import androidx.credentials.playservices.HiddenActivity;
import androidx.lifecycle.n0_2;
import com.google.common.util.concurrent.ListenableFuture;
import async.FutureFunction;
import camera.CaptureResult;
import camera.FrameAnalyzer;
import components.CreationContext;
import components.ObjectFactory;
import content.PlatformContentBuilder;
import app.dispatch4.EventDispatcher;
import fetch.DataFetchTask;
import fetch.FetchRunnable;
import futures.FutureCompleter;
import futures.FutureResolver;
import handlers.SuccessHandler;
import input.ContentCommitListener;
import input.ContentInfoImpl;
import preview.TextureRenderer;
import preview.ValueCallback;
import preview.ValueRelay;
import request.CompletionRequest;
import tasks.SuccessCallback;
import uz.myid.android.sdk.core.common.CallbackSeeds;
import viewcompat.ContentBuilder;
import viewcompat.LegacyContentBuilder;
import viewcompat.ViewHelper;
import zoom.GestureEvent;
import zoom.MoveGesture;

// Roles of CallbackAdapter that are library internals (CameraX camera-view, concurrent-futures, firebase-components,
// androidx.core InputConnectionCompat, credentials-play-services) or the identity SDK's calls through its missing
// string/reflection runtime, which would be a decoder: they read the libraries' private state, so they can't compile
// outside them; only the libraries start them (no app code constructs CallbackAdapter for them; TripFeedbackActivity
// uses kind 1, the activity result callback). Moved here unchanged; this file stays out of the build
// (build/excluded.txt). Each role's members sit in a block named after the role, with the interface the hub
// implemented for it.

// role: firebase-components ComponentFactory: hands out the registered instance
final class CallbackAdapter_ObjectFactory implements ObjectFactory {
    public final int kind;
    public final Object target;

    CallbackAdapter_ObjectFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns the stored target unchanged, whatever the creation context holds, so every request
     * gets the same instance.
     */
    @Override
    public Object create(CreationContext creationContext) {
        return this.target;
    }
}

// role: CameraX ImageAnalysis.Analyzer; the identity SDK's frame analysis goes through its missing string/reflection runtime (reference/hidden-strings.txt)
final class CallbackAdapter_FrameAnalyzer implements FrameAnalyzer {
    public final int kind;
    public final Object target;

    CallbackAdapter_FrameAnalyzer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void updateTransform(Matrix matrix) {
    }

    /**
     * Packs the analyzer's owner and the frame into one argument array for callbackTwo.dispatch.
     * Four seeds are drawn from CallbackSeeds per frame: three before the call and one inside the
     * argument list. They are passed in the order fourth, third, second, first, together with the
     * two fixed numbers.
     */
    @Override
    public void analyze(CaptureResult captureResult) {
        callbackTwo owner = (callbackTwo) this.target;
        char[] table = callbackTwo.charTable;
        Object[] args = {owner, captureResult};
        int first = CallbackSeeds.callbackOne();
        int second = CallbackSeeds.callbackOne();
        int third = CallbackSeeds.callbackOne();
        callbackTwo.dispatch(CallbackSeeds.callbackOne(), third, 395145193, args, second, -395145151, first);
    }

    /**
     * Always reports coordinate system 0, so the analyzer asks for no transform of the frame
     * coordinates.
     */
    @Override
    public int getTargetCoordinateSystem() {
        return 0;
    }

    /**
     * Returning null gives no default resolution, so the analysis use case's own setting decides
     * it.
     */
    @Override
    public Size getDefaultTargetResolution() {
        return null;
    }
}

// role: concurrent-futures CallbackToFutureAdapter.Resolver (CameraX fetch, request completion, TextureView frame wait)
final class CallbackAdapter_FutureResolver implements FutureResolver {
    public final int kind;
    public final Object target;

    CallbackAdapter_FutureResolver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each case keeps or hands off the completer so that the future finishes later. The returned
     * string only labels the future in its toString.
     */
    @Override
    public Object attach(FutureCompleter completer) {
        switch (this.kind) {
            // The fetch runs on the owner's executor, and FetchRunnable kind 1 receives the
            // completer to finish the future.
            case 2: {
                DataFetchTask task = (DataFetchTask) this.target;
                task.owner.executor.execute(new FetchRunnable(1, task, completer));
                return "fetchData";
            }
            // The request holds the completer until it is completed. The label embeds the
            // request's own toString.
            case 4: {
                CompletionRequest request = (CompletionRequest) this.target;
                request.completer = completer;
                return "RequestCompleteListener[" + request + "]";
            }
            // Any kind other than 2 or 4 lands here and arms the renderer's wait for its next
            // frame.
            default:
                ((TextureRenderer) this.target).nextFrameCompleter.set(completer);
                return "textureViewImpl_waitForNextFrame";
        }
    }
}

// role: androidx.core InputConnectionCompat content commit listener
final class CallbackAdapter_ContentCommitListener implements ContentCommitListener {
    public final int kind;
    public final Object target;

    CallbackAdapter_ContentCommitListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onContentCommitted(EventDispatcher eventDispatcher, int flags, Bundle bundle) {
        AppCompatEditText editText = (AppCompatEditText) this.target;
        int sdk = Build.VERSION.SDK_INT;
        // Flag bit 1 means the IME grants temporary read access to the content URI. On API 25 and
        // later that grant must be requested before the URI is read.
        if (sdk >= 25 && (flags & 1) != 0) {
            try {
                ((ContentInfoImpl) eventDispatcher.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // A failed grant refuses the content, and the editor receives nothing.
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ContentInfoImpl) eventDispatcher.impl).getInputContentInfo();
            // The caller's bundle is copied rather than changed, so adding the content info entry
            // leaves the original as it was.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ContentInfoImpl contentInfo = (ContentInfoImpl) eventDispatcher.impl;
        // A single clip item carries the committed content URI, labelled with the IME's
        // description.
        ClipData data = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentBuilder builder;
        // API 31 and later build the platform's content info directly. Older releases fill the
        // legacy builder's clip and source fields by hand. Source 2 marks the content as coming
        // from an input method.
        if (sdk >= 31) {
            builder = new PlatformContentBuilder(data, 2);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = data;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns what the editor did not consume, so null means all of it
        // was taken and the commit succeeds.
        return ViewHelper.performReceiveContent(editText, builder.build()) == null;
    }
}

// role: CameraX AsyncFunction of camera-view
final class CallbackAdapter_FutureFunction implements FutureFunction {
    public final int kind;
    public final Object target;

    CallbackAdapter_FutureFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The Void input is ignored, and the result is the future obtained from the target's field.
     */
    @Override
    public ListenableFuture apply(Object obj) {
        androidx.camera.view.c_2 source = (androidx.camera.view.c_2) this.target;
        Void unused = (Void) obj;
        return source.d.i();
    }
}

// role: lifecycle Observer of camera-view (n0_2)
final class CallbackAdapter_Observer implements n0_2 {
    public final int kind;
    public final Object target;

    CallbackAdapter_Observer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each observed value is passed on to the relay unchanged.
     */
    @Override
    public void l(Object obj) {
        ((ValueRelay) this.target).deliver(obj);
    }
}

// role: camera-view PreviewView pinch-to-zoom listener
final class CallbackAdapter_ZoomListener implements ZoomGestureDetector$OnZoomGestureListener {
    public final int kind;
    public final Object target;

    CallbackAdapter_ZoomListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void b(GestureEvent event) {
        PreviewView previewView = (PreviewView) this.target;
        // Only a move gesture zooms: its scale factor goes to the preview's controller. If no
        // controller is attached, the pinch is dropped. Any other gesture only reads a static
        // field and changes nothing.
        if (event instanceof MoveGesture) {
            androidx.camera.view.b_2 controller = previewView.K;
            if (controller != null) {
                controller.l(((MoveGesture) event).getScaleFactor());
            }
        } else {
            PreviewView.a_2 unused = PreviewView.z0;
        }
    }
}

// role: play-services Task success listener (credentials-play-services HiddenActivity; identity SDK dispatch through its missing string/reflection runtime)
final class CallbackAdapter_SuccessCallback implements SuccessCallback {
    public final int kind;
    public final Object target;

    CallbackAdapter_SuccessCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object obj) {
        int currentKind = this.kind;
        Object currentTarget = this.target;
        // Kind 0 sends the owner and the result through SuccessDispatcher with four seeds and two
        // fixed numbers. Kinds 12, 13, 14 and every other kind pass the result to the handler. All
        // of these read HiddenActivity.x before handing over the result, and they differ only in
        // their case label.
        switch (currentKind) {
            case 0: {
                Object[] args = {(callbackSix$1) currentTarget, obj};
                SuccessDispatcher.dispatch(callbackThree.seed(), 1869952031, callbackThree.seed(), args, callbackThree.seed(), -1869952024,
                        callbackThree.seed());
                return;
            }
            case 12: {
                SuccessHandler handler = (SuccessHandler) currentTarget;
                int unused = HiddenActivity.x;
                handler.invoke(obj);
                return;
            }
            case 13: {
                SuccessHandler handler = (SuccessHandler) currentTarget;
                int unused = HiddenActivity.x;
                handler.invoke(obj);
                return;
            }
            case 14: {
                SuccessHandler handler = (SuccessHandler) currentTarget;
                int unused = HiddenActivity.x;
                handler.invoke(obj);
                return;
            }
            default: {
                SuccessHandler handler = (SuccessHandler) currentTarget;
                int unused = HiddenActivity.x;
                handler.invoke(obj);
                return;
            }
        }
    }
}
