/*
 * Routes many unrelated callback interfaces through one class: the integer type picks the branch,
 * and delegate holds the object that branch acts on. Each overridden method casts delegate to the
 * class its branch expects, so a mismatched type and delegate pair fails with ClassCastException
 * when the callback fires, not at construction. Activity-result branches act only on RESULT_OK.
 * Database branches do their work inside a transaction that is marked successful only once the
 * work is done. Camera branches wire a task or listener into the delegate and return a label
 * string. The remaining methods forward their argument together with delegate to static helpers.
 */
package app.callbacks

import android.app.Activity
import android.graphics.Matrix
import android.util.Size
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.k1_2
import androidx.camera.core.impl.l1_2
import androidx.camera.core.impl.l2_2
import androidx.camera.core.impl.o1_2
import androidx.camera.core.impl.q0_2
import androidx.camera.core.impl.z0_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.n0_2
import cards.CardResultBlock
import com.google.android.gms.internal.mlkit_vision_face_bundled.ne_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.tc_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.za_2
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions
import e0.m_2
import app.ui2.eh_2
import gg.u_2
import app.core2.a6_2
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import app.util.o_2
import kotlinx.coroutines.launch
import login.LoginViewModelBlock
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal._UtilJvmKt
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import p0.j_2
import q0.t_2
import r5.s_2
import s.f0_2
import s.g2_2
import s.h0_2
import s.k0_2
import s.l0_2
import s.l_2
import s.z_2
import uz.genesis.asop.ui.auth.AuthActivity
import uz.genesis.asop.ui.cards.CardsActivity
import uz.genesis.asop.ui.top_up.TopUpActivity
import uz.myid.android.sdk.callback8.k_2
import uz.myid.android.sdk.callback9.callbackOne
import uz.myid.android.sdk.c.e.`callbackSix$4`
import uz.myid.android.sdk.callback10.callbackThree
import z.c0_2
import z.x0_2

