/*
 * Hosts the scooter rental flow: it picks a theme from the app settings before the window content
 * exists, draws edge to edge with bar colours from that theme, and shows ScooterMapFragment in the
 * content container. The activity-scoped ScooterViewModel is told whether the activity is stopped.
 * onStart refreshes the view model and restarts its ride job only when the repository reports a
 * logged-in user. Back presses go first to the map fragment's child back stack and its two bottom
 * sheets, then to the activity's own back stack, and only then to the superclass.
 */
package uz.genesis.asop.ui.scooters

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import layouts.ActivityScooterRentalBinding
import scooter.BaseActivity
import scooter.ScooterViewModel
import uz.atto.android.core.models.scooters.izzy.RideInfo
import uz.atto.android.design.system.theme.DarkTheme
import uz.atto.android.design.system.theme.LightTheme
import uz.atto.android.design.system.theme.MidnightTheme
import uz.atto.android.design.system.theme.NightTheme
import uz.genesis.asop.R

class ScooterRentalActivity : BaseActivity() {
    // region View Binding
    private lateinit var binding: ActivityScooterRentalBinding
    // endregion

    // region ViewModels
    val viewModel: ScooterViewModel by viewModels()
    // endregion

    // region Callbacks & Temporary Data
    var pendingState: ScooterRentalState? = null
    var lastState: ScooterRentalState? = null
    private var rideInfo: RideInfo? = null
    // endregion

    // region Lifecycle Methods
    // Recreates the activity on every configuration change
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The callback fires only for changes the manifest declares as handled; recreate() then
        // rebuilds the activity, so onCreate reapplies the theme and bar colours.
        recreate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read synchronously from the current state, since setTheme takes effect only before
        // super.onCreate and any inflation.
        val theme = appViewModel.appSettings.state.value.theme

        // Any theme that matches none of the four checks falls back to Theme_Classic.
        setTheme(
            when (theme) {
                is LightTheme -> R.style.Theme_Light
                is NightTheme -> R.style.Theme_Night
                is MidnightTheme -> R.style.Theme_MidNight
                is DarkTheme -> R.style.Theme_Dark
                else -> R.style.Theme_Classic
            }
        )

        super.onCreate(savedInstanceState)

        // Lets the content draw behind the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        window.apply {
            val color = theme.systemBarColor().toArgb()

            statusBarColor = color
            navigationBarColor = color
        }

        WindowInsetsControllerCompat(window, window.decorView).apply {
            // A light bar appearance means dark icons, so a dark theme gets light icons and a
            // light theme gets dark ones.
            isAppearanceLightStatusBars = !theme.isDark()
            isAppearanceLightNavigationBars = !theme.isDark()
        }

        val view = layoutInflater.inflate(R.layout.activity_scooter_rental, null, false)
            ?: throw NullPointerException("rootView")
        val rootView = view as FragmentContainerView
        binding = ActivityScooterRentalBinding(6, rootView)
        setContentView(rootView)

        // The listener hands the insets back untouched and applies no padding to the root.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root as FragmentContainerView) { _, insets -> insets }

        lifecycleScope.launch {
        }

        // Runs on every onCreate, including after recreate(), and replace removes whatever
        // fragment is already in R.id.content; onBackPressed finds this fragment by the class-name
        // tag.
        val fragment = ScooterMapFragment()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content,
                fragment,
                ScooterMapFragment::class.java.simpleName
            )
            .commit()
    }

    override fun onStart() {
        super.onStart()

        // Cleared here and set again in onStop, so the view model can tell whether the activity is
        // between onStart and onStop.
        viewModel.isStopped = false

        if (viewModel.scooterRepository.isLoggedIn()) {
            // Nothing below starts for a logged-out user.
            viewModel.refresh()

            viewModel.viewModelScope.launch {
            }

            // Cancelling the previous job first keeps repeated starts from stacking ride
            // coroutines; viewModelScope outlives the activity, so the job survives recreation
            // until it is cancelled here or the view model is cleared.
            viewModel.rideJob?.cancel()
            viewModel.rideJob = viewModel.viewModelScope.launch {
            }
        }
    }

    override fun onStop() {
        super.onStop()

        viewModel.isStopped = true
    }

    override fun onBackPressed() {
        val mapFragment = (supportFragmentManager.findFragmentByTag(
            ScooterMapFragment::class.java.simpleName
        ) as? ScooterMapFragment)

        // A missing map fragment makes the safe call null, which counts as not handled.
        val handled = mapFragment?.run {
            // The child stack wins only while the map fragment is resumed, and each press does one
            // action: with an empty child stack and both sheets expanded, the first press hides
            // the main sheet and the second hides the extra one.
            if (isResumed &&
                childFragmentManager.backStackEntryCount > 0
            ) {
                childFragmentManager.popBackStack()
                true
            } else if (
                mainSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED
            ) {
                mainSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                true
            } else if (
                extraSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED
            ) {
                extraSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                true
            } else {
                false
            }
        } ?: false

        // An unhandled press pops the activity back stack if it has entries; only an empty stack
        // falls through to the superclass.
        if (!handled && supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else if (!handled) {
            super.onBackPressed()
        }
    }
    // endregion
}
