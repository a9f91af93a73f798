/*
 * Runs one of four countdown behaviours, chosen by the mode fixed at construction, against a
 * capture view or overlay. Modes 0 and 2 pass each tick's remaining time to a FaceCaptureView.
 * Mode 1 changes only counters on a tick. Any other mode sends the remaining time and the
 * one-second interval to a CaptureOverlay. On finish, modes 0 to 2 update the view and, if a
 * listener is set, notify it through CaptureSession.dispatch. Other modes reset the overlay, show
 * localized text and call the overlay's ScanCallback. All the int counters are static, so every
 * timer instance shares them.
 */
package uz.myid.android.sdk.callback11;

import android.os.CountDownTimer;
import android.widget.FrameLayout;

import uz.myid.android.sdk.bridge.callback.FaceCaptureListener;
import uz.myid.android.sdk.callback7.ScanCallback;
import uz.myid.android.sdk.callback8.ActivityVisibilityAction;
import uz.myid.android.sdk.c.flow.CaptureSession;
import uz.myid.android.sdk.c.flow.DetectionMode;
import uz.myid.android.sdk.c.flow.GuideState;
import uz.myid.android.sdk.callback10.UploadMedia;
import uz.myid.android.sdk.callback4.EmitContinuation;
import uz.myid.android.sdk.support.timer.common.values.TickSource;
import uz.myid.android.sdk.ui.locale.LocaleStrings;

/**
 * Countdown timer used during capture to track progress and timeouts.
 */
public final class CaptureCountdownTimer extends CountDownTimer {

    // Opaque counters updated alongside each branch.
    public static int lastTick;
    /**
     * Every update reduces its sum mod 128, so each counter stays within 0..127.
     */
    public static int nextState = 1;
    public static int phase = 1;
    public static int pendingCount;
    public static int stateIndex;
    public static int tickPhase = 1;
    /**
     * Selects the branch in both onTick and onFinish; 0, 1 and 2 have their own cases and every
     * other value falls to the default.
     */
    public final int mode;
    /**
     * Each branch casts this to its own view type, so the caller must pair the mode with the
     * matching view: FaceCaptureView for modes 0 to 2 and CaptureOverlay otherwise, or the cast
     * throws ClassCastException.
     */
    public final FrameLayout target;

    /**
     * The total is fixed at 2000 ms with 1000 ms ticks, whatever the mode.
     */
    public CaptureCountdownTimer(FrameLayout self, int mode) {
        super(2000, 1000);
        this.mode = mode;
        this.target = self;
    }

    public CaptureCountdownTimer(FaceCaptureView view, int mode) {
        // Mode 1 runs for 20000 ms; any other mode runs for 1000 ms. The tick interval is 1000 ms
        // in both cases.
        super(mode == 1 ? 20000 : 1000, 1000);
        this.mode = mode;
        this.target = view;
    }

