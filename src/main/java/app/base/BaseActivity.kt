/*
 * Base activity for the app's screens. It lazily builds one ComponentManager whose generated
 * component supplies the view model factory and the app lock monitor, and it wraps the context in
 * the locale stored in AppSettings before attaching it. onCreate follows the system night mode,
 * runs the platform onCreate through initExtras, and, when pin lock is on, launches
 * PinLockActivity for each lock event. Theme state drives the navigation bar color and the bar
 * icon contrast after creation. appLock is lateinit and onCreate reads it, so injectDependencies
 * must have run before onCreate.
 */
package app.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.hybrid.AppLockMonitor
import app.hybrid.PinLockMode
import app.brivalix.ui.ActivityContextListener
import componentmanager.ExtrasHolder
import app.theme.ThemeManager
import app.theme.mutableState
import app.theme.state
import app.ui2.EntryPointResolver
import backpress.BackPressedCallback
import componentholder.ComponentHolder
import componentmanager.ComponentEntryPoint
import componentmanager.ComponentManager
import contracts.ActivityContract
import flows.LockEventFlow
import graphics.ColorUtils
import theme.navigationBarColor
import app.di.FeatureFlagsProvider
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import receiver.AppCompatHost
import settings.AppSettings
import settings.UserSettings
import uz.genesis.asop.ui.pinlock.PinLockActivity
import uz.myid.android.sdk.capture.d_2
import viewmodelfactory.ViewModelEntryPoint
import viewmodelfactory.ViewModelFactory
import viewmodelinit.ViewModelInitializer
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.Objects

abstract class BaseActivity : AppCompatHost(), ComponentHolder {

    /**
     * Volatile, so a thread that sees it non-null also sees a fully built manager.
     */
    @Volatile
    private var cachedComponentManager: ComponentManager? = null
    private val lock = Any()
    /**
     * Guards injectDependencies so a second call does nothing.
     */
    private var injected = false

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from each building a manager.
     */
    val componentManager: ComponentManager
        get() {
            if (cachedComponentManager == null) {
                synchronized(lock) {
                    if (cachedComponentManager == null) {
                        cachedComponentManager = ComponentManager(this, 0)
                    }
                }
            }
            return cachedComponentManager!!
        }

    /**
     * Reading this before injectDependencies has run throws UninitializedPropertyAccessException.
     */
    lateinit var appLock: AppLockMonitor

    /**
     * A subclass returns true to have onCreate register a BackPressedCallback.
     */
    open fun shouldUseBackCallback(): Boolean = false

    /**
     * Kept so that onDestroy can clear the holder's target.
     */
    private var extrasHolder: ExtrasHolder? = null

    init {
        addOnContextAvailableListener(ActivityContextListener(this, 4))
    }

    /**
     * Goes through the componentManager getter, so the first call also creates the manager.
     */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** generatedComponent, under the name the injecting bases call. */
    fun d(): Any = generatedComponent()

    /**
     * Rebuilt on each read. It wraps the platform default factory together with the entry point's
     * class keys and initializer. requireNonNull throws if the platform factory is null.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val base = super.defaultViewModelProviderFactory
            val entryPoint = EntryPointResolver.get(ViewModelEntryPoint::class.java, this) as FeatureFlagsProvider
            val headers = entryPoint.getClassKeys()
            val initializer = ViewModelInitializer(
                14,
                entryPoint.applicationComponent,
                entryPoint.retainedComponent
            )
            return ViewModelFactory(headers, Objects.requireNonNull(base), initializer)
        }

    /** The name the injection listeners call. */
    fun inject() = injectDependencies()

    open fun injectDependencies() {
        if (injected) return
        injected = true

        val component = generatedComponent() as FeatureFlagsProvider
        // Fills the lateinit appLock that onCreate reads when pin lock is enabled.
        appLock = component.applicationComponent.appLockProvider.get() as AppLockMonitor
    }

    protected val pinLockEnabled = true

    /**
     * Always true here. A subclass overrides it to false so that onCreate starts no lock watcher.
     */
    open val isPinLockEnabled: Boolean get() = pinLockEnabled

