package app.coroutines

import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.coroutines2.ErrorController
import app.coroutines4.a2_2
import app.dispatch2.c2_2
import app.dispatch2.v2_2
import app.dispatch2.w2_2
import app.dispatch2.x1_2
import app.dispatch2.z2_2
import app.railways.ScreenViewModel
import com.google.android.gms.internal.mlkit_vision_face_bundled.cf_2
import app.scooter.map.IzzyViewModel
import app.scooter.map.VehicleLoaded
import app.izzy.ui.SelectedVehicle
import app.ui2.ad_2
import app.di.AdsViewModel
import app.common.SnackbarMessages
import app.core.t1_2
import app.core.w1_2
import io.ktor.client.plugins.HttpTimeoutConfig
import app.stdlib.HttpTimeoutKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.y_2
import app.coroutines5.UserSaved
import app.coroutines5.UserViewModel
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import app.transit.CardItem
import app.transit.CardsViewModel
import app.transit.MainViewModel
import app.stdlib.CollectionsKt
import kotlin.coroutines.CoroutineContext
import app.stdlib.BuildersKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.flow4.o1_2
import app.flow4.q1_2
import app.ui5.u3_2
import app.ui5.x3_2
import uz.atto.android.core.models.Trip
import uz.atto.android.core.models.ads.AdsList
import uz.atto.android.core.models.qr.QrInfo
import uz.atto.android.core.models.scooters.izzy.IzzyVehicle
import uz.atto.android.core.models.user.UserInfo
import uz.genesis.asop.ui.face_pay.FacePayActivity
import uz.genesis.asop.ui.fares.FaresActivity
import uz.genesis.asop.ui.railways.RailwayTicketsActivity
import uz.genesis.asop.ui.settings.ChangePasswordActivity
import app.api.AuthException
import app.api.RequestExecutor
import app.scanner.codec.c5_2
import app.scanner.codec.h5
import app.base.ErrorHandler

/*
 * Cases of StateMachineLambda that are library internals (Coil, Compose, Compose UI node internals, Compose animation, Compose runtime, DataStore, Ktor, Navigation Compose, orbit-mvi, privacysandbox ads): they read the
 * library's private state, so they can't compile outside it; only the library starts them. Moved here
 * unchanged; this file stays out of the build (build/excluded.txt).
 */

/** The constructor only DataStoreImpl used (case 15); no app code calls it. */
private class Case15Constructor(first: Any?, second: Any?, third: Any?, stateId: Int) {
  constructor(second: Any?, third: Any?, stateId: Int) : this(null, second, third, stateId)
  /**
   * Fixes state 15, so the store and block reach queueUpdate.
   */
  constructor(store: f7.a0_2, block: Function2<*, *, *>) : this(null, store, block, 15)
}

/** Case 0: Ktor (response body copy). */
private class Case0(private val first: Any?, private val second: Any?, private val third: Any?, private val stateId: Int) {
  suspend fun invoke(receiver: Any?): Any? = when (stateId) {
      0 -> copyResponseBody(receiver as y_2)
    else -> Unit
  }

  /** Copies the body channel into the writer; a failure cancels the response. */
  private suspend fun copyResponseBody(writer: y_2): Any? {
    val response = third as HttpResponse
    try {
      val channel = second as ByteReadChannel
      // Long.MAX_VALUE as the limit copies until the source channel ends.
      cf_2.a(channel, writer.a, Long.MAX_VALUE)
    } catch (e: CancellationException) {
      il.b0_2.g(response, e)
      throw e
    } catch (e: Throwable) {
      il.b0_2.g(response, il.b0_2.a("Receive failed", e))
      throw e
    }
    return Unit
  }
}

/** Case 1: Ktor (HttpTimeout). */
private class Case1(private val first: Any?, private val second: Any?, private val third: Any?, private val stateId: Int) {
  suspend fun invoke(receiver: Any?): Any? = when (stateId) {
      1 -> cancelOnTimeout()
    else -> Unit
  }