    @Override
    public final void onFinish() {
        int mode = this.mode;
        FrameLayout target = this.target;
        switch (mode) {
            // Shows the HoldSteady step at the view's current progress, clears its ready state and
            // syncs its counters, in that order, before notifying the listener.
            case 0:
                nextState = (stateIndex + 97) % 128;
                FaceCaptureView intent = (FaceCaptureView) target;
                FaceCaptureView.showStep(intent, GuideState.HoldSteady, FaceCaptureView.getProgress(intent));
                FaceCaptureView.resetReady(intent);
                FaceCaptureView.syncCounters(intent);
                FaceCaptureListener session = FaceCaptureView.getListener(intent);
                if (session != null) {
                    // The listener is cast to CaptureSession, so any FaceCaptureListener set on
                    // the view must be a CaptureSession.
                    Object[] registerCtx = new Object[]{(CaptureSession) session};
                    int state1 = ImageFactory.nextValue();
                    int state2 = ImageFactory.nextValue();
                    int state3 = ImageFactory.nextValue();
                    CaptureSession.dispatch(-1130862760, ImageFactory.nextValue(), 1130862786, registerCtx, state1, state3, state2);
                    stateIndex = (nextState + 109) % 128;
                }
                break;
            // Clears the view's ready state first, then notifies the listener only if one is set.
            case 1:
                FaceCaptureView second_intent = (FaceCaptureView) target;
                int flow = pendingCount + 1;
                phase = flow % 128;
                if (flow % 2 == 0) {
                    FaceCaptureView.resetReady(second_intent);
                    FaceCaptureView.getListener(second_intent);
                    throw null;
                }
                FaceCaptureView.resetReady(second_intent);
                FaceCaptureListener onFlowStarted = FaceCaptureView.getListener(second_intent);
                // With no listener, the finish does nothing beyond the reset and the counter
                // update.
                if (onFlowStarted != null) {
                    int second_flow = (phase) + 117;
                    pendingCount = second_flow % 128;
                    if (second_flow % 2 != 0) {
                        Object[] extractPendingContext = new Object[]{(CaptureSession) onFlowStarted};
                        int second_session2 = EmitContinuation.nextValue();
                        int second_session = EmitContinuation.nextValue();
                        int second_session1 = ImageFactory.nextValue();
                        CaptureSession.dispatch(-1347646568, ImageFactory.nextValue(), 1347646590, extractPendingContext, second_session2, second_session1, second_session);
                        throw null;
                    }
                    Object[] extractPendingContext = new Object[]{(CaptureSession) onFlowStarted};
                    int second_session2 = EmitContinuation.nextValue();
                    int second_session = EmitContinuation.nextValue();
                    int second_session1 = ImageFactory.nextValue();
                    CaptureSession.dispatch(-1347646568, ImageFactory.nextValue(), 1347646590, extractPendingContext, second_session2, second_session1, second_session);
                }
                break;
            // Notifies the listener, if one is set, before the view's own callback dispatch. The
            // detection mode is switched to Moving only after both.
            case 2:
                FaceCaptureView i_c_t = (FaceCaptureView) target;
                FaceCaptureListener captureSession = FaceCaptureView.getListener(i_c_t);
                if (captureSession != null) {
                    Object[] establishFlowConfig = new Object[]{(CaptureSession) captureSession};
                    int i_c_t_session2 = ImageFactory.nextValue();
                    int i_c_t_session1 = EmitContinuation.nextValue();
                    int i_c_t_session = EmitContinuation.nextValue();
                    CaptureSession.dispatch(-170278897, ImageFactory.nextValue(), 170278911, establishFlowConfig, i_c_t_session2, i_c_t_session, i_c_t_session1);
                }
                FaceCaptureView.sequenceCounter = (FaceCaptureView.stateCounter + 91) % 128;
                Object[] initSequence = new Object[]{i_c_t};
                int sequence_loop = ActivityVisibilityAction.nextValue();
                int sequence_threshold = ActivityVisibilityAction.nextValue();
                int mircowave_outcome = ActivityVisibilityAction.nextValue();
                FaceCaptureView.dispatchCallback(ActivityVisibilityAction.nextValue(), mircowave_outcome, 962727629, initSequence, -962727626, sequence_threshold, sequence_loop);
                FaceCaptureView.stateCounter = (FaceCaptureView.sequenceCounter + 47) % 128;
                DetectionMode m = DetectionMode.Moving;
                int temporal_distance = (FaceCaptureView.stateCounter + 89);
                FaceCaptureView.sequenceCounter = temporal_distance % 128;
                int temporal_parity = temporal_distance % 2;
                // From here the view works in Moving mode.
                i_c_t.setDetectionMode(m);
                if (temporal_parity != 0) {
                    int fault = 68 / 0;
                }
                FaceCaptureView.stateCounter = (FaceCaptureView.sequenceCounter + 119) % 128;
                break;
            // Overlay path: reset, show the localized message, then report completion to the
            // overlay's ScanCallback if it has one.
            default:
                CaptureOverlay target2 = (CaptureOverlay) target;
                int temporalAdjust = CaptureOverlay.timerState + 35;
                CaptureOverlay.progressValue = temporalAdjust % 128;
                int adjustParity = temporalAdjust % 2;
                target2.reset();
                if (adjustParity == 0) {
                    throw null;
                }
                CaptureOverlay.progressValue = (CaptureOverlay.timerState + 45) % 128;
                LocaleStrings localeStrings = LocaleStrings.INSTANCE;
                Object[] decodeContext = new Object[0];
                int missed_threshold = UploadMedia.nextValue();
                int missed_limit = UploadMedia.nextValue();
                // The decoded entry from the LocaleStrings table is cast to String and becomes the
                // overlay's text.
                String duration = (String) LocaleStrings.decodeString(decodeContext, UploadMedia.nextValue(), -1868311003, missed_threshold, 1868311008, UploadMedia.nextValue(), missed_limit);
                int temporal_samples = CaptureOverlay.timerState + 13;
                CaptureOverlay.progressValue = temporal_samples % 128;
                // The flag passed to showText follows the parity of timerState + 13. For example,
                // timerState 0 gives 13, which is odd, so the flag is true.
                if (temporal_samples % 2 == 0) {
                    target2.showText(duration, false);
                } else {
                    target2.showText(duration, true);
                }
                int drop_factor = (CaptureOverlay.progressValue) + 61;
                CaptureOverlay.timerState = drop_factor % 128;
                if (drop_factor % 2 != 0) {
                    int target3 = 55 / 0;
                }
                // The listener is read once, and that same reference is null-checked and used
                // below.
                ScanCallback outcome = target2.listener;
                int legacy_colds = CaptureOverlay.progressValue + 65;
                int weighted_score = legacy_colds % 128;
                CaptureOverlay.timerState = weighted_score;
                if (legacy_colds % 2 != 0) {
                    throw null;
                }
                weighted_score += 71;
                CaptureOverlay.progressValue = weighted_score % 128;
                if (weighted_score % 2 == 0) {
                    throw null;
                }
                // onComplete runs only when the overlay has a listener; otherwise only the tick
                // counters change.
                if (outcome != null) {
                    int i_t = lastTick + 87;
                    tickPhase = i_t % 128;
                    if (i_t % 2 == 0) {
                        outcome.onComplete();
                        throw null;
                    }
                    outcome.onComplete();
                } else {
                    int i_t = tickPhase + 107;
                    lastTick = i_t % 128;
                    if (i_t % 2 != 0) {
                        int i_f_r_s = 3 / 0;
                    }
                }
                break;
        }
    }

