/*
 * Wraps one untyped object and offers unrelated operations on it: each method casts wrapped to the
 * type it needs, so the constructor used decides which methods work, and the rest throw
 * ClassCastException. The largest group keeps per-key sets of day strings in SharedPreferences,
 * together with the fire-count, last-used-date and fire-global entries. recordHeartBeat adds days,
 * removeOldestDate and pruneOldDates trim them, and collectStoredHeartBeats reads them out. All of
 * these are synchronized on the instance, so their read-modify-commit steps do not interleave
 * through one object. Other methods transform a canvas, write a parcel to a remote service, log
 * face detection options or drain a message queue.
 */
package app.heartbeat;

import app.dispatch.CardBalanceEvent;
import app.dispatch.OptionSource;

import app.json.Packet;

import app.ui2.AlbumSaveTask;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Parcel;
import android.os.SystemClock;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.Config$OptionPriority;
import androidx.camera.core.impl.h2_2;
import androidx.camera.core.impl.s1_2;
import androidx.camera.core.impl.t0_2;
import androidx.camera.core.impl.y1_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ag_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.hg_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.lb_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.mb_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.nb_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.qa;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ra_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.sa_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ta_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ua_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.va_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.yf_2;
import com.google.mlkit.common.sdkinternal.q_2;

import camera.internal.FlowCollector2;

import codec.CardCodecs;

import common.ServiceProxy;
import common.StringLookup;

import content.AppContent;

import dates.DateFormats;

import detection.DetectorOptionsBuilder;

import devicequirks.QuirkRegistry;

import drawing.DrawingContext;

import events.EventPayload;

import executors.MainThreadExecutor;

import ipc.CompleterStub;
import ipc.ConnectionInfo;
import ipc.ParcelHelper;
import ipc.RemoteClient;
import ipc.RemoteService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import mapping.ValueMapper;

import messaging.ActivityCollectLambda;
import messaging.MessageQueue;

import records.HeartBeatInfo;

import requests.RequestPayload;

import storage.ByteSaveTask;

import stubs.ServiceDescriptor;

import tasks.Completer;
import tasks.SuccessCallback;
import tasks.Task;

import tolerance.ToleranceSource;

import app.http2.CarDetailScreen;
import app.http2.DrawCanvas;

public class HeartBeatStore implements ToleranceSource, SuccessCallback, h2_2, CardCodecs, OptionSource {
    /**
     * The only state; its runtime type is fixed by the constructor (SharedPreferences, a request
     * payload, a camera config, a quirk or any object), and every method reinterprets it by
     * casting.
     */
    public final Object wrapped;