  /** Waits for the request timeout, then cancels the request's job with a timeout error. */
  private suspend fun cancelOnTimeout(): Any? {
    val builder = second as HttpRequestBuilder
    il.b0_2.j(first as Long)
    val url = builder.a
    url.a()
    val text = StringBuilder(256)
    ad_2.a(url, text)
    val urlString = text.toString()
    val key = b1_2.a
    // No timeout config leaves timeoutMillis null.
    val timeouts = builder.f.d(xi.f_2.a) as Map<*, *>?
    val config = (if (timeouts != null) timeouts[key] else null) as HttpTimeoutConfig?
    val timeoutMillis = config?.a
    val error: Throwable = t0_2(urlString, timeoutMillis)
    HttpTimeoutKt.a_4.g("Request timeout: " + builder.a)
    val job = third as il.c1_2
    val message = error.message
    // The error's message must be non-null here.
    job.i(il.b0_2.a(message!!, error))
    return Unit
  }
}

/** Case 4: Compose runtime (collectAsState). */
private class Case4(private val first: Any?, private val second: Any?, private val third: Any?, private val stateId: Int) {
  suspend fun invoke(receiver: Any?): Any? = when (stateId) {
      4 -> collectIntoState(receiver as x1_2)
    else -> Unit
  }

  /** Collects the flow into the state scope, switching context unless it is the empty one. */
  private suspend fun collectIntoState(scope: x1_2): Any? {
    val flow = third as Flow<*>
    val context = second as CoroutineContext
    // The empty context needs no switch, so the flow is collected directly in the caller's
    // context.
    if (context == kotlin.coroutines.g_2.a) {
      flow.a(v2_2(scope, 0))
    } else {
      withContext(context, w2_2(flow, scope, null, 0))
    }
    return Unit
  }
}

/** Case 7: Coil (RealImageLoader). */
private class Case7(private val first: Any?, private val second: Any?, private val third: Any?, private val stateId: Int) {
  suspend fun invoke(receiver: Any?): Any? = when (stateId) {
      7 -> executeImageRequest(receiver as CoroutineScope)
    else -> Unit
  }

  /** Runs the request on the loader's dispatcher and returns its awaited result. */
  private suspend fun executeImageRequest(scope: CoroutineScope): Any? {
    val request = third as q9.h
    val loader = second as c9.s_2
    val deferred = BuildersKt.a(scope, loader.a.c.value as CoroutineContext,
        c9.q_2(loader, request, null, 1), 2)
    return deferred.f0()
  }
}

/** Case 10: Navigation Compose (predictive back seek). */
private class Case10(private val first: Any?, private val second: Any?, private val third: Any?, private val stateId: Int) {
  suspend fun invoke(receiver: Any?): Any? = when (stateId) {
      10 -> seekToPrevious()
    else -> Unit
  }

  /** Seeks the transition towards the second-to-last entry of the list. */
  private suspend fun seekToPrevious(): Any? {
    val entries = second as z2_2<*>
    // Needs at least two entries; with three, index 1 is taken. Fewer entries throw.
    val previous = (entries.value as List<*>)[(entries.value as List<*>).size - 2] as c8.m_2
    val state = first as i1.a1_2
    val fraction = (third as b3.j1_2).h()
    state.q0(fraction, previous)
    return Unit
  }
}

/** Case 11: Coil (AsyncImagePainter). */
private class Case11(private val first: Any?, private val second: Any?, private val third: Any?, private val stateId: Int) {
  suspend fun invoke(receiver: Any?): Any? = when (stateId) {
      11 -> loadPainterState()
    else -> Unit
  }

  private suspend fun loadPainterState(): Any? {
    val painter = second as d9.h
    val input = third as d9.b_2
    val interceptor = painter.w0
    // With an interceptor the request is built with true and the interceptor produces the state;
    // without one the loader runs it.
    if (interceptor != null) {
      val request = d9.h.j(painter, input.b, true)
      val state = interceptor.a(input.a, request) as d9.g_2
      d9.h.k(painter, state)
      return Unit
    }
    val request = d9.h.j(painter, input.b, false)
    val result = (input.a as c9.s_2).b(request) as q9.k_2
    // A q_2 result always has an image; a c_2 result may carry none, giving a null painter.
    val state: d9.g_2 = when (result) {
      is q9.q_2 -> d9.f_2(d9.j_2.c(result.a, result.b.a, painter.v0), result)
      is q9.c_2 -> {
        val image = result.a
        d9.d_2(if (image != null) d9.j_2.c(image, result.b.a, painter.v0) else null, result)
      }
      else -> throw NoWhenBranchMatchedException()
    }
    d9.h.k(painter, state)
    return Unit
  }
}

