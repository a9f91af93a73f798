/*
 * Adapts many unrelated callback interfaces onto one object: the integer kind picks which
 * behaviour an overloaded callback runs, and target holds the object that behaviour works on. Each
 * constructor fixes a kind and builds or stores a matching target, for example an EnumMap for kind
 * 28, a copied header map for kind 4, a settings file for kind 9, a configured s1_2 for kind 10
 * and a growable long list for kind 3. Every callback casts target to the type its kind expects,
 * so calling a method on an instance built for another kind throws ClassCastException. The kind is
 * checked explicitly only in j, q, l, onFailure and toString.
 */
package app.dispatch3

import android.os.BadParcelableException
import android.os.Build
import android.os.NetworkOnMainThreadException
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.util.Pair
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.i2_2
import androidx.camera.core.impl.d3_2
import androidx.camera.core.impl.e3_2
import androidx.camera.core.impl.g3_2
import androidx.camera.core.impl.r1_2
import androidx.camera.core.impl.s1_2
import androidx.camera.core.impl.y1_2
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.n0_2
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.i1_2
import com.google.android.gms.internal.measurement.l1_2
import com.google.android.gms.internal.measurement.x0_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.yf_2
import fb.m_2
import app.core2.a6_2
import app.tasks.r_2
import org.json.JSONObject
import p.g0
import pn.a0_2
import pn.o_2
import pn.r0_2
import q0.c0_2
import q7.j0_2
import s.f1_2
import app.dispatch4.a2_2
import xc.k_2
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.math.max

/**
 * Shared callback adapter: [kind] selects which behaviour the overloaded callbacks run,
 * [target] holds the object they act on.
 */