// Shared callback implementation; [type] selects which behaviour runs against [delegate].
class CallbackAdapter(val type: Int, val delegate: Any?) : ActivityResultCallback<Any?>, xc.g_2<Any?>,
    e0.a_2<Any?, Any?>, q5.i_2<Any?>, n0_2<Any?>, k1_2, ua.b_2<Any?>, EventListener.Factory,
    EventSource.Factory, ZoomSuggestionOptions.ZoomCallback, xc.f_2, c0_2 {

    /**
     * The middle argument is discarded; only type and delegate reach the primary constructor.
     */
    constructor(type: Int, ignored: Any?, delegate: Any?) : this(type, delegate)

    private fun ignoreMatrix(matrix: Matrix) {}

    private fun discardMatrix(matrix: Matrix) {}

    /**
     * Multiplies f by whatever the delegate's k.b() returns; for example, if it returns 2.0,
     * scale(1.5) yields 3.0.
     */
    fun scale(f: Float): Float = (delegate as s_2).k.b() * f

    /**
     * Every branch reads the result code through b() and does nothing unless it equals RESULT_OK.
     */
    override fun e(o: Any?) {
        when (type) {
            1 -> {
                (delegate as AuthActivity).run {
                    val result = (o as d.c_2)
                    if (result.b() == Activity.RESULT_OK) {
                        // On success, the login view model and a new LoginViewModelBlock built
                        // from it are handed to tc_2.a.
                        val viewModel = loginViewModel.value
                        tc_2.a(viewModel, LoginViewModelBlock(viewModel, null, 1))
                    }
                }
            }

            // A successful result closes TopUpActivity; any other result code leaves it open.
            21 -> {
                val activity = delegate as TopUpActivity
                val result = (o as d.c_2)
                if (result.b() == Activity.RESULT_OK) {
                    activity.finish()
                }
            }

            else -> {
                (delegate as CardsActivity).run {

                    // Any type other than 1 and 21 assumes the delegate is a CardsActivity.
                    val result = (o as d.c_2)
                    if (result.b() == Activity.RESULT_OK) {
                        // The RESULT_PAYCARDS_CARD extra is read as w8.a_2 from the result's a();
                        // a null a() leaves card null.
                        val card: w8.a_2? = result.a()?.let {
                            ne_2.a(it, "RESULT_PAYCARDS_CARD", w8.a_2::class.java)
                        }
                        // The coroutine starts only for a non-null card whose a field is
                        // non-empty.
                        if (card != null && !card.a.isNullOrEmpty()) {
                            lifecycleScope.launch(block = CardResultBlock(this, card, null, 28))
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the image from d() to control.i.m when it is non-null. An IllegalStateException from
     * either call is logged under the ZslControlImpl tag and swallowed, so it never reaches the
     * caller.
     */
    override fun b(image: l1_2) {
        val control = delegate as g2_2
        try {
            image.d()?.let {
                control.i.m(it)
            }
        } catch (e: IllegalStateException) {
            a6_2.c("ZslControlImpl", "Failed to acquire latest image IllegalStateException = ${e.message}")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? {
        // Types 16, 17 and 18 wrap their work in beginTransaction and endTransaction.
        // setTransactionSuccessful runs only after the work, so an exception skips it and
        // endTransaction rolls the changes back.
        return when (type) {
            16 -> {
                val store = delegate as ta.h
                // The builder starts with x and z null, an empty list in y and an empty string in
                // i. It is then handed, along with metricsBySource, to the z0_2 row callback.
                val builder = u_2(16, false)
                builder.x = null
                builder.y = ArrayList<Any?>()
                builder.z = null
                builder.i = ""
                val metricsBySource = HashMap<Any?, Any?>()
                val database = store.f()
                database.beginTransaction()
                try {
                    // ta.h.B receives a cursor over every dropped-event row plus the callback, and
                    // its return value becomes the result of execute.
                    val metrics = ta.h.B(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf()
                        ),
                        z0_2(store, metricsBySource, builder, 10)
                    )
                    database.setTransactionSuccessful()
                    metrics
                } finally {
                    database.endTransaction()
                }
            }

            17 -> {
                val store = delegate as ta.h
                // Rows older than the threshold are purged; the threshold is store.i.a() minus
                // store.y.d. For example, 10000 minus 3000 gives 7000, so rows with timestamp_ms
                // below 7000 are counted and deleted.
                val threshold: Long = store.i.a() - store.y.d
                val database = store.f()
                database.beginTransaction()
                try {
                    val queryArgs = arrayOf(threshold.toString())
                    // 1. Find out what we're about to delete by transport name.
                    database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY " +
                                "transport_name",
                        queryArgs
                    ).use { cursor ->
                        while (cursor.moveToNext()) {
                            val count: Int = cursor.getInt(0)
                            val backend: String = cursor.getString(1)
                            // Each transport's count is recorded as MESSAGE_TOO_OLD before the
                            // delete runs, in the same transaction, so the counts and the deletion
                            // commit or roll back together.
                            store.o(count, pa.c_2.MESSAGE_TOO_OLD, backend)
                        }
                    }

                    // 2. Now that we know that, delete them.
                    val deletedEventCount: Int = database.delete("events", "timestamp_ms < ?", queryArgs)
                    database.setTransactionSuccessful()
                    deletedEventCount
                } finally {
                    database.endTransaction()
                }
            }

            18 -> {
                // Clearing log_event_dropped and stamping last_metrics_upload_ms with store.i.a()
                // share one transaction, so both happen or neither does.
                val store = (delegate as la.s_2).i as ta.h
                val database = store.f()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.i.a()
                    ).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                null
            }

            else -> {
                // For each ma.j_2 returned by the ta.h held in builder.x, calls M on builder.y
                // with 1 and false; like type 18, this branch returns null.
                val builder = delegate as u_2
                for (eventsDropped in (builder.x as ta.h).i(jp.d_2(28)) as Iterable<ma.j_2>) {
                    (builder.y as kf.a_2).M(eventsDropped, 1, false)
                }
                null
            }
        }
    }

    /**
     * Packs delegate and the zoom value into an array and returns, as a Boolean, what h.g produces
     * from it; the other arguments are i_2.p() results and fixed integers.
     */
    override fun setZoom(z: Float): Boolean {
        val args = arrayOf<Any?>(delegate as uz.myid.android.sdk.b.c.h, z)
        val firstKey = uz.myid.android.sdk.c.e.i_2.p()
        val secondKey = uz.myid.android.sdk.c.e.i_2.p()
        return uz.myid.android.sdk.b.c.h.g(
            uz.myid.android.sdk.c.e.i_2.p(), 808024526, -808024524, args, firstKey, secondKey,
            uz.myid.android.sdk.c.e.i_2.p()
        ) as Boolean
    }

    /**
     * Forwards o unchanged to the delegate's k.
     */
    override fun l(o: Any?) {
        (delegate as z_2).k(o)
    }

    /**
     * Hands delegate and the exception as a two-element array to b_2.a; the other arguments are
     * fixed integers and h.callbackThree() results.
     */
    override fun onFailure(e: Exception) {

        uz.myid.android.sdk.b.d.b_2.a(
            arrayOf<Any?>(delegate as uz.myid.android.sdk.b.d.b_2, e),
            -1085723934,
            uz.myid.android.sdk.c.e.h.callbackThree(),
            uz.myid.android.sdk.c.e.h.callbackThree(),
            uz.myid.android.sdk.c.e.h.callbackThree(),
            1085723934,
            uz.myid.android.sdk.c.e.h.callbackThree()
        )
    }

    /**
     * Type 2 invokes the delegate directly with o. Type 25 and every other type instead forward
     * delegate and o as an array to static helpers of different classes.
     */
    override fun onSuccess(o: Any?) {

        when (type) {
            2 -> {
                (delegate as okhttp3.internal.cache.a_2).invoke(o)
            }

            25 -> {
                uz.myid.android.sdk.b.d.b_2.a(
                    arrayOf<Any?>(delegate as uz.myid.android.sdk.b.d.a_2, o),
                    -1545968910,
                    uz.myid.android.sdk.c.e.h.callbackThree(),
                    uz.myid.android.sdk.c.e.h.callbackThree(),
                    uz.myid.android.sdk.c.e.h.callbackThree(),
                    1545968916,
                    uz.myid.android.sdk.c.e.h.callbackThree()
                )
            }

            else -> {
                val args = arrayOf<Any?>(delegate as `callbackSix$4`, o)
                uz.myid.android.sdk.c.e.d_2.b(
                    callbackThree.a(),
                    -1996784596,
                    callbackThree.a(),
                    args,
                    callbackThree.a(),
                    1996784600,
                    callbackThree.a()
                )
            }
        }
    }

    /**
     * Matrix updates are ignored.
     */
    override fun updateTransform(matrix: Matrix) {}

    /**
     * Builds a per-call EventListener from the delegate listener and the call through
     * _UtilJvmKt.b.
     */
    override fun create(call: Call): EventListener = _UtilJvmKt.b(delegate as EventListener, call)

    /**
     * Both branches pass the fragment and the frame result as a two-element array to that fragment
     * class's static M0. They differ in the delegate class and in where the remaining arguments
     * come from.
     */
    override fun analyze(result: x0_2) {
        when (type) {
            27 -> {
                val fragment = delegate as callbackOne
                val args = arrayOf<Any?>(fragment, result)
                val firstKey = uz.myid.android.sdk.a.b.a_2.callbackThree()
                val secondKey = uz.myid.android.sdk.a.b.a_2.callbackThree()
                callbackOne.M0(
                    932150292,
                    uz.myid.android.sdk.a.b.a_2.callbackThree(),
                    -932150284,
                    args,
                    firstKey,
                    uz.myid.android.sdk.a.b.a_2.callbackThree(),
                    secondKey
                )
            }

            else -> {
                val fragment = delegate as uz.myid.android.sdk.c.e.callbackOne
                val args = arrayOf<Any?>(fragment, result)
                val key = k_2.p()
                uz.myid.android.sdk.c.e.callbackOne.M0(
                    k_2.p(), k_2.p(), k_2.p(), args, -1773112770, 1773112770, key
                )
            }
        }
    }

    /**
     * Always returns 0, while getDefaultTargetResolution always returns null.
     */
    override fun getTargetCoordinateSystem(): Int = 0

    /**
     * Opens a server-sent event stream for request on the delegate OkHttpClient, reporting to
     * listener.
     */
    override fun newEventSource(request: Request, listener: EventSourceListener): EventSource =
        EventSources.a(delegate as OkHttpClient, request, listener)

    override fun getDefaultTargetResolution(): Size? = null

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any?): ListenableFuture<Any?> {
        // Type 3 forwards o as Void? to the j_2 delegate. Otherwise o is read as Boolean?: only
        // true sets up a timed wait, while false or null returns m_2.x.
        return when (type) {
            3 -> (delegate as j_2).a(o as Void?) as ListenableFuture<Any?>

            else -> {
                val pipeline = delegate as l0_2
                val shouldStopRepeating: Boolean? = o as Boolean?
                if (shouldStopRepeating == true) {
                    val timeLimitNs: Long = pipeline.g
                    val updateTimerExecutor = pipeline.c
                    val cameraControl = pipeline.d
                    val checker = jp.d_2(15)
                    // The limit is converted to milliseconds before it goes to bf.a_2; for
                    // example, 3000000000 ns becomes 3000 ms.
                    val timeLimitMs: Long = TimeUnit.NANOSECONDS.toMillis(timeLimitNs)
                    val waiter = s.n0_2(checker)
                    // The waiter is registered on cameraControl, and o_2(22, cameraControl,
                    // waiter) is attached to waiter.b's i on the cameraControl.i executor.
                    cameraControl.a(waiter)
                    val removeListener = o_2(22, cameraControl, waiter)
                    val executor = cameraControl.i
                    val result = waiter.b
                    result.i.a(removeListener, executor)
                    eh_2.a(bf.a_2(1, timeLimitMs, result, updateTimerExecutor)) as ListenableFuture<Any?>
                } else {

                    m_2.x as ListenableFuture<Any?>
                }
            }
        }
    }

    /**
     * Each branch wires task into its delegate and returns a fixed label. Only type 4 embeds
     * task.hashCode() as hex, so a hash of 255 yields
     * androidx.camera.video.VideoCapture.streamUpdate[0xff].
     */
    override fun N(task: q5.h): Any? {
        when (type) {
            4 -> {
                val config = delegate as l2_2
                // The same hash is stored on config. The isStopped flag is shared by the t_2
                // listener and the o1_2 callback registered on task with the za_2.a() executor.
                config.j("androidx.camera.video.VideoCapture.streamUpdate", task.hashCode())
                val isStopped = AtomicBoolean(false)
                val listener = t_2(isStopped, task, config)
                task.a(o1_2(isStopped, config, listener, 12), za_2.a())
                config.g(listener)
                return String.format(
                    "%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", task.hashCode()
                )
            }

            6 -> {
                val control = delegate as l_2
                control.i.execute(o_2(15, control, task))
                return "updateSessionConfigAsync"
            }

            9 -> {
                (delegate as f0_2).run {
                    a.H.e(task)
                    b.b = true
                }
                return "AePreCapture"
            }

            10 -> {
                (delegate as h0_2).b.i.c()
                // Completes task with null right after h0_2.b.i.c() returns.
                task.b(null)
                return "invokePostCaptureFuture"
            }

            11 -> {
                (delegate as q0_2).b(k0_2(task, 0))
                return "submitStillCapture"
            }

            13 -> {
                (delegate as s.n0_2).a = task
                return "waitFor3AResult"
            }

            else -> {
                val control = delegate as s.k1_2
                control.b.execute(o_2(23, control, task))
                return "triggerAePrecapture"
            }

        }
    }

}