/** Case 14: DataStore (DataStoreImpl.data). */
private class Case14(private val first: Any?, private val second: Any?, private val third: Any?, private val stateId: Int) {
  suspend fun invoke(receiver: Any?): Any? = when (stateId) {
      14 -> collectStoreData(receiver as FlowCollector<Any?>)
    else -> Unit
  }

  /** Emits the current store data, then keeps emitting its updates. */
  private suspend fun collectStoreData(collector: FlowCollector<Any?>): Any? {
    val store = third as f7.a0_2
    val state = withContext(store.c.a, f7.l_2(store, null, 2)) as f7.j0_2
    // Only c_2 emits an initial value; k0_2 and d0_2 throw, b0_2 ends the flow without emitting,
    // and any other state goes straight to the update flow.
    if (state is f7.c_2) {
      collector.emit(state.b)
    } else {
      if (state is f7.k0_2) {
        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
      }
      if (state is f7.d0_2) {
        throw state.b
      }
      if (state is f7.b0_2) {
        return Unit
      }
    }
    val updates = store.h.i as o1_2
    val reads = ml.q_2(f7.l_2(store, null, 0), updates)
    val buffered = jn.b_2(reads, g_2(2, 2, null), 3)
    val changes = ml.q_2(buffered, ar.n_2(state, null, 7))
    val flow = ml.o_2(f7.p_2(0, changes), f7.m_2(store, null))
    // A q1_2 collector rethrows its stored error instead of collecting.
    if (collector is q1_2) {
      throw collector.a
    }
    flow.a(collector)
    return Unit
  }
}

/** Case 15: DataStore (DataStoreImpl.updateData). */
private class Case15(private val first: Any?, private val second: Any?, private val third: Any?, private val stateId: Int) {
  suspend fun invoke(receiver: Any?): Any? = when (stateId) {
      15 -> queueUpdate(receiver as CoroutineScope)
    else -> Unit
  }

  /** Queues an update for the store's actor and waits for its result. */
  private suspend fun queueUpdate(scope: CoroutineScope): Any? {
    val store = second as f7.a0_2
    val ack = il.b0_2.b()
    val current = store.h.W()
    val update = f7.c0_2(third as Function2<*, *, *>, ack, current, scope.f())
    val actor = store.l
    // A closed channel rethrows its close cause, or a "closed normally" error when there is none;
    // a q_2 result fails the check below.
    val sent = (actor.y as kl.i_2).q(update)
    if (sent is kl.o_2) {
      val cause = sent.a
      throw cause ?: h1_2("Channel was closed normally", 0)
    }
    if (sent is kl.q_2) {
      throw IllegalStateException("Check failed.")
    }
    // Only the increment that finds the counter at zero launches the consumer; later updates
    // queued while it runs are left for that consumer to take.
    if (((actor.z as jg.c_2).a as AtomicInteger).getAndIncrement() == 0) {
      BuildersKt.c(actor.i as kotlinx.coroutines.internal.d_2, null, null,
          aq.x0_2(actor, null, 27), 3)
    }
    // Suspends until the actor completes ack, so the caller receives the update's result or its
    // failure.
    return ack.f0()
  }
}

/** Case 18: Compose (snapshotFlow collector). */
private class Case18(private val first: Any?, private val second: Any?, private val third: Any?, private val stateId: Int) {
  suspend fun invoke(receiver: Any?): Any? = when (stateId) {
      18 -> collectSnapshots(receiver as x1_2)
    else -> Unit
  }

  private suspend fun collectSnapshots(scope: x1_2): Any? {
    val transition = second as t1_2
    val flow = b3.c_2.F(b4.l0_2(5, transition)) as Flow<*>
    flow.a(bq.q0_2(scope, transition, third as b3.f1_2<*>, 3))
    return Unit
  }
}

/** Case 19: Compose UI node internals. */
private class Case19(private val first: Any?, private val second: Any?, private val third: Any?, private val stateId: Int) {
  suspend fun invoke(receiver: Any?): Any? = when (stateId) {
      19 -> runPlugin()
    else -> Unit
  }

