package uz.genesis.asop.ui.auth

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.cards5.ServiceCategory
import app.ui.bridge.InjectableActivity
import dagger.hilt.android.AndroidEntryPoint
import login.AuthViewModel
import app.auth.ui.PhoneInputViewModel
import app.hybrid.PinLockMode
import uz.genesis.asop.ui.pinlock.PinLockActivity
import login.renderAuthScreen

/**
 * Uses the portrait lock and the chapter parsing below; the chapter falls back to Transports.
 */
@AndroidEntryPoint
class AuthActivity : InjectableActivity(19) {
    // view models
    private val loginViewModel: AuthViewModel by viewModels()
    private val codeViewModel: PhoneInputViewModel by viewModels()

    // auth result launcher
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    // chapter
    lateinit var chapter: ServiceCategory

    /** The phone step's view model and the chapter, as the sign-in content (ContentLambda case 5) reads them. */
    val phoneInputViewModel: PhoneInputViewModel get() = codeViewModel
    val appChapter: ServiceCategory get() = chapter

    /** After sign-in the PIN is set: the PIN lock screen in its set mode (as renderAuthScreen does). */
    fun onSetPinLock() {
        resultLauncher.launch(Intent(this, PinLockActivity::class.java).putExtra("action", PinLockMode.SET.name))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // lock activity in portrait
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            // Orientation is left unlocked on API 26 only; every other version is locked to
            // portrait.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // chapter
        chapter = intent.getStringExtra("chapter").let { possibleChapter ->
            possibleChapter?.let { chapter -> ServiceCategory.entries.firstOrNull { it.name == chapter } }
        } ?: ServiceCategory.Transports

        // set compose ui
        setContent {
            // The chapter is already set when content is created. A missing extra, or a name
            // matching no ServiceCategory entry, gives Transports.
            renderAuthScreen(this)
        }
    }

    companion object {
        /** Read by the screens that open this activity before they start it (a class-init read). */
        @JvmField
        val INITIAL_FLAG: Int = 0
    }
}
