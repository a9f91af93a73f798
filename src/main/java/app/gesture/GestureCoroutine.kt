/*
 * Runs one of seven suspendable pointer-handling routines, chosen by caseIndex, as a resumable
 * state machine. invoke calls create to copy the captured values into a fresh instance whose
 * receiver is the first argument, then runs invokeSuspend, which hands off to the matching caseN.
 * Each caseN reads label to find where it stopped and saves the locals it still needs into
 * receiver, primary and secondary before each suspending call. It returns COROUTINE_SUSPENDED when
 * that call suspends, and a later invokeSuspend with the result resumes at the saved label.
 * tertiary is a val set by every constructor, so each case can still read it after resuming.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.gesture

import androidx.core.content.res.d_2

import app.coroutines4.k2_2
import app.coroutines4.v_2

import d3.e_2

import actionmode.i_2

import h4.j0_2
import h4.l_2
import h4.s_2
import h4.t_2

import app.gesture.b_2

import kl.b0_2
import kl.m_2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.cards.flow.o_2
import app.cards.flow.z_2

import n3.p_2

import o1.m2_2
import o1.n2_2
import o1.o2_2

import app.text.e1_2
import app.text.n_2

import pk.g_2

import s3.f_2
import s3.w_2

import app.scanner.codec.i7_2

/**
 * Implements Function2 so that a two-argument call with a receiver and a continuation starts a
 * run; super receives 2, the same arity as that interface, plus the continuation to resume when a
 * case finishes.
 */
class GestureCoroutine : g_2, Function2<Any?, Any?, Any?> {

    /**
     * Selects the routine in both create and invokeSuspend: 0 to 5 pick their own case, and any
     * other value, such as the 6 set by the CoroutineScope constructor, falls through to case6.
     */
    val caseIndex:Int
    /**
     * Set by create to the first argument of invoke; every case casts it to j0_2 and writes it
     * back before suspending. Cases 3 and 4 set it to null before their last delegated call, and
     * the labels they resume at never read it.
     */
    var receiver:Any? = null
    /**
     * Captured value for cases 2, 3, 4 and 6; cases 0, 1 and 5 overwrite it with the saved first
     * down t_2 before suspending and read it back on resume.
     */
    var primary: Any? = null
    /**
     * Captured value for cases 1 to 4; cases 0, 5 and 6 overwrite it with a saved pass or latest
     * change, which their resume branches restore.
     */
    var secondary: Any? = null
    val tertiary: Any?

    var label:Int = 0

    /**
     * General constructor that create uses for cases 2, 3 and 4, which need all three captured
     * values.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, continuation: Continuation<*>?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Used by create for cases 0 and 5, which capture only tertiary; primary and secondary stay
     * null until the case saves state in them.
     */
    constructor(tertiary: Any?, continuation: Continuation<*>?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.tertiary = tertiary
    }

    /**
     * Entry for case6: primary holds the scope that case6 launches in, and tertiary holds the i7_2
     * that it launches with or calls a() on.
     */
    constructor(scope:CoroutineScope, state: i7_2, continuation: Continuation<*>?) : super(2, continuation) {
        caseIndex = 6
        primary = scope
        tertiary = state
    }

    /**
     * Entry for case1: secondary receives the position of the first down, and tertiary is invoked
     * once no matching pressed change remains.
     */
    constructor(listener: z_2, callback: v_2, continuation: Continuation<*>?) : super(2, continuation) {
        caseIndex = 1
        secondary = listener
        tertiary = callback
    }


