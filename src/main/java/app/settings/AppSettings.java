package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.theme.ThemeManager;
import palette.ThemeColors;
import uz.atto.android.design.system.theme.DarkTheme;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Settings of the app that stay after sign-out: language, theme and the links the server sends.
 * One instance a process, kept in the "app_settings" preferences.
 */
public class AppSettings {
    /** Languages the app has, the first being the default. */
    public static final List<String> supportedLanguages = Arrays.asList("uz", "ru", "en");
    public static final Factory FACTORY = new Factory();
    public static final Factory Companion = FACTORY;

    private static volatile AppSettings instance;

    private final SharedPreferences preferences;

    protected AppSettings(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public static AppSettings getInstance(Context context) {
        return FACTORY.getInstance(context);
    }

    public static AppSettings get(Context context) {
        return FACTORY.getInstance(context);
    }

    public static final class Factory {
        public AppSettings getInstance(Context context) {
            if (instance == null) {
                synchronized (AppSettings.class) {
                    if (instance == null) {
                        instance = new AppSettings(context);
                    }
                }
            }
            return instance;
        }

        public AppSettings create(Context context) {
            return getInstance(context);
        }
    }

    /**
     * The dark theme last picked, kept under "preferred_dark_theme" by its class name; DarkTheme
     * while none is kept.
     */
    public ThemeColors getSelectedTheme() {
        String name = preferences.getString("preferred_dark_theme", null);
        for (ThemeColors theme : ThemeManager.Companion.getThemes()) {
            if (theme.getClass().getSimpleName().equals(name)) {
                return theme;
            }
        }
        return DarkTheme.INSTANCE;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SharedPreferences preferences() {
        return preferences;
    }

    public SharedPreferences sharedPreferences() {
        return preferences;
    }

    public SharedPreferences prefs() {
        return preferences;
    }

    /** The saved language, or the first supported one. */
    public Locale getLocale() {
        return new Locale(preferences.getString("language", supportedLanguages.get(0)));
    }

    public Locale locale() {
        return getLocale();
    }

    public void setLocale(Locale locale) {
        put(locale.getLanguage(), "language");
    }

    /** Stores value under key; a null value removes the key. */
    public void put(Object value, String key) {
        put(preferences, value, key);
    }

    /** Stores value under key in preferences; a null value removes the key. */
    static void put(SharedPreferences preferences, Object value, String key) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public void storeValue(Object value, String key) {
        put(value, key);
    }

    public void putString(String value, String key) {
        put(value, key);
    }

    public void saveString(String value, String key) {
        put(value, key);
    }
}
