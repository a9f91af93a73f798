package app.hybrid

import android.app.Activity
import android.media.AudioManager
import app.capture.SuspendDispatcher
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AudioFocusMonitor(val audioManager: AudioManager) : LifecycleCallbacksBase() {
    private val startedCount = AtomicInteger(0)
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * This is a rendezvous channel, so trySend drops an event when no collector is waiting;
     * changes are never queued.
     */
    private val focusChannel = Channel<Unit>()
    val focusFlow = focusChannel.receiveAsFlow()
    /** Whether a call is in progress, sent each second by the audio mode poll (SuspendDispatcher 9). */
    val inCallChannel = Channel<Boolean>()
    /** The call state App collects: true opens the call-blocking screen, false closes it. */
    val callState = inCallChannel.receiveAsFlow()
    private var focusJob: Job? = null

    override fun onActivityResumed(activity: Activity) {
        // Counts resumed activities, and only the step up from zero requests focus.
        if (startedCount.incrementAndGet() == 1) {
            if (focusJob?.isActive != true) {
                focusJob = scope.launch {
                    // The audio mode poll runs beside, while the app is in the foreground.
                    launch(block = SuspendDispatcher(this@AudioFocusMonitor, null, 9) as suspend CoroutineScope.() -> Unit)
                    // Report audio focus changes while the app is in the foreground
                    val listener = AudioManager.OnAudioFocusChangeListener {
                        focusChannel.trySend(Unit)
                    }
                    try {
                        @Suppress("DEPRECATION")
                        audioManager.requestAudioFocus(
                            listener,
                            AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK
                        )
                        // Keeps focus until the job is cancelled. The finally block then abandons
                        // focus with the same listener that requested it.
                        awaitCancellation()
                    } finally {
                        @Suppress("DEPRECATION")
                        audioManager.abandonAudioFocus(listener)
                    }
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // When the last activity pauses, the job is cancelled, which releases focus through its
        // finally block.
        if (startedCount.decrementAndGet() == 0) {
            focusJob?.cancel()
        }
    }
}