    /**
     * Builds a new instance for a fresh run from this one's captured fields and sets its receiver
     * to value. Each branch casts the fields to the types its case expects, so a field of another
     * type throws ClassCastException here, and the copy's label starts at 0.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        when(this.caseIndex){
            0 ->{
                val cp = GestureCoroutine(tertiary as b_2, continuation, 0)
                cp.receiver = value
                return cp as Continuation<Unit>
            }
            1 ->{
                val cp = GestureCoroutine(secondary as z_2, tertiary as v_2, continuation)
                cp.receiver = value
                return cp as Continuation<Unit>
            }
            2 ->{
                val cp = GestureCoroutine(primary as CoroutineContext, secondary as jb.b_2, tertiary as m_2, continuation, 2)
                cp.receiver = value
                return cp as Continuation<Unit>
            }
            3 ->{
                val cp = GestureCoroutine(primary as n_2, secondary as d_2, tertiary as k2_2, continuation, 3)
                cp.receiver = value
                return cp as Continuation<Unit>
            }
            4 ->{
                val cp = GestureCoroutine(primary as d_2, secondary as m2.n_2, tertiary as o_2, continuation, 4)
                cp.receiver = value
                return cp as Continuation<Unit>
            }
            5 ->{
                val cp = GestureCoroutine(tertiary as x1.v_2, continuation, 5)
                cp.receiver = value
                return cp as Continuation<Unit>
            }
            else ->{
                val cp = GestureCoroutine(primary as CoroutineScope, tertiary as i7_2, continuation)
                cp.receiver = value
                return cp as Continuation<Unit>
            }
        }
    }

    /// Invokes the task.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every call starts from a new instance, so one GestureCoroutine can be invoked repeatedly
        // without its label or saved fields carrying over between runs; the Unit passed in is a
        // resume value that label 0 only checks for failure.
        return (this.create(p1, p2 as Continuation<*> ) as GestureCoroutine).invokeSuspend(Unit)
    }

    /**
     * Routes by caseIndex only; each case keeps its own label numbering, so the same label value
     * means a different resume point in each case.
     */
    public override fun invokeSuspend(p0: Any?): Any? {
        when(this.caseIndex){
            0 ->{
                return case0(p0)
            }
            1 ->{
                return case1(p0)
            }
            2 ->{
                return case2(p0)
            }
            3 ->{
                return case3(p0)
            }
            4 ->{
                return case4(p0)
            }
            5 ->{
                return case5(p0)
            }
            else ->{
                return case6(p0)
            }
        }
    }