  /** Runs the optional start block, then hands the node to the target. */
  private suspend fun runPlugin(): Any? {
    val node = first as h2.e_2
    node.w0?.invoke()
    val target = second as i2.f_2
    target.a(third as h2.d_2)
    return Unit
  }
}

/** Case 20: Compose UI node internals. */
private class Case20(private val first: Any?, private val second: Any?, private val third: Any?, private val stateId: Int) {
  suspend fun invoke(receiver: Any?): Any? = when (stateId) {
      20 -> runWithCleanup()
    else -> Unit
  }

  /** Runs the optional start block and the target; the optional end block runs in any case. */
  private suspend fun runWithCleanup(): Any? {
    val node = second as h2.f_2
    try {
      node.x0?.invoke()
      (third as i2.f_2).a(node)
    } finally {
      node.y0?.invoke()
    }
    return Unit
  }
}

/** Case 21: Compose animation (SeekableTransitionState). */
private class Case21(private val first: Any?, private val second: Any?, private val third: Any?, private val stateId: Int) {
  suspend fun invoke(receiver: Any?): Any? = when (stateId) {
      21 -> finishAndRelease()
    else -> Unit
  }

  /** Stores the current value under the mutex and resumes a waiting continuation with it. */
  private suspend fun finishAndRelease(): Any? {
    val state = third as i1.a1_2
    ((w1_2.b as Lazy<*>).value as l3.r_2).d(state, w1_2.a, state.H)
    val mutex = state.M
    // Holds the mutex while storing the value and resuming, so the continuation is resumed at most
    // once and then cleared.
    mutex.e()
    try {
      state.y = state.i.value
      val continuation = state.L
      if (continuation != null) {
        continuation.c(Result.success(state.i.value))
      }
      state.L = null
    } finally {
      // Unlocks even if resuming throws.
      mutex.g(null)
    }
    return Unit
  }
}

/** Case 22: orbit-mvi (RealContainer). */
private class Case22(private val first: Any?, private val second: Any?, private val third: Any?, private val stateId: Int) {
  suspend fun invoke(receiver: Any?): Any? = when (stateId) {
      22 -> runAndSignal()
    else -> Unit
  }

  /** Runs the block with the container context, rethrowing its failure. */
  private suspend fun runAndSignal(): Any? {
    val container = third as `in`.b_2
    val block = second as suspend (Any?) -> Any?
    val result = runCatching {
      block(container.l)
    }
    val error = result.exceptionOrNull()
    if (error != null) {
      throw error
    }
    return Unit
  }
}

/** Case 23: orbit-mvi (RealContainer). */
private class Case23(private val first: Any?, private val second: Any?, private val third: Any?, private val stateId: Int) {
  suspend fun invoke(receiver: Any?): Any? = when (stateId) {
      23 -> collectAndLaunch(receiver as CoroutineScope)
    else -> Unit
  }

  /** Takes (handler, block) pairs from the channel and launches each as a named intent. */
  private suspend fun collectAndLaunch(scope: CoroutineScope): Any? {
    val container = third as `in`.b_2
    val iterator = kl.d_2(container.d)
    // Loops until the channel is closed and drained.
    while (iterator.b() as Boolean) {
      val (handler, block) = iterator.c() as Pair<*, *>
      val counter = container.h
      // The counter gives each launched intent its own number in its name.
      val name = l.d_2.D(counter.getAndAdd(1), "orbit-intent-")
      // The handler joins the name in the context, and r0_2 also receives it as the completion
      // handler. Each block runs as state 22 with the container.
      BuildersKt.c(scope, kotlin.coroutines.e_2.c(il.x(name), handler as il.m_2).o(container.a.d), null,
          StateMachineLambda(block, container, 22), 2).S(r0_2(29, handler))
    }
    return Unit
  }
}

/** Case 26: privacysandbox ads (MeasurementManager). */
private class Case26(private val first: Any?, private val second: Any?, private val third: Any?, private val stateId: Int) {
  suspend fun invoke(receiver: Any?): Any? = when (stateId) {
      26 -> registerInputSource()
    else -> Unit
  }

  private suspend fun registerInputSource(): Any? {
    val manager = (first as j8.b_2).a
    manager.e(second as Uri, third as InputEvent)
    return Unit
  }
}