    @Override
    public final void onTick(long remainingMillis) {
        int mode = this.mode;
        FrameLayout target = this.target;
        switch (mode) {
            // Forwards the remaining milliseconds to the view on every tick.
            case 0:
                FaceCaptureView intent = (FaceCaptureView) target;
                int i_t = (stateIndex) + 11;
                nextState = i_t % 128;
                if (i_t % 2 == 0) {
                    FaceCaptureView.postElapsed(intent, remainingMillis);
                    int i_f_r_s = 40 / 0;
                } else {
                    FaceCaptureView.postElapsed(intent, remainingMillis);
                }
                break;
            // A tick in mode 1 touches no view and only advances a shared counter.
            case 1:
                phase = (pendingCount + 85) % 128;
                break;
            case 2:
                FaceCaptureView i_c_t = (FaceCaptureView) target;
                FaceCaptureView.postElapsed(i_c_t, remainingMillis);
                // The sync runs only when at most one second remains. For example, a tick with
                // 1500 ms left skips it, and a tick with 1000 ms left runs it.
                if (remainingMillis <= 1000) {
                    FaceCaptureView.syncCounters(i_c_t);
                }
                break;
            default:
                lastTick = (tickPhase + 99) % 128;
                CaptureOverlay overlay = (CaptureOverlay) target;
                CaptureOverlay.progressValue = (CaptureOverlay.timerState + 55) % 128;
                // The context holds the overlay, the remaining time and the 1000 ms interval,
                // which matches the tick length given to the superclass.
                Object[] tickContext = new Object[]{overlay, remainingMillis, 1000L};
                int tick1 = TickSource.Sequence.nextValue();
                int tick2 = TickSource.Sequence.nextValue();
                int tick3 = TickSource.Sequence.nextValue();
                CaptureOverlay.dispatch(tick1, -1164409144, TickSource.Sequence.nextValue(), tickContext, tick3, 1164409144, tick2);
                CaptureOverlay.timerState = (CaptureOverlay.progressValue + 75) % 128;
                int tickStep = tickPhase + 69;
                lastTick = tickStep % 128;
                if (tickStep % 2 != 0) {
                    throw null;
                }
                break;
        }
    }

}
