package settingsactions

import uz.genesis.asop.ui.settings.ChangePasswordActivity

/** The settings screens' actions R8 merged; [kind] 0 is the password screen's back: it closes the screen. */
class SettingsAction(@JvmField val kind: Int, @JvmField val activity: ChangePasswordActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