    @Override
    public void G(CardBalanceEvent cardBalanceEvent) {
        // Forwards the event to wrapped, reached through g(), which casts it to t0_2.
        g().G(cardBalanceEvent);
    }

    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        ((DrawingContext) wrapped).getCanvas().clipRect(left, top, right, bottom, clipOp);
    }

    // Keeps only today's date under each key and resets the stored count accordingly.
    public synchronized void pruneOldDates() {
        // All changes go into one editor and are committed once at the end, so the rewritten sets
        // and the new fire-count are stored together.
        SharedPreferences.Editor edit = ((SharedPreferences) wrapped).edit();
        int keptCount = 0;
        // Only Set-valued entries count as date sets; the string and long bookkeeping entries fail
        // the instanceof check and are left alone.
        for (Map.Entry<String, ?> entry : ((SharedPreferences) wrapped).getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                Set set = (Set) entry.getValue();
                String formatDate = formatDate(System.currentTimeMillis());
                String key = entry.getKey();
                if (set.contains(formatDate)) {
                    HashSet hashSet = new HashSet();
                    hashSet.add(formatDate);
                    // keptCount counts keys that still hold today, so each key ends with at most
                    // today's date; e.g. A {older, today} and B {older} become A {today}, B
                    // removed, fire-count 1.
                    keptCount++;
                    edit.putStringSet(key, hashSet);
                } else {
                    edit.remove(key);
                }
            }
        }
        // With nothing kept, the count entry is removed instead of storing 0; getLong with default
        // 0 reads either state as 0.
        if (keptCount == 0) {
            edit.remove("fire-count");
        } else {
            edit.putLong("fire-count", keptCount);
        }
        edit.commit();
    }

    /**
     * These option queries pass this object and their arguments unchanged to matching static
     * helpers on b_2, so their results come entirely from those helpers.
     */
    @Override
    public Config$OptionPriority P(androidx.camera.core.impl.c_2 option) {
        return androidx.activity.b_2.l(this, option);
    }

    @Override
    public Object Q(androidx.camera.core.impl.c_2 option, Object defaultValue) {
        return androidx.activity.b_2.y(this, option, defaultValue);
    }

    @Override
    public boolean a(androidx.camera.core.impl.c_2 option) {
        return androidx.activity.b_2.a(this, option);
    }

    @Override
    public Object c(androidx.camera.core.impl.c_2 option, Config$OptionPriority priority) {
        return androidx.activity.b_2.z(this, option, priority);
    }

    @Override
    public Object k(androidx.camera.core.impl.c_2 option) {
        return androidx.activity.b_2.x(this, option);
    }

    @Override
    public Set x(androidx.camera.core.impl.c_2 option) {
        return androidx.activity.b_2.n(this, option);
    }

    public void rotatePivot(float degrees, long pivot) {
        DrawCanvas canvas = ((DrawingContext) wrapped).getCanvas();
        // The pivot packs two raw float bit patterns into a long, x in the high 32 bits and y in
        // the low 32. Moving the origin to the pivot, rotating, then moving back makes the
        // rotation turn about the pivot, so the pivot point itself stays fixed.
        canvas.translate(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 4294967295L)));
        canvas.rotate(degrees);
        canvas.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }

    @Override
    public float computeTolerance(float first, float second) {
        // Returns zero whatever the two arguments are.
        return 0.0f;
    }

    @Override
    public float computeOffset(float value) {
        return ((ValueMapper) wrapped).computeOffset(value);
    }

    /**
     * The result value is ignored; success only completes the task of the completer held by the
     * wrapped CompleterHolder.
     */
    @Override
    public void onSuccess(Object result) {
        ((Completer) ((CompleterHolder) wrapped).completer).task.complete();
    }

    public void scaleAbout(float scaleX, float scaleY, long pivot) {
        DrawCanvas canvas = ((DrawingContext) wrapped).getCanvas();
        // Same translate, transform, translate-back sequence as rotatePivot; e.g. scaling by 2
        // about (10, 0) maps (15, 0) to (20, 0) while (10, 0) stays put.
        canvas.translate(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 4294967295L)));
        canvas.scale(scaleX, scaleY);
        canvas.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }

    @Override
    public void accept(Object client, Object completer) {
        ServiceProxy serviceProxy = (RemoteClient) client;
        Completer taskCompleter = (Completer) completer;
        // The completer is wrapped in a binder stub and written into the parcel, which gives the
        // remote side an object it can call back through to finish the task.
        CompleterStub completerStub = new CompleterStub(1, taskCompleter);
        ServiceDescriptor serviceDescriptor = (RemoteService) serviceProxy.getService();
        RequestPayload request = (RequestPayload) this.wrapped;
        Parcel obtain = Parcel.obtain();
        // Parcel data is read back in the order it was written, so the token, then the binder,
        // then the payload must keep this order before the parcel is sent with code 1.
        obtain.writeInterfaceToken(serviceDescriptor.token);
        int version = ParcelHelper.VERSION;
        obtain.writeStrongBinder(completerStub);
        ParcelHelper.writePayload(obtain, request);
        serviceDescriptor.writeTo(obtain, 1);
    }

    // Shrinks the size by the given insets and moves the origin to the top-left inset.
    public void setRectSize(float left, float top, float right, float bottom) {
        DrawingContext context = (DrawingContext) wrapped;
        DrawCanvas canvas = context.getCanvas();
        // Width comes from the high half of the packed size and height from the low half, each
        // reduced by its two insets; e.g. 100x50 with left 10, right 5, top 2, bottom 3 gives
        // 85x45 and an origin of (10, 2).
        float width = Float.intBitsToFloat((int) (context.getSize() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (context.getSize() & 4294967295L)) - (bottom + top);
        // Repacks the new size with the same layout: width bits high, height bits low.
        long size = (Float.floatToRawIntBits(height) & 4294967295L) | (((long) Float.floatToRawIntBits(width)) << 32);
        // Insets larger than the size make a dimension negative, and that case is passed to
        // CarDetailScreen.check before the size is stored.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f && Float.intBitsToFloat((int) (size & 4294967295L)) >= 0.0f)) {
            CarDetailScreen.check("Width and height must be greater than or equal to zero");
        }
        context.setSize(size);
        // Translating after the resize means drawing at (0, 0) lands on the top-left inset corner.
        canvas.translate(left, top);
    }

    public void startFaceDetection(hg_2 settings, nb_2 event, mb_2 outcome) {
        ra_2 classification;
        sa_2 contours;
        ua_2 performance;
        ta_2 landmarks;
        DetectorOptionsBuilder builder = new DetectorOptionsBuilder();
        // In each of the four mode choices below, a value of exactly 2 selects the full or
        // accurate option, and any other value selects none or fast.
        if (settings.x == 2) {
            classification = ra_2.ALL_CLASSIFICATIONS;
        } else {
            classification = ra_2.NO_CLASSIFICATIONS;
        }
        builder.classificationMode = classification;
        if (settings.i == 2) {
            landmarks = ta_2.ALL_LANDMARKS;
        } else {
            landmarks = ta_2.NO_LANDMARKS;
        }
        builder.landmarkMode = landmarks;
        if (settings.y == 2) {
            contours = sa_2.ALL_CONTOURS;
        } else {
            contours = sa_2.NO_CONTOURS;
        }
        builder.contourMode = contours;
        if (settings.a == 2) {
            performance = ua_2.ACCURATE;
        } else {
            performance = ua_2.FAST;
        }
        builder.performanceMode = performance;
        builder.minFaceSize = settings.D;
        builder.trackingEnabled = settings.z;
        va_2 options = new va_2(builder);
        // The record carries 1 only for the create event and 0 for every other event.
        int isCreate = event == nb_2.OPTIONAL_MODULE_FACE_DETECTION_CREATE ? 1 : 0;
        lb_2 logType = lb_2.TYPE_THICK;
        ag_2 logger = (ag_2) wrapped;
        Task tagTask = logger.e;
        HashMap lastLogTimes = logger.i;
        // elapsedRealtime is monotonic, so changing the wall clock cannot shorten or extend the
        // throttle window.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Each event is logged at most once every 30 seconds.
        if (lastLogTimes.get(event) == null || elapsedRealtime - (Long) lastLogTimes.get(event) > TimeUnit.SECONDS.toMillis(30L)) {
            // The check needs strictly more than 30000 ms since the last log of the same event;
            // e.g. after a log at 0 ms, calls at 20000 and 30000 ms are skipped and one at 30001
            // ms logs and resets the time.
            lastLogTimes.put(event, elapsedRealtime);
            AppContent content = new AppContent(3, false);
            content.type = logType;
            EventPayload payload = new EventPayload(23, false);
            payload.options = options;
            payload.outcome = outcome;
            content.payload = new qa(payload);
            androidx.core.content.res.d_2 record = new androidx.core.content.res.d_2(content, isCreate);
            String tag;
            // A tag already produced by the logger's task is reused; otherwise the tag is looked
            // up through StringLookup instead.
            if (tagTask.isSuccessful()) {
                tag = (String) tagTask.getResult();
            } else {
                tag = StringLookup.INSTANCE.lookup(logger.g);
            }
            q_2.INSTANCE.execute(new yf_2(logger, record, event, tag, 0));
        }
    }

    public HeartBeatStore(ConnectionInfo connectionInfo, RequestPayload request) {
        // Wraps only the request, which accept later writes into the parcel.
        this.wrapped = request;
    }

    public synchronized boolean isSameDay(long firstMillis, long secondMillis) {
        // Compares calendar days as formatDate renders them, so 00:01 and 23:59 on one day match,
        // while one minute across midnight does not.
        return formatDate(firstMillis).equals(formatDate(secondMillis));
    }

    // Stores the date under the given key; once 30 dates are stored the oldest one is dropped.
    public synchronized void recordHeartBeat(String key, long millis) {
        String formatDate = formatDate(millis);
        // When last-used-date already equals this day, no new date is added: today's date only
        // moves to this key if another key holds it. If recordToday has removed it,
        // findKeyForValue returns null and nothing is stored.
        if (((SharedPreferences) wrapped).getString("last-used-date", "").equals(formatDate)) {
            String findKeyForValue = findKeyForValue(formatDate);
            if (findKeyForValue != null && !findKeyForValue.equals(key)) {
                reassignDate(key, formatDate);
                return;
            }
            return;
        }
        long count = ((SharedPreferences) wrapped).getLong("fire-count", 0);
        // Trace: a count of 29 triggers the removal, which lowers the stored count to 28, and the
        // reread value plus one stores 29. Through this path the count therefore settles at 29
        // rather than reaching 30.
        if (count + 1 == 30) {
            removeOldestDate();
            count = ((SharedPreferences) wrapped).getLong("fire-count", 0);
        }
        // The set returned by getStringSet must not be modified, so it is copied before the day is
        // added.
        HashSet hashSet = new HashSet(((SharedPreferences) wrapped).getStringSet(key, new HashSet()));
        hashSet.add(formatDate);
        ((SharedPreferences) wrapped).edit().putStringSet(key, hashSet).putLong("fire-count", count + 1).putString("last-used-date", formatDate).commit();
    }

    public synchronized void removeDate(String date) {
        // A date held by no key makes the call a no-op.
        String findKeyForValue = findKeyForValue(date);
        if (findKeyForValue == null) {
            return;
        }
        HashSet hashSet = new HashSet(((SharedPreferences) wrapped).getStringSet(findKeyForValue, new HashSet()));
        hashSet.remove(date);
        // A key whose set becomes empty is deleted outright; fire-count is left unchanged here.
        if (hashSet.isEmpty()) {
            ((SharedPreferences) wrapped).edit().remove(findKeyForValue).commit();
        } else {
            ((SharedPreferences) wrapped).edit().putStringSet(findKeyForValue, hashSet).commit();
        }
    }

    public void translate(float dx, float dy) {
        ((DrawingContext) wrapped).getCanvas().translate(dx, dy);
    }

    public synchronized String findKeyForValue(String value) {
        // Linear scan over every stored entry, returning the first Set-valued key that contains
        // the value, or null. The code imposes no ordering, so if two keys held the same date,
        // either one could be returned.
        for (Map.Entry<String, ?> entry : ((SharedPreferences) wrapped).getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                for (String stored : (Set<String>) entry.getValue()) {
                    if (value.equals(stored)) {
                        return entry.getKey();
                    }
                }
            }
        }
        return null;
    }

    @Override
    public t0_2 g() {
        // Supplies the wrapped object, cast to t0_2, for G and the interface methods that need it.
        return (t0_2) wrapped;
    }

    public void flushPending(Object[] items) {
        MessageQueue queue = (MessageQueue) wrapped;
        // Strings and byte arrays are each posted to the main thread as a save task using the
        // queue's dispatcher; items of any other type are skipped.
        for (Object item : items) {
            if (item instanceof String) {
                ActivityCollectLambda dispatcher = queue.dispatcher;
                String text = (String) item;
                MainThreadExecutor.post(new AlbumSaveTask(1, dispatcher, text, false));
            } else if (item instanceof byte[]) {
                ActivityCollectLambda dispatcher = queue.dispatcher;
                byte[] bytes = (byte[]) item;
                MainThreadExecutor.post(new ByteSaveTask(1, dispatcher, bytes, false));
            }
        }
        // busy is cleared before the check below, so the next packet can be sent. Only one pending
        // packet is sent per call, and it is taken from index 0, oldest first.
        queue.busy = false;
        ArrayList pending = queue.pending;
        if (!pending.isEmpty() && !queue.busy) {
            queue.send((Packet) pending.remove(0));
        }
    }

    public synchronized void recordToday() {
        String format = formatDate(System.currentTimeMillis());
        ((SharedPreferences) wrapped).edit().putString("last-used-date", format).commit();
        removeDate(format);
    }

    @Override
    public Set n() {
        // Delegates to the static b_2.w helper with this object.
        return androidx.activity.b_2.w(this);
    }

    public synchronized void reassignDate(String key, String date) {
        // Removing first leaves the date under only one key. If removeDate deleted the key,
        // getStringSet falls back to the empty default, and the date is then re-added.
        removeDate(date);
        HashSet hashSet = new HashSet(((SharedPreferences) wrapped).getStringSet(key, new HashSet()));
        hashSet.add(date);
        ((SharedPreferences) wrapped).edit().putStringSet(key, hashSet).commit();
    }

    // Returns all stored dates except today's and marks now as the last global send.
    public synchronized ArrayList collectStoredHeartBeats() {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (Map.Entry<String, ?> entry : ((SharedPreferences) wrapped).getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                // Each set is copied, so dropping today's date affects only the result; the stored
                // sets are not modified, and keys holding only today are left out.
                HashSet hashSet = new HashSet((Set) entry.getValue());
                hashSet.remove(formatDate(System.currentTimeMillis()));
                if (!hashSet.isEmpty()) {
                    arrayList.add(new HeartBeatInfo(entry.getKey(), new ArrayList(hashSet)));
                }
            }
        }
        // Stamping now as fire-global makes recordGlobalIfNew return false for the rest of this
        // day.
        setGlobalDate(System.currentTimeMillis());
        return arrayList;
    }

    public synchronized void setGlobalDate(long millis) {
        ((SharedPreferences) wrapped).edit().putLong("fire-global", millis).commit();
    }

    // Removes the earliest stored date and lowers the stored count by one.
    public synchronized void removeOldestDate() {
        long count = ((SharedPreferences) wrapped).getLong("fire-count", 0);
        String oldestKey = "";
        String oldestDate = null;
        for (Map.Entry<String, ?> entry : ((SharedPreferences) wrapped).getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                for (String date : (Set<String>) entry.getValue()) {
                    // With zero-padded year-month-day strings, string order matches date order.
                    // Because the comparison is strict, ties keep the first date found.
                    if (oldestDate == null || oldestDate.compareTo(date) > 0) {
                        oldestKey = entry.getKey();
                        oldestDate = date;
                    }
                }
            }
        }
        HashSet hashSet = new HashSet(((SharedPreferences) wrapped).getStringSet(oldestKey, new HashSet()));
        // Unlike removeDate, the key is kept even if its set becomes empty, and fire-count is
        // lowered by one either way.
        hashSet.remove(oldestDate);
        ((SharedPreferences) wrapped).edit().putStringSet(oldestKey, hashSet).putLong("fire-count", count - 1).commit();
    }

    public synchronized boolean tryRecordGlobal(long millis) {
        // Same result as recordGlobalIfNew; the nested call takes the same monitor again, which
        // Java allows.
        return recordGlobalIfNew(millis);
    }

    public synchronized boolean recordGlobalIfNew(long millis) {
        // The first call ever stores millis and returns true. Later calls return true and
        // overwrite only on a different day; e.g. with 09:00 stored, an 18:00 call on the same day
        // returns false and 09:00 is kept.
        if (!((SharedPreferences) wrapped).contains("fire-global")) {
            ((SharedPreferences) wrapped).edit().putLong("fire-global", millis).commit();
            return true;
        } else if (isSameDay(((SharedPreferences) wrapped).getLong("fire-global", -1L), millis)) {
            return false;
        } else {
            ((SharedPreferences) wrapped).edit().putLong("fire-global", millis).commit();
            return true;
        }
    }

    public HeartBeatStore(Context context, String name) {
        // Each name gets its own private preferences file, so stores with different names keep
        // separate dates and counters.
        this.wrapped = context.getSharedPreferences("FirebaseHeartBeat" + name, 0);
    }

    public synchronized String formatDate(long millis) {
        // From API 26 the day string comes from DateFormats through atUtc. Below that,
        // SimpleDateFormat with yyyy-MM-dd and Locale.UK uses the device's default time zone.
        if (Build.VERSION.SDK_INT >= 26) {
            return DateFormats.format(DateFormats.atUtc(new Date(millis).toInstant()).toLocalDateTime());
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(new Date(millis));
    }

    public HeartBeatStore(Object obj) {
        this.wrapped = obj;
    }

    public HeartBeatStore(int kind) {
        Object targetClass;
        switch (kind) {
            case 10:
                // Kind 10 builds a camera config; every other kind wraps the ExtraCroppingQuirk
                // taken from the registry.
                y1_2 config = s1_2.l();
                this.wrapped = config;
                androidx.camera.core.impl.c_2 targetClassOption = FlowCollector2.TARGET_CLASS;
                Object targetName = null;
                // A lookup of an absent option throws IllegalArgumentException, which is treated
                // as unset.
                try {
                    targetClass = config.k(targetClassOption);
                } catch (IllegalArgumentException unused) {
                    targetClass = null;
                }
                Class configuredClass = (Class) targetClass;
                // A preset target class other than CameraX is rejected; otherwise it is set to
                // CameraX.
                if (configuredClass != null && !configuredClass.equals(CameraX.class)) {
                    throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + configuredClass);
                }
                ((s1_2) this.wrapped).I(FlowCollector2.TARGET_CLASS, CameraX.class);
                androidx.camera.core.impl.c_2 targetNameOption = FlowCollector2.TARGET_NAME;
                try {
                    targetName = ((s1_2) this.wrapped).k(targetNameOption);
                } catch (IllegalArgumentException unused2) {
                }
                // A supplied name is kept. Only an absent name is generated, as CameraX's
                // canonical name plus "-" plus a random UUID, so each generated name is distinct.
                if (targetName == null) {
                    ((s1_2) this.wrapped).I(FlowCollector2.TARGET_NAME, CameraX.class.getCanonicalName() + "-" + UUID.randomUUID());
                    break;
                }
                break;
            default:
                ExtraCroppingQuirk extraCroppingQuirk = (ExtraCroppingQuirk) QuirkRegistry.INSTANCE.get(ExtraCroppingQuirk.class);
                this.wrapped = extraCroppingQuirk;
                return;
        }
    }
}