    /** Rethrows the exception carried by a failed resumption. */
    private fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    /**
     * Loops over events from pointerInputScope.d on the Main pass. When the first change's i is 2,
     * an event f of 4 launches y2.n_2 in primary's scope and an f of 5 calls a() on the i7_2; all
     * other events are ignored. The loop has no exit other than returning COROUTINE_SUSPENDED or
     * throwing.
     */
    private fun case6(p0: Any?):Any?{
        val tapGestureScope = this.tertiary as i7_2
        val suspended = COROUTINE_SUSPENDED
        val pass: h4.m_2
        val pointerInputScope: j0_2
        var result: Any? = null
        var hasEvent: Boolean
        when (this.label) {
            0 -> {
                throwOnFailure(p0)
                pointerInputScope = this.receiver as j0_2
                pass = h4.m_2.Main
                hasEvent = false
            }
            1 -> {
                // On resume, the saved pass comes back from secondary and the delivered event
                // becomes result, so the loop handles it before awaiting again.
                pass = this.secondary as h4.m_2
                pointerInputScope = this.receiver as j0_2
                throwOnFailure(p0)
                result = p0
                hasEvent = true
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        while (true) {
            if (hasEvent) {
                val pointerInput = result as l_2
                if ((pointerInput.a[0] as t_2).i == 2) {
                    val type = pointerInput.f
                    if (type == 4) {
                        (this.primary as CoroutineScope).launch(block = y2.n_2(tapGestureScope, null, 1) as suspend CoroutineScope.() -> Unit)
                    } else if (type == 5) {
                        tapGestureScope.a()
                    }
                }
                hasEvent = false
                continue
            }
            // receiver and secondary are rewritten before every await so that the label 1 branch
            // can restore them.
            this.receiver = pointerInputScope
            this.secondary = pass
            this.label = 1
            // A result other than COROUTINE_SUSPENDED is an event that is already available, and
            // it is handled on the next pass of the loop without leaving this method.
            result = pointerInputScope.d(pass, this)
            if (result === suspended) {
                return suspended
            }
            hasEvent = true
        }
    }

    /**
     * Awaits a first t_2 through o1.k2_2.b with false and Initial, then resets state.c to offset
     * 0. It then awaits events on the Initial pass until one arrives whose changes all satisfy
     * s_2.b. It stores in state.c the offset of that event's first change from the down and
     * returns Unit.
     */
    private fun case5(p0: Any?):Any?{
        val state = this.tertiary as x1.v_2
        // A var because the normal finish reassigns it to Unit, which lets the final return serve
        // both as the completion result and as the suspension marker.
        var suspended: Any? = COROUTINE_SUSPENDED
        var latest: t_2?
        val down: t_2
        val scope: j0_2
        var result: Any? = null
        var hasEvent: Boolean
        when (this.label) {
            0 -> {
                throwOnFailure(p0)
                scope = this.receiver as j0_2
                this.receiver = scope
                this.label = 1
                val first = o1.k2_2.b(scope, false, h4.m_2.Initial, this)
                if (first === suspended) {
                    return suspended
                }
                down = first as t_2
                state.c.setValue(t3.b_2(0L))
                latest = null
                hasEvent = false
            }
            1 -> {
                scope = this.receiver as j0_2
                throwOnFailure(p0)
                down = p0 as t_2
                // Same reset as in the label 0 branch, so state.c is zeroed whether the down
                // arrives at once or after a suspension.
                state.c.setValue(t3.b_2(0L))
                latest = null
                hasEvent = false
            }
            2 -> {
                // On this path the saved latest is always null, because the loop finishes as soon
                // as latest becomes non-null.
                latest = this.secondary as t_2?
                down = this.primary as t_2
                scope = this.receiver as j0_2
                throwOnFailure(p0)
                result = p0
                hasEvent = true
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        loop@ while (true) {
            if (hasEvent) {
                val event = result as l_2
                val changes = event.a
                for (index in 0 until changes.size) {
                    // A single failing change rejects the whole event; continue@loop goes back to
                    // waiting because latest is still null.
                    if (!s_2.b(changes[index] as t_2)) {
                        hasEvent = false
                        continue@loop
                    }
                }
                // Reached only when every change passed; the next pass of the loop sees latest as
                // non-null and finishes.
                latest = event.a[0] as t_2
                hasEvent = false
                continue
            }
            if (latest != null) {
                // offset between the last change and the first down
                val delta = t3.b_2.i(latest.c, down.c)
                state.c.setValue(t3.b_2(delta))
                suspended = Unit
                break
            }
            this.receiver = scope
            this.primary = down
            this.secondary = latest
            this.label = 2
            result = scope.d(h4.m_2.Initial, this)
            if (result === suspended) {
                break
            }
            hasEvent = true
        }
        return suspended
    }

    /**
     * Awaits one event through e1_2.i and passes it to direction.r, then picks at most one
     * follow-up. It calls e1_2.k when e1_2.B accepts the event, d overlaps 0x21 and no change
     * reports b(). When B rejects the event it calls e1_2.m if direction.b is 1 and e1_2.n
     * otherwise; in every other case it makes no call.
     */
    private fun case4(p0: Any?):Any?{
        val listener = this.tertiary as o_2
        val direction = this.primary as d_2
        val suspended = COROUTINE_SUSPENDED
        val scope: j0_2
        val result: Any?
        when (this.label) {
            0 -> {
                throwOnFailure(p0)
                scope = this.receiver as j0_2
                this.receiver = scope
                this.label = 1
                result = e1_2.i(scope, this)
                if (result === suspended) {
                    return suspended
                }
            }
            1 -> {
                scope = this.receiver as j0_2
                throwOnFailure(p0)
                result = p0
            }
            // Labels 2 to 4 come after the final delegated call, so resuming at any of them only
            // surfaces that call's failure and finishes.
            2, 3, 4 -> {
                throwOnFailure(p0)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val event = result as l_2
        // r sees every event before the branching, including events that lead to no further call.
        direction.r(event)
        val matchesKind = e1_2.B(event)
        // Worked example: a d of 0x20 or 0x01 passes the mask test, and a d of 0x02 fails it.
        if (matchesKind && (event.d and 0x21) != 0) {
            val changes = event.a
            var consumed = false
            for (index in 0 until changes.size) {
                // One change whose b() is true is enough to rule out the e1_2.k branch.
                if ((changes[index] as t_2).b()) {
                    consumed = true
                    break
                }
            }
            if (!consumed) {
                val target = this.secondary as m2.n_2
                // receiver is cleared because the label 2 resume branch never reads it.
                this.receiver = null
                this.label = 2
                if (e1_2.k(scope, target, direction, event, this) === suspended) {
                    return suspended
                }
                return Unit
            }
        }

        // When B accepts the event but the mask or b() test fails, neither branch runs and the
        // method returns Unit.
        if (!matchesKind){
            if(direction.b == 1){
                this.receiver = null
                this.label = 3
                if (e1_2.m(scope, listener, event, this) === suspended) {
                    return suspended
                }
            }
            else{
                this.receiver = null
                this.label = 4
                if (e1_2.n(scope, listener, event, this) === suspended) {
                    return suspended
                }
            }
        }

        return Unit
    }

    /**
     * Same shape as case4 but without a direction. One event from e1_2.i leads to e1_2.j with
     * primary and secondary when B accepts it, d overlaps 0x21 and no change has b() true. It
     * leads to e1_2.l with the k2_2 handler when B rejects it, and otherwise to no call.
     */
    private fun case3(p0: Any?):Any?{
        val suspended = COROUTINE_SUSPENDED
        val scope: j0_2
        val result: Any?
        when (this.label) {
            0 -> {
                throwOnFailure(p0)
                scope = this.receiver as j0_2
                this.receiver = scope
                this.label = 1
                result = e1_2.i(scope, this)
                if (result === suspended) {
                    return suspended
                }
            }
            1 -> {
                scope = this.receiver as j0_2
                throwOnFailure(p0)
                result = p0
            }
            2, 3 -> {
                throwOnFailure(p0)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val event = result as l_2
        if (e1_2.B(event) && (event.d and 0x21) != 0){
            val changes = event.a
            var consumed = false
            for (index in 0 until changes.size) {
                if ((changes[index] as t_2).b()) {
                    consumed = true
                    break
                }
            }
            if (!consumed) {
                val target = this.primary as n_2
                val options = this.secondary as d_2
                this.receiver = null
                this.label = 2
                if (e1_2.j(scope, target, options, event, this) === suspended) {
                    return suspended
                }
                return Unit
            }
        }
        // B is evaluated again here rather than stored, and both calls receive the same event.
        if (!e1_2.B(event)) {
            val handler = this.tertiary as k2_2
            this.receiver = null
            this.label = 3
            if (e1_2.l(scope, handler, event, this) === suspended) {
                return suspended
            }
        }

        return Unit
    }

    /**
     * While il.b0_2.r accepts primary's context, it awaits a start through a_2.a, sends n2_2.b to
     * the channel, and then sends an m2_2 carrying a factor for the start offset and for each
     * non-null result of a_2.d. A null drag result sends o2_2.b and goes back to the context
     * check. When the check fails it returns Unit, and any throwable first sends o2_2.b and then
     * propagates.
     */
    private fun case2(p0: Any?):Any?{
        val detector = this.secondary as jb.b_2
        val channel: b0_2 = this.tertiary as m_2
        val suspended = COROUTINE_SUSPENDED
        // Sent whenever a drag result is null and before any throwable leaves this method.
        val cancelled = o2_2.b
        val scope: j0_2
        var startResult: Any? = null
        var dragResult: Any? = null
        // step records which result the loop must handle next: 0 for none, 1 for startResult and 2
        // for dragResult. The resume branches set it from label.
        var step = 0
        when (this.label) {
            0 -> {
                throwOnFailure(p0)
                scope = this.receiver as j0_2
                step = 0
            }
            1 -> {
                scope = this.receiver as j0_2
                try {
                    throwOnFailure(p0)
                    startResult = p0
                    step = 1
                } catch (e: Throwable) {
                    // A failure delivered on resume is reported to the channel before it is
                    // rethrown, just as the catch blocks around the other steps do.
                    channel.q(cancelled)
                    throw e
                }
            }
            2 -> {
                scope = this.receiver as j0_2
                try {
                    throwOnFailure(p0)
                    dragResult = p0
                    step = 2
                } catch (e: Throwable) {
                    channel.q(cancelled)
                    throw e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        while (true) {
            var offset = 0L
            when (step) {
                0 -> {
                    // Checked at the start of each gesture, so the loop can stop only between
                    // gestures and never in the middle of one.
                    if (il.b0_2.r(this.primary as CoroutineContext)) {
                        try {
                            this.receiver = scope
                            this.label = 1
                            startResult = androidx.compose.foundation.gestures.a_2.a(scope, detector, this)
                            if (startResult === suspended) {
                                return suspended
                            }
                            step = 1
                            continue
                        } catch (e: Throwable) {
                            channel.q(cancelled)
                            throw e
                        }
                    }
                    return Unit
                }
                1 -> {
                    try {
                        // a is read as a packed Long, and only its low 32 bits are used in the
                        // factor below.
                        offset = (startResult as t3.b_2).a
                        channel.q(n2_2.b)
                    } catch (e: Throwable) {
                        channel.q(cancelled)
                        throw e
                    }
                }
                else -> {
                    var next: t3.b_2? = null
                    try {
                        next = dragResult as t3.b_2?
                    } catch (e: Throwable) {
                        channel.q(cancelled)
                        throw e
                    }
                    // A null drag result ends the current gesture, and no factor is sent for it.
                    if (next == null) {
                        channel.q(cancelled)
                        step = 0
                        continue
                    }
                    offset = next.a
                }
            }
            try {
                // the factor grows exponentially with the vertical offset
                val factor = Math.pow(2.0, (Float.fromBits((offset and 0xffffffffL).toInt()) / 545.0f).toDouble()).toFloat()
                // Each message carries the factor along with 0f and 0L as its other two values.
                channel.q(m2_2(factor, 0.0f, 0L))
                this.receiver = scope
                this.label = 2
                // a_2.d is awaited again after each factor is sent, so one m2_2 goes out for the
                // start and one for each non-null drag result.
                dragResult = androidx.compose.foundation.gestures.a_2.d(scope, detector, this)
                if (dragResult !== suspended) {
                    step = 2
                    continue
                }
                return suspended
            } catch (e: Throwable) {
                channel.q(cancelled)
                throw e
            }
        }
    }

    /**
     * Awaits a first t_2 through o1.k2_2.c and passes its c to secondary's onEvent_k_4lQ0M at
     * once. It then awaits events from i_2.c until one has no change with the down's a and d set.
     * At that point it invokes the callback and returns Unit.
     */
    private fun case1(p0: Any?):Any?{
        val callback = this.tertiary as v_2
        var suspended: Any? = COROUTINE_SUSPENDED
        val down: t_2
        val scope: j0_2
        var result: Any? = null
        var hasEvent: Boolean
        when (this.label) {
            0 -> {
                throwOnFailure(p0)
                scope = this.receiver as j0_2
                this.receiver = scope
                this.label = 1
                val first = o1.k2_2.c(scope, null, this, 2)
                if (first === suspended) {
                    return suspended
                }
                down = first as t_2
                (this.secondary as z_2).onEvent_k_4lQ0M(down.c)
                hasEvent = false
            }
            1 -> {
                scope = this.receiver as j0_2
                throwOnFailure(p0)
                // Both entry paths report the down before the wait loop, so the listener receives
                // it even when o1.k2_2.c suspends.
                down = p0 as t_2
                (this.secondary as z_2).onEvent_k_4lQ0M(down.c)
                hasEvent = false
            }
            2 -> {
                down = this.primary as t_2
                scope = this.receiver as j0_2
                throwOnFailure(p0)
                result = p0
                hasEvent = true
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // wait until the pointer of the first down is no longer pressed
        loop@ while (true) {
            if (hasEvent) {
                val changes = (result as l_2).a
                for (index in 0 until changes.size) {
                    val change = changes[index] as t_2
                    // A single pressed change with the down's identity is enough to keep waiting.
                    if (s_2.d(change.a, down.a) && change.d) {
                        hasEvent = false
                        continue@loop
                    }
                }
                callback.invoke()
                // Reusing suspended as the return value makes break finish with Unit here and with
                // COROUTINE_SUSPENDED at the await below.
                suspended = Unit
                break
            }
            this.receiver = scope
            this.primary = down
            this.label = 2
            result = i_2.c(scope, this)
            if (result === suspended) {
                break
            }
            hasEvent = true
        }
        return suspended
    }

    /**
     * Awaits a first t_2 through o1.k2_2.b with true and Initial, and stops unless its i is 3 or
     * 4. It then tracks the same pressed, unconsumed pointer. Tracking stops if no such change is
     * present, if change.b minus down.b reaches scope.f().b(), or if event c is 2. Once the
     * pointer moves farther than scope.f().c(), it may request focus, calls node.w0 and consumes
     * the change. It then keeps consuming that pointer's changes until none match.
     */
    private fun case0(p0: Any?):Any?{
        val node = this.tertiary as b_2
        var suspended: Any? = COROUTINE_SUSPENDED
        val scope: j0_2
        lateinit var down: t_2
        // Stays Initial unless the bounds check below changes it, and is saved in secondary so
        // that label 2 resumes on the same pass.
        var pass: h4.m_2 = h4.m_2.Initial
        var result: Any? = null
        // A step of 0 means result is the down, 1 means it is a tracking event, and 2 means it is
        // an event for the consuming loop.
        val step: Int
        when (this.label) {
            0 -> {
                throwOnFailure(p0)
                scope = this.receiver as j0_2
                this.receiver = scope
                this.label = 1
                result = o1.k2_2.b(scope, true, h4.m_2.Initial, this)
                if (result === suspended) {
                    return suspended
                }
                step = 0
            }
            1 -> {
                scope = this.receiver as j0_2
                throwOnFailure(p0)
                result = p0
                step = 0
            }
            2 -> {
                pass = this.secondary as h4.m_2
                down = this.primary as t_2
                scope = this.receiver as j0_2
                throwOnFailure(p0)
                result = p0
                step = 1
            }
            3 -> {
                down = this.primary as t_2
                scope = this.receiver as j0_2
                throwOnFailure(p0)
                result = p0
                step = 2
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        var hasEvent = step != 0
        if (step != 2) {
            if (step == 0) {
                down = result as t_2
                val type = down.i
                val position = down.c
                // Any other i ends the routine before any event is awaited.
                if (type != 3 && type != 4) {
                    return Unit
                }
                // whether the down lies within the scope's size
                val xBits = (position shr 32).toInt()
                // Worked example: with the high half of scope.D.D0 as 100 and the low half as 50,
                // a down at (99.5, 10) is in bounds, while downs at (100, 10) and (-1, 10) are
                // not.
                val inBounds = Float.fromBits(xBits) >= 0.0f
                        && Float.fromBits(xBits) < (scope.D.D0 shr 32).toInt().toFloat()
                        && Float.fromBits((position and 0xffffffffL).toInt()) >= 0.0f
                        && Float.fromBits((position and 0xffffffffL).toInt()) < (0xffffffffL and scope.D.D0).toInt().toFloat()
                // Main is used only when node.x0 is false and the down is out of bounds; every
                // other combination tracks on Initial.
                pass = if (!node.x0 && !inBounds) h4.m_2.Main else h4.m_2.Initial
            }

            while (true) {
                if (hasEvent) {
                    val event = result as l_2
                    val changes = event.a
                    var change: t_2? = null
                    for (index in 0 until changes.size) {
                        val candidate = changes[index] as t_2
                        // The tracked change must not be consumed according to b(), must match the
                        // down through s_2.d on a, and must have d set.
                        if (!candidate.b() && s_2.d(candidate.a, down.a) && candidate.d) {
                            change = candidate
                            break
                        }
                    }
                    // Worked example: with a down.b of 100 and a scope.f().b() of 500, a change
                    // with b 600 ends tracking, while one with b 599 can still continue.
                    if (change == null || change.b - down.b >= scope.f().b() || event.c == 2) {
                        change = null
                    } else if (!(t3.b_2.d(t3.b_2.i(change.c, down.c)) > scope.f().c())) {
                        hasEvent = false
                        continue
                    }
                    if (change == null) {
                        return Unit
                    }
                    // The focus search runs only when node.x0 is false and starts from node.a
                    // itself.
                    if (!node.x0) {
                        val focusAction = s3.m_2.z
                        var current: p_2? = node.a
                        var pending: e_2? = null
                        // Resolves current step by step. A w_2 ends the search. An n4.n_2 with
                        // exactly one delegate flagged 0x400 in x_2 is replaced by that delegate.
                        // When there are several such delegates, they are pushed onto pending, and
                        // n4.o_2.e supplies the next node.
                        while (true) {
                            if (current == null) {
                                // no focus target on the node itself, so search its children
                                if (!node.a.Z) {
                                    // Reached when node.a.Z is false, before any child is visited.
                                    k4.a_2.b("visitChildren called on an unattached node")
                                }
                                // branches starts with room for 16 entries and is used as a stack:
                                // x is read as its count, and m is called with the last index.
                                val branches = e_2(0, arrayOfNulls<p_2>(16))
                                val self = node.a
                                val child = self.D
                                // When node.a has no D, n4.o_2.b receives node.a itself to fill
                                // branches; otherwise that D becomes the first entry.
                                if (child == null) {
                                    n4.o_2.b(branches, self)
                                } else {
                                    branches.b(child)
                                }
                                branchLoop@ while (true) {
                                    var size = branches.x
                                    if (size == 0) {
                                        break
                                    }
                                    size--
                                    val popped = branches.m(size) as p_2
                                    // Entries whose y lacks 0x400 are expanded into branches with
                                    // n4.o_2.b instead of being walked.
                                    if ((popped.y and 0x400) == 0) {
                                        n4.o_2.b(branches, popped)
                                        continue
                                    }
                                    var branch: p_2? = popped
                                    // Walks the D chain of a popped entry until it finds one with
                                    // 0x400 in x_2; a chain with no such entry goes back to
                                    // popping.
                                    chainLoop@ while (true) {
                                        if (branch == null) {
                                            continue@branchLoop
                                        }
                                        if ((branch.x_2 and 0x400) != 0) {
                                            var stack: e_2? = null
                                            while (branch != null) {
                                                if (branch is w_2) {
                                                    // For each w_2 found, S0().a chooses between
                                                    // r5.a_2.B and f_2.i with 7 and s3.m_2.z, and either
                                                    // call ends the whole search.
                                                    if (branch.S0().a) {
                                                        r5.a_2.B(branch)
                                                        break@chainLoop
                                                    }
                                                    f_2.i(branch, 7, focusAction)
                                                    break@chainLoop
                                                }
                                                if ((branch.x_2 and 0x400) != 0 && branch is n4.n_2) {
                                                    var delegate: p_2? = branch.v0
                                                    var count = 0
                                                    while (delegate != null) {
                                                        if ((delegate.x_2 and 0x400) != 0) {
                                                            if (++count == 1) {
                                                                branch = delegate
                                                            } else {
                                                                if (stack == null) {
                                                                    stack = e_2(0, arrayOfNulls<p_2>(16))
                                                                }
                                                                if (branch != null) {
                                                                    stack.b(branch)
                                                                    branch = null
                                                                }
                                                                stack.b(delegate)
                                                            }
                                                        }
                                                        delegate = delegate.D
                                                    }
                                                    if (count == 1) {
                                                        continue
                                                    }
                                                }
                                                // n4.o_2.e(stack) supplies the next candidate; a
                                                // null ends this branch and goes back to branchLoop.
                                                branch = n4.o_2.e(stack)
                                            }
                                            continue@branchLoop
                                        }
                                        branch = branch.D
                                    }
                                    // chainLoop is left only after a w_2 has been handled, so the
                                    // search stops there.
                                    break
                                }
                                // Reached when branches is empty or when a w_2 below node.a has
                                // been handled.
                                break
                            }
                            if (current is w_2) {
                                if (current.S0().a) {
                                    r5.a_2.B(current)
                                    break
                                }
                                f_2.i(current, 7, focusAction)
                                break
                            }
                            if ((current.x_2 and 0x400) != 0 && current is n4.n_2) {
                                var delegate: p_2? = current.v0
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.x_2 and 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (pending == null) {
                                                pending = e_2(0, arrayOfNulls<p_2>(16))
                                            }
                                            if (current != null) {
                                                pending.b(current)
                                                current = null
                                            }
                                            pending.b(delegate)
                                        }
                                    }
                                    delegate = delegate.D
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // A null from n4.o_2.e moves the search to node.a's children on the
                            // next pass.
                            current = n4.o_2.e(pending)
                        }
                    }
                    // node.w0 runs after any focus request and before the change is consumed with
                    // a().
                    node.w0.invoke()
                    change.a()
                    hasEvent = false
                    // break leaves the tracking loop with hasEvent false, so the consuming loop
                    // below starts by awaiting a new event.
                    break
                }
                this.receiver = scope
                this.primary = down
                this.secondary = pass
                this.label = 2
                result = scope.d(pass, this)
                if (result === suspended) {
                    return suspended
                }
                hasEvent = true
            }
        }

        // consume the matching changes until the pointer of the down is gone
        while (true) {
            if (hasEvent) {
                val changes = (result as l_2).a
                var match: t_2? = null
                for (index in 0 until changes.size) {
                    val candidate = changes[index] as t_2
                    if (!candidate.b() && s_2.d(candidate.a, down.a) && candidate.d) {
                        match = candidate
                        break
                    }
                }
                // The first event without a matching unconsumed pressed change ends the routine
                // with Unit.
                if (match == null) {
                    suspended = Unit
                    break
                }
                // Only the first matching change in each event is consumed with a().
                match.a()
                hasEvent = false
                continue
            }
            this.receiver = scope
            this.primary = down
            this.secondary = null
            this.label = 3
            // This phase always awaits on Initial, whichever pass was used during tracking.
            result = scope.d(h4.m_2.Initial, this)
            if (result === suspended) {
                break
            }
            hasEvent = true
        }
        return suspended
    }
}
