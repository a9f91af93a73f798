/*
 * Wraps one object in an immutable field and exposes it through whichever member matches its
 * runtime type: a location request sent over a Binder parcel, an image closed when a future fails,
 * an Image.Plane's buffer and strides, or camera and ML Kit objects built by the constructors.
 * Each member casts value to the type it expects, so calling a member on a wrapper built for
 * another type throws ClassCastException. The constructors decide the held type, some from a kind
 * code and some from their parameter.
 */
package app.heartbeat;

import app.dispatch.CardBalanceEvent;

import android.content.Context;
import android.media.Image;
import android.os.Parcel;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.core.impl.g2_2;
import androidx.camera.core.impl.r1_2;
import androidx.camera.core.impl.s1_2;
import androidx.camera.core.impl.t0_2;
import androidx.camera.core.impl.y1_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ag_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.wf_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.xf_2;

import app.dispatch3.DispatchAdapter;

import binder.ServiceProxy;

import camera.ClosableImage;
import camera.ConfigSource;

import clients.ServiceClient;

import collections.ObjectVector;

import events.EventSink;

import futures.ResultCallback;

import java.nio.ByteBuffer;

import listeners.EventForwarder;

import location.LocationApi;
import location.LocationClient;
import location.LocationServiceProxy;
import location.ParcelHelper;
import location.StatusCallbackStub;

import nodes.NodeEntry;

import quirks.DeviceQuirkRegistry;

import remote.RemoteCallHandler;

import requests.ParcelableRequest;

import support.Wrapper;

import tasks.TaskCompletion;

/**
 * Holds a single value and implements several callback interfaces; which members
 * apply depends on the type of the held value.
 */
public final class WrappedValue implements Wrapper, ConfigSource, RemoteCallHandler, ResultCallback {
    /**
     * Set once by each constructor; its type decides which members can run without a cast failure.
     */
    public final Object value;

    public WrappedValue(Object obj) {
        this.value = obj;
    }

    /**
     * Needs value to be a ParcelableRequest, as the (LocationApi, ParcelableRequest) constructor
     * sets it, and client to be a LocationClient. The callback stub carries taskCompletion so the
     * service's reply can complete it.
     */
    @Override
    public void accept(Object client, Object completion) {
        ServiceClient serviceClient = (LocationClient) client;
        TaskCompletion taskCompletion = (TaskCompletion) completion;
        StatusCallbackStub callback = new StatusCallbackStub(0, taskCompletion);
        ServiceProxy proxy = (LocationServiceProxy) serviceClient.getService();
        ParcelableRequest request = (ParcelableRequest) this.value;
        // A Parcel is read back in write order, so the interface token, callback binder and
        // request must stay in this order for the receiving service.
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(proxy.descriptor);
        int marker = ParcelHelper.initMarker;
        parcel.writeStrongBinder(callback);
        ParcelHelper.writeParcelable(parcel, request);
        proxy.transactOneWay(parcel, 2);
    }

    @Override
    public void onSuccess(Object result) {
    }

    /**
     * onSuccess does nothing, so only a failed future closes the held image here.
     */
    @Override
    public void onFailure(Throwable error) {
        ((ClosableImage) this.value).close();
    }

    public WrappedValue(LocationApi locationApi, ParcelableRequest request) {
        this.value = request;
    }

    /**
     * The value is assigned before this wrapper is handed to the EventForwarder, so the listener
     * never sees an unset field once registered.
     */
    public WrappedValue(DispatchAdapter dispatchAdapter, EventSink eventSink) {
        this.value = eventSink;
        dispatchAdapter.registerEventListener(new EventForwarder(1, this));
    }

    public ByteBuffer getBuffer2() {
        return ((Image.Plane) this.value).getBuffer();
    }

    @Override
    public r1_2 getConfig() {
        throw null;
    }

    public DialogResult createDetector() {
        return new DialogResult(y1_2.d((s1_2) this.value));
    }

    public int getPixelStride2() {
        return ((Image.Plane) this.value).getPixelStride();
    }

    public int getRowStride2() {
        return ((Image.Plane) this.value).getRowStride();
    }

    /**
     * Builds a kind-9 wrapper and gives it to config.G inside a CardBalanceEvent with code 21; the
     * caller gets the same instance the event holds.
     */
    public static WrappedValue registerListener(t0_2 config) {
        WrappedValue wrappedValue = new WrappedValue(9);
        config.G(new CardBalanceEvent(21, wrappedValue, config));
        return wrappedValue;
    }

    /**
     * Kind 3 holds an ObjectVector over a 16-slot NodeEntry array, kind 9 holds s1_2.l(), and any
     * other kind holds the registry's ExtraSupportedSurfaceCombinationsQuirk result, which can be
     * null.
     */
    public WrappedValue(int kind) {
        switch (kind) {
            case 3:
                this.value = new ObjectVector(0, new NodeEntry[16]);
                return;
            case 9:
                this.value = s1_2.l();
                return;
            default:
                this.value = (ExtraSupportedSurfaceCombinationsQuirk) DeviceQuirkRegistry.quirks.b(ExtraSupportedSurfaceCombinationsQuirk.class);
                return;
        }
    }

    public WrappedValue(Context context) {
        // flags is 1 | 2 = 3, so the ML Kit branch runs; otherwise the message would name each
        // property whose bit is clear.
        byte flags = (byte) ((byte) 1 | 2);
        if (flags == 3) {
            wf_2 options = new wf_2();
            this.value = new DialogResult(new ag_2(context, new com.google.mlkit.common.sdkinternal.m_2(context), new xf_2(context, options, 0)));
            return;
        }
        StringBuilder sb = new StringBuilder();
        if ((flags & 1) == 0) {
            sb.append(" enableFirelog");
        }
        if ((flags & 2) == 0) {
            sb.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    /**
     * Holds the quirk's a field, or null when g2_2 has no AeFpsRangeLegacyQuirk.
     */
    public WrappedValue(g2_2 g2_2) {
        AeFpsRangeLegacyQuirk aeFpsRangeLegacyQuirk = (AeFpsRangeLegacyQuirk) g2_2.b(AeFpsRangeLegacyQuirk.class);
        if (aeFpsRangeLegacyQuirk == null) {
            this.value = null;
        } else {
            this.value = aeFpsRangeLegacyQuirk.a;
        }
    }
}
