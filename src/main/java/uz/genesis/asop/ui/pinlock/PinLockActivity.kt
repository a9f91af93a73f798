/*
 * Shows a Compose PIN pad whose mode comes from the intent's "action" extra, with UNBLOCK used
 * when the extra is absent. onCreate fixes that mode, resets the PIN fields in the view model's
 * state and hands both to PinLockRoot. While the activity is started, it collects the view model's
 * effects and publishes a PinCodeEvent for the mode each time the state's upload flag turns true.
 * In UNBLOCK mode, each resume also shows the biometric prompt if the "biometrics_enabled"
 * preference is on; the prompt and its info are built lazily through PinLockFactories.
 */
package uz.genesis.asop.ui.pinlock

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.window.WindowSize
import feedback.InjectedActivityBase
import app.ui2.s2
import input.PinInputState
import java.lang.ref.WeakReference
import kl.i_2
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import p.u_2
import pinlock.PinLockCollector
import pinlock.PinLockFactories
import pinlock.PinLockViewModel
import security.PinLockAction
import support.ActivityCallbacks
import u3.m0_2
import u3.t_2
import u3.b
import p.a
import utils.makeShortToast

class PinLockActivity : InjectedActivityBase(3) {

    val viewModel: PinLockViewModel by viewModels()

    override val isPinLockEnabled = false

    val events: i_2 = s2.a(0, 7, null)

    /**
     * True only in UNBLOCK mode, so the back callback is used only there; it is computed in
     * onCreate before super.onCreate runs.
     */
    private var isUnblockAction = true

    private var toastRef = WeakReference<Toast?>(null)

    override fun shouldUseBackCallback(): Boolean {
        return isUnblockAction
    }

    /**
     * Cancels the toast still held before showing the new one, so quick messages replace each
     * other instead of queueing. The weak reference does not keep a shown toast alive.
     */
    fun showToast(@StringRes message: Int) {
        val toast = toastRef.get()
        toast?.cancel()
        makeShortToast(this, message).also { it.show() }
            .let { toastRef = WeakReference(it) }
    }

    lateinit var action: PinLockAction

    override fun onCreate(savedInstanceState: Bundle?) {
        // PinLockAction.valueOf throws on a string that matches no constant; a missing extra falls
        // back to UNBLOCK.
        action = intent.getStringExtra("action")?.let { PinLockAction.valueOf(it) }
            ?: PinLockAction.UNBLOCK
        isUnblockAction = action == PinLockAction.UNBLOCK

        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // The view model outlives a recreated activity, so any PIN typed before, such as before a
        // rotation, is cleared here.
        viewModel.uiStateFlow.update {
            it.copy(
                action = action,
                confirmPinCode = PinInputState(),
                pinCode = ""
            )
        }

        setContent {
            PinLockRoot(
                viewModel = viewModel,
                events = events
            )
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The view model's effects (PIN set, incorrect, mismatch, dismissed) while started.
                launch { PinLockCollector(this@PinLockActivity, 1).invoke() }
                // distinctUntilChanged publishes once per change to true: upload values false,
                // true, true, false, true give two events.
                viewModel.uiStateFlow.map { it.upload }
                    .distinctUntilChanged()
                    .collect {
                        if (it) {
                            ProjectEvents.EventBus.publish(PinCodeEvent(action))
                        }
                    }
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        window.navigationBarColor = m0_2.A(t_2.b)
        WindowInsetsControllerCompat(window, window.decorView).b(false)
    }

    val biometricManager = lazy(PinLockFactories(this, 0))

    private val executor = lazy(PinLockFactories(this, 1))

    private val authInfo = lazy(PinLockFactories(this, 2))

    private val prompt = lazy(PinLockFactories(this, 3))

    /** The prompt and its info under the names the PIN pad's callbacks (FeedbackCallbacks) read. */
    val biometricManagerLazy: Lazy<Any?> get() = prompt
    val authInfoLazy: Lazy<Any?> get() = authInfo
    /** The biometric manager (PinLockFactories kind 1) that the SET-mode follow-up asks whether biometrics are usable. */
    @Suppress("UNCHECKED_CAST")
    val promptLazy: Lazy<WindowSize> get() = executor as Lazy<WindowSize>

    val callback = ActivityCallbacks(this, 1)

    /** The fingerprint key of the PIN pad: the biometric prompt. */
    fun onScanBioClick() {
        (prompt.value as u_2).a(authInfo.value as p.t_2)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume in UNBLOCK mode, including a return from the background, so the
        // prompt shows again each time.
        if (action == PinLockAction.UNBLOCK) {
            if (localData.preferences.getBoolean("biometrics_enabled", false)) {
                (prompt.value as u_2).a(authInfo.value as p.t_2)
            }
        }
    }
}