open class DispatchAdapter(
    val kind: Int,
    var target: Any?,
) : i2_2, m_2, d3_2, n0_2, pn.g_2, pn.f_2, e0.c_2, ActivityResultCallback<Any?> {

    /**
     * The flag is ignored and target starts as null, so target must be assigned before any
     * callback that casts it.
     */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) : this(kind, null)

    /**
     * Kind 5 keeps the request as target, and accept later writes it into the outgoing parcel.
     */
    constructor(@Suppress("UNUSED_PARAMETER") api: mb.g_2, request: mb.a_2) : this(5, request)

    /** Kind 28: build a fresh EnumMap pre-seeded from [source]. */
    constructor(source: EnumMap<a2_2, tc.h>) : this(
        28,
        EnumMap<a2_2, tc.h>(a2_2::class.java).apply { putAll(source) },
    )

    /**
     * Kind 28 gets an empty EnumMap for the consent methods, and every other kind gets an empty
     * ArrayList.
     */
    constructor(kind: Int) : this(
        kind,
        if (kind == 28) EnumMap<a2_2, tc.h>(a2_2::class.java) else ArrayList<Any?>(),
    )

    /**
     * Kind 9 points target at the settings JSON file inside the directory held by fileStore.c, and
     * readCachedSettings reads that file.
     */
    constructor(fileStore: lf.c_2) : this(9, File(fileStore.c as File, "com.crashlytics.settings.json"))

    /**
     * Kind 4 copies every header value into a new mutable list inside a new LinkedHashMap, so
     * later writes such as returnLoggedInNotificationData never touch the lists in headers.a; a
     * value that is not a Collection throws ClassCastException.
     */
    constructor(headers: m9.r_2) : this(4, LinkedHashMap<Any?, Any?>().apply {
        for ((key, value) in headers.a) put(key, (value as Collection<*>).toMutableList())
    })

    /**
     * Kind 10 checks the target class option on s, then sets stream sharing and the target class,
     * and generates an id only when none is present.
     */
    constructor(s: s1_2) : this(10, s) {
        val targetClassOption = o0.d_2::class.java
        // Reading an option that is not set throws IllegalArgumentException, which is treated the
        // same as no preset class.
        val presetClass = try {
            s.k(f0.o_2.e0)
        } catch (_: IllegalArgumentException) {
            null
        } as Class<*>?
        if (presetClass != null && presetClass != targetClassOption) {
            throw IllegalArgumentException("Invalid target class configuration for $this: $presetClass")
        }
        // These settings are written only after the conflicting-class check has passed.
        s.I(e3_2.I, g3_2.STREAM_SHARING)
        s.I(f0.o_2.e0, targetClassOption)
        val presentId = try {
            s.k(f0.o_2.d0)
        } catch (_: IllegalArgumentException) {
            null
        }
        // The generated id is the class canonical name, a dash and a random UUID, so an id that
        // was already set is kept unchanged.
        if (presentId == null) {
            s.I(
                f0.o_2.d0,
                targetClassOption.canonicalName + "-" + UUID.randomUUID(),
            )
        }
    }

    /**
     * Kind 3 inserts a copy of ls into a new f1.a0_2 at position b, which is the current end, and
     * a null array gives an empty list with room for 16.
     */
    constructor(ls: LongArray?) : this(
        3,
        if (ls != null) {
            val elements = ls.copyOf()
            val list = f1.a0_2(elements.size)
            val index = list.b
            if (index < 0) {
                g1.a_2.d("")
            }
            val size = list.b
            if (index > size) {
                g1.a_2.d("")
            }
            if (elements.isNotEmpty()) {
                val required = size + elements.size
                val storage = list.a
                // Growth takes the larger of the needed size and 1.5 times the current size; with
                // room for 10, 4 used and 8 inserted, 12 are needed and the storage grows to 15.
                if (storage.size < required) {
                    list.a = storage.copyOf(max(required, storage.size * 3 / 2))
                }
                val content = list.a
                val end = list.b
                // Moves the existing tail right to open a gap; this is skipped here because the
                // insert position equals the end.
                if (index != end) {
                    content.copyInto(content, elements.size + index, index, end)
                }
                elements.copyInto(content, index, 0, elements.size)
                // The count grows only after the elements are copied in.
                list.b += elements.size
            }
            list
        } else {
            f1.a0_2(16)
        },
    )

    override fun a(): r1_2 = target as s1_2

    /**
     * Builds a binder transaction: interface token, a callback binder that completes taskSource,
     * the request, then a null binder, and sends it as code 2. The write order must match the
     * order the receiving side reads.
     */
    override fun accept(client: Any?, completionSource: Any?) {
        val apiClient = client as mb.h
        val taskSource = completionSource as k_2
        val callback = mb.f_2(1, taskSource)
        val service = apiClient.s() as mb.e_2
        val request = target as mb.a_2
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.c)
        zb.a_2.a
        parcel.writeStrongBinder(callback)
        zb.a_2.c(parcel, request)
        parcel.writeStrongBinder(null)
        service.b(parcel, 2)
    }

    override fun b(): e3_2 = o0.e_2(y1_2.d(target as s1_2))

    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        // The three-argument AutofillManager call exists only from API 27, so on older devices
        // this does nothing.
        if (Build.VERSION.SDK_INT >= 27) {
            (target as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    /**
     * Drops the handler messages posted with this menu as token, which cancels the delayed action
     * that n scheduled.
     */
    override fun d(menu: l.m_2, item: MenuItem) {
        (target as l.g_2).D.removeCallbacksAndMessages(menu)
    }

    /**
     * Results are matched first-in first-out: the oldest launch record is removed from G and its
     * who and requestCode route the result to the fragment.
     */
    override fun e(result: Any?) {
        val activityResult = result as d.c_2
        val fragmentManager = target as FragmentManager
        val launchedInfo = fragmentManager.G.pollFirst() as j0_2?
        if (launchedInfo == null) {
            Log.w("FragmentManager", "No IntentSenders were started for $this")
            return
        }
        val who = launchedInfo.a
        val requestCode = launchedInfo.i
        val fragment = FragmentManager.a(fragmentManager).c(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment $who")
            return
        }
        fragment.x(requestCode, activityResult.b(), activityResult.a())
    }

    /**
     * Returns the future at once; the l9.d_2 callback registered on the call completes it later.
     */
    override fun f(call: a0_2): Any? {
        val future = pn.h(call)
        call.m(l9.d_2(10, future))
        return future
    }

    /**
     * Returns null when the file is missing, unreadable or not valid JSON; log levels 3 and 2 are
     * DEBUG and VERBOSE.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var fileInputStream: FileInputStream? = null
        try {
            val cacheFile = target as File
            if (!cacheFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            fileInputStream = FileInputStream(cacheFile)
            return JSONObject(ef.g_2.i(fileInputStream))
        } catch (exception: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", exception)
        } finally {
            // Runs on every path, including the successful return, so the stream is always passed
            // to the close helper.
            ef.g_2.b(fileInputStream, "Error while closing settings cache file.")
        }
        return null
    }

    fun registerOnEventListener(listener: we.b_2) {
        val sdk = target as l1_2
        val listeners = sdk.c
        // Duplicate checks and the add both happen under the listeners lock, and a listener equal
        // to the first part of any stored Pair is rejected with a warning.
        val wrapper = synchronized(listeners) {
            for (index in 0 until listeners.size) {
                if (listener == (listeners[index] as Pair<*, *>).first) {
                    Log.w("FA", "OnEventListener already registered.")
                    return
                }
            }
            i1_2(listener).also { listeners.add(Pair(listener, it)) }
        }
        // Tries direct registration first; the listed exception types fall back to posting x0_2
        // through sdk.a, and any other exception is rethrown. When sdk.f is null the posted path
        // is used directly.
        if (sdk.f != null) {
            try {
                sdk.f.registerOnMeasurementEventListener(wrapper)
                return
            } catch (exception: Exception) {
                if (exception !is RemoteException &&
                    exception !is BadParcelableException &&
                    exception !is IllegalArgumentException &&
                    exception !is IllegalStateException &&
                    exception !is NetworkOnMainThreadException &&
                    exception !is NullPointerException &&
                    exception !is SecurityException &&
                    exception !is UnsupportedOperationException
                ) {
                    throw exception
                }
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            }
        }
        sdk.a(x0_2(sdk, wrapper, 4))
    }

    fun removeViewAt(index: Int) {
        val recyclerView: ViewGroup = target as RecyclerView
        val child = recyclerView.getChildAt(index)
        // An index with no child still reaches removeViewAt.
        if (child != null) {
            RecyclerView.M(child)
            child.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    override fun j(call: pn.d_2, response: r0_2) {
        when (kind) {
            // Kind 15 completes the future with the body when the HTTP response is successful, or
            // fails it with o_2 built from the response otherwise.
            15 -> {
                val future = target as pn.h
                if (response.a.isSuccessful) r_2.w(future, response.b) else r_2.y(future, o_2(response))
            }
            else -> {
                (target as il.g_2).c(Result.success(response))
            }
        }
    }

    override fun k(): Type = target as Type

    override fun l(value: Any?) {
        when (kind) {
            // Removing u1 before posting it again keeps a single pending run, which is always 2000
            // ms after the latest text.
            14 -> {
                val charSequence = value as CharSequence
                (target as g0).t1.removeCallbacks((target as g0).u1)
                val tv = (target as g0).z1
                if (tv != null) tv.text = charSequence
                (target as g0).t1.postDelayed((target as g0).u1, 2000L)
            }
            else -> {
                val lifecycleOwner = value as LifecycleOwner?
                val dialogFragment = target as q7.o_2
                // The view is set on the dialog only when an owner is present and k1 is set, and a
                // view that already has a parent is rejected.
                if (lifecycleOwner != null && dialogFragment.k1) {
                    val dialogView: View = dialogFragment.R()
                    if (dialogView.parent != null) {
                        throw IllegalStateException("DialogFragment can not be attached to a container view")
                    }
                    val dialog = dialogFragment.o1
                    if (dialog != null) {
                        if (FragmentManager.S(3)) {
                            Log.d("FragmentManager", "DialogFragment $this setting the content view on $dialog")
                        }
                        dialog.setContentView(dialogView)
                    }
                }
            }
        }
    }

    /**
     * Replaces all values for the lower-cased "cache-control" key with a single-item list.
     */
    fun returnLoggedInNotificationData(value: String) {
        (target as MutableMap<String, MutableList<String>>)["Cache-Control".lowercase(Locale.ROOT)] = mutableListOf(value)
    }

    /**
     * A null token clears every pending message, then the action for the next entry after the one
     * whose b is this menu (null when it is last) is posted 200 ms later with menu as token.
     */
    override fun n(menu: l.m_2, item: l.o_2) {
        val popup = target as l.g_2
        popup.D.removeCallbacksAndMessages(null)
        val index = popup.K.indexOfFirst { (it as l.f_2).b === menu }
        // A menu not found in K schedules nothing.
        if (index == -1) return
        popup.D.postAtTime(
            yf_2(
                this,
                popup.K.getOrNull(index + 1) as l.f_2?,
                item,
                menu,
            ),
            menu,
            SystemClock.uptimeMillis() + 200L,
        )
    }

    /** Kind 28: map a raw source code to its enum value and store it for [type]. */
    fun putConsentCode(type: a2_2, code: Int) {
        val source = when (code) {
            -30 -> tc.h.TCF
            -20 -> tc.h.API
            -10 -> tc.h.MANIFEST
            // Both -20 and 0 map to API, and any unlisted code stores UNSET.
            0 -> tc.h.API
            30 -> tc.h.INITIALIZATION
            else -> tc.h.UNSET
        }
        (target as EnumMap<a2_2, tc.h>)[type] = source
    }

    override fun onFailure(error: Throwable) {
        when (kind) {
            18 -> {
                a6_2.i("VideoEncoderSession", "VideoEncoder configuration failed.", error)
                (target as c0_2).b()
            }
            else -> {
                val session = target as f1_2
                synchronized(session.a) {
                    session.d.u()
                    val ordinal = session.i.ordinal
                    // The session is closed only when its state ordinal is 3, 5 or 6 and the
                    // failure is not a cancellation; the check runs under session.a.
                    if ((ordinal == 3 || ordinal == 5 || ordinal == 6) && error !is CancellationException) {
                        a6_2.i("CaptureSession", "Opening session with fail " + session.i, error)
                        session.d()
                    }
                }
            }
        }
    }

    override fun onSuccess(result: Any?) {
        // Nothing to do on success.
    }

    fun putConsent(type: a2_2, source: tc.h) {
        (target as EnumMap<a2_2, tc.h>)[type] = source
    }

    /**
     * Kind 15 fails the future with the error, and other kinds pass Result.failure to target.c,
     * mirroring j.
     */
    override fun q(call: pn.d_2, error: Throwable) {
        when (kind) {
            15 -> r_2.x(target as pn.h, error)
            else -> (target as il.g_2).c(Result.failure<Any?>(error))
        }
    }

    override fun toString(): String {
        when (kind) {
            28 -> {
                // Kind 28 yields "1" followed by one zzb() value per a2_2 constant in declaration
                // order, using UNSET for types that have no stored value.
                val builder = StringBuilder("1")
                for (type in a2_2.values()) {
                    var source = (target as EnumMap<a2_2, tc.h>)[type]
                    if (source == null) {
                        source = tc.h.UNSET
                    }
                    builder.append(source.zzb())
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }
}
