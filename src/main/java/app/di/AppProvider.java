/*
 * Builds application-wide objects from the stored App on each invoke, choosing by the mode fixed
 * at construction: 0 gives AppSettings, 1 gives UserSettings, and any other value gives a
 * ThemeManager instance.
 */
package app.di;

import app.settings.AppSettings;
import app.settings.UserSettings;

import app.theme.ThemeManager;

import kotlin.jvm.functions.Function0;

import uz.genesis.asop.App;

public final class AppProvider implements Function0 {
    public final int mode;
    public final App app;

    public AppProvider(App app, int i) {
        this.mode = i;
        this.app = app;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        App app = this.app;
        switch (i) {
            case 0:
                int i2 = App.INIT_MARKER;
                return AppSettings.FACTORY.create(app);
            case 1:
                int i3 = App.INIT_MARKER;
                return UserSettings.FACTORY.create(app);
            default:
                int i4 = App.INIT_MARKER;
                // Reads the current value of the app's settings prefs and casts it to AppSettings,
                // so the cast throws if that value holds any other type.
                return ThemeManager.Companion.getDefaultScale().getInstance((AppSettings) app.getSettingsPrefs().getValue());
        }
    }
}
