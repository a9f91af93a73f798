/*
 * Runs one suspending step chosen by kind, using a long value and three references. The primary
 * constructor takes all of them. The two secondary constructors fix kind 7 or kind 5 and place the
 * session, text and repository where those cases cast them. Kinds 0, 2, 3 and 4 build
 * CardAdded(longValue) and emit it on an EventBus, some after a removal, a delay or a job wait.
 * Kind 5 updates a tracker from a classifier result, kind 6 starts an animation and kind 7
 * classifies text; kind 1 and any kind outside 0 to 7 do nothing.
 */
package app.coroutines4

import android.view.textclassifier.TextClassifier
import app.dispatch2.ValueHolder
import app.events.CardAdded
import app.events.CardDetached
import app.events.CardRemoved
import app.events.EventBus
import app.cards.flow.SyncRepository
import app.core.TransitionDefaults
import app.text.TextClassifierSession
import app.text.saver.Amount
import app.ui.UiLambda
import jobs.DelayUtils
import scanning.CameraSession
import scanning.ScanSession
import scanning.ScanTimings
import collector.CoroutineOwner
import animation.AnimatedValue
import animation.AnimationHost
import java.io.File
import kotlin.jvm.internal.c0_2

/*
 * Cases of SuspendTask that nothing in the app starts (it is built only with its QR-info
 * constructor, kind 8, as handlers.QrInfoUpdateLambda by SuspendDispatcher's QR request) and that
 * name classes the first commit lacks under any name: app.dispatch2.ValueHolder/app.events.CardAdded
 * (0), scanning.CameraSession (2), scanning.ScanSession (3),
 * app.cards.flow.SyncRepository (4), app.text.TextClassifierSession (5, with its constructor),
 * animation.AnimatedValue/AnimationHost (6), TextClassifierSession (7, with its constructor). Moved
 * here unchanged; this file stays out of the build (build/excluded.txt).
 */
internal class SuspendTaskUnreachedCases(
    private val kind: Int,
    private val longValue: Long,
    private val obj: Any?,
    private val refA: Any?,
    private val refB: Any?
) {
    /**
     * Maps to kind 7 with obj null, refA the session and refB the text, the order in which kind 7
     * casts them.
     */
    constructor(longValue: Long, text: CharSequence, session: TextClassifierSession) :
        this(7, longValue, null, session, text)

    /**
     * Maps to kind 5 with obj the session, refA the text and refB the repository.
     */
    constructor(session: TextClassifierSession, text: CharSequence, longValue: Long, repo: SyncRepository) :
        this(5, longValue, session, text, repo)

    /**
     * receiver is cast only by kinds 6 and 7; the other kinds ignore it.
     */
    suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                // kind 0: emit CardRemoved then CardAdded
                val lastCardState = refA as ValueHolder<CardAdded?>
                // The bus may be null. Then no event is emitted, but the holder is still cleared
                // and then set to the new card.
                val bus = refB as EventBus?
                val prev = lastCardState.value
                // With card A held and longValue 42: CardRemoved(A) is emitted, the holder holds
                // null for a moment, then CardAdded(42) is emitted and kept.
                if (prev != null) {
                    bus?.emit(CardRemoved(prev))
                    lastCardState.value = null
                }
                val newCard = CardAdded(longValue)
                bus?.emit(newCard)
                lastCardState.value = newCard
            }

            2 -> {
                // kind 2: delay scan, emit card
                val session = refA as CameraSession
                // The press delay applies only while the camera session has something pending;
                // otherwise the card is emitted at once.
                if (session.hasPending()) {
                    DelayUtils.delay(ScanTimings.pressDelay)
                }
                val card = CardAdded(longValue)
                val bus = refB as EventBus
                bus.emit(card)
                session.lastEvent = card
            }

            3 -> {
                // kind 3: wait for the pending job, then emit CardAdded and CardDetached
                val scanSession = refB as EventBus
                val awaitTarget = refA as ScanSession
                val awaitResult = awaitTarget.pendingJob
                if (awaitResult != null) {
                    DelayUtils.awaitJob(awaitResult)
                }
                val added = CardAdded(longValue)
                // CardDetached wraps the same CardAdded, and the two are emitted in that order.
                val detached = CardDetached(added)
                scanSession.emit(added)
                scanSession.emit(detached)
            }

            4 -> {
                // kind 4: emit CardRemoved then new CardAdded
                val refTarget = refA as SyncRepository
                val bus = refB as EventBus
                val cached = refTarget.pending
                // Same removal-then-addition as kind 0, but the last card is kept in repo.pending
                // and the bus must be non-null.
                if (cached != null) {
                    bus.emit(CardRemoved(cached))
                    refTarget.pending = null
                }
                val card = CardAdded(longValue)
                bus.emit(card)
                refTarget.pending = card
            }

            5 -> {
                // kind 5: update processor result if stale
                val text = refA as CharSequence
                val repo = refB as SyncRepository
                val processor = obj as TextClassifierSession
                val session = processor.resolve(text, longValue)
                // If resolve returns null, the case ends with no update.
                if (session != null) {
                    val newStamp = session.value
                    val tracker = repo.tracker
                    val currentStamp = tracker.current().x
                    // update runs only when the tracker still shows this text and this long value
                    // and the new value differs. Example: current (text, 100), longValue 100 and a
                    // new 120 updates; a new 100, or a current 90, does not. current() is read
                    // anew for each test.
                    if (currentStamp == text &&
                        Amount.isEqualTo(tracker.current().y, longValue) &&
                        !Amount.isEqualTo(newStamp, tracker.current().y)
                    ) {
                        tracker.update(newStamp)
                    }
                }
            }

            6 -> {
                // kind 6: animate from 0 to the computed fraction
                val value = refA as AnimatedValue
                val host = receiver as AnimationHost
                // The animation runs from 0 to the fraction computed for longValue. On completion
                // it runs a UiLambda of kind 27 built with refB, the value and the host.
                val fraction = value.computeFraction(longValue)
                val refSource = refB as c0_2

                TransitionDefaults.animate(
                    start = 0f,
                    end = fraction,
                    onComplete = UiLambda(
                        kind = 27,
                        host = refSource,
                        value = value,
                        source = host,
                        isStart = false
                    )
                )
            }

            7 -> {
                // kind 7: classify text
                val classifier = receiver as TextClassifier
                val session = refA as TextClassifierSession
                val text = refB as CharSequence
                // The receiver must be a TextClassifier. The session classifies the text with
                // longValue and that classifier.
                session.classify(text, longValue, classifier)
            }

        }
    }
}