    /**
     * Calls through to the platform onCreate, then stores the retained extras holder
     * and gives it the default creation extras if it has none yet.
     */
    fun initExtras(savedInstanceState: Bundle?) {
        // This is the only place the platform onCreate runs for this class, so calling initExtras
        // a second time would run it twice.
        super.onCreate(savedInstanceState)
        val module = componentManager.delegate as ComponentManager
        val entryPoint = ComponentManager.createProvider(
            module.owner,
            module.delegate as BaseActivity
        ).get(ComponentEntryPoint::class.java)
        val holder = entryPoint.extrasHolder
        extrasHolder = holder
        // Extras are set only when the holder has none, so an existing value is never replaced.
        if (holder.target == null) {
            val extras = defaultViewModelCreationExtras
            if (!holder.isComponentActivity) {
                throw IllegalStateException("setExtras should only be called for an Activity that extends ComponentActivity")
            }
            holder.target = extras
        }
    }

    /**
     * Applies the stored locale to a configuration context before attaching it, so this activity's
     * resources resolve in that locale. Locale.setDefault also changes the process-wide default
     * locale.
     */
    override fun attachBaseContext(newBase: Context) {
        val settings = AppSettings.getInstance(newBase)
        val locale = settings.getLocale()

        val config = newBase.resources.configuration
        config.setLocale(locale)
        Locale.setDefault(locale)

        val context = newBase.createConfigurationContext(config)
        super.attachBaseContext(context)
    }

    val localePrefs: AppSettings by lazy {
        AppSettings.getInstance(this)
    }

    val themeManager by lazy {
        UserSettings(this)
    }

    /**
     * Reading themeState for the first time also creates localePrefs.
     */
    val themeState by lazy { ThemeManager(localePrefs) }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        themeState.apply {
            mutableState.update {
                // For example, a uiMode whose night bits equal UI_MODE_NIGHT_YES gives isDark
                // true, and the theme is resolved as dark.
                val isDark = (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                resolveTheme(isDark)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before initExtras runs super.onCreate, so AppCompat applies follow-system during
        // this creation.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        initExtras(savedInstanceState)

        enableEdgeToEdge()
        if (isPinLockEnabled) {
            // The intent is built once and reused for every lock event.
            val lockEvents = LockEventFlow(appLock.lockStateFlow, 1)
            val pinLockIntent = Intent(
                this@BaseActivity,
                PinLockActivity::class.java
            ).apply {
                putExtra("action", PinLockMode.UNBLOCK.toString())
            }
            // The collector lives as long as lifecycleScope, so a lock event launches the pin
            // screen at any time until destroy.
            lifecycleScope.launch {
                lockEvents.collect {
                    pinLockLauncher.launch(pinLockIntent)
                }
            }
        }
        // onBackPressedCallback is assigned only on this path, so reading it when this returns
        // false throws.
        if (shouldUseBackCallback()) {
            onBackPressedCallback = BackPressedCallback(this, 5)
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        }
    }

    /**
     * Releases the stored creation extras so the holder does not keep them after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The holder is null when initExtras never ran, and then nothing is cleared.
        extrasHolder?.let { it.target = null }
    }

    lateinit var onBackPressedCallback: BackPressedCallback

    /**
     * As a property initializer this registers while the activity is being constructed, before it
     * is started, which registerForActivityResult requires.
     */
    private val pinLockLauncher = registerForActivityResult(
        ActivityContract(0),
        d_2(this)
    )

    var weakReference: WeakReference<Any?> = WeakReference(null)

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The colors are read once, after onCreate has finished.
        val colors = themeState.state.value.colors

        // A failure while setting the bar color is ignored, and the inset appearance below is
        // still applied.
        runCatching {
            window.navigationBarColor = ColorUtils.toArgb(colors.navigationBarColor())
        }
        WindowInsetsControllerCompat(
            window, window.decorView
        ).apply {
            // Light bars, meaning dark icons, are used only when the theme is not dark.
            isAppearanceLightStatusBars = !colors.isDark
            isAppearanceLightNavigationBars = !colors.isDark
        }
    }
}
