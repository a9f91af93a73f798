/*
 * Holds the signed-in user's stored values in the private "user_settings" preferences of the
 * application context, reached through one lazily created shared instance. Every write goes
 * through put, which hands off to AppSettings.put, so a null value removes the key and each boxed
 * type picks its typed setter. The show-card-balance choice is read once at construction into a
 * state flow that Preference wraps; nothing here writes that flow back or reloads it.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import uz.atto.android.core.models.qr.QrInfo;

/**
 * Settings of the signed-in user: session tokens, PIN, push and card display choices, recent QR
 * payments. Kept in the "user_settings" preferences.
 */
public class UserSettings {
    public static final Factory FACTORY = new Factory();
    public static final Factory Companion = FACTORY;

    /**
     * Volatile so the double-checked creation in Factory hands other threads a fully built
     * instance.
     */
    private static volatile UserSettings instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    /**
     * The anonymous TypeToken subclass keeps the generic List<QrInfo> type, which Gson needs to
     * rebuild QrInfo elements rather than plain maps.
     */
    private final Type qrPaymentsType = new TypeToken<List<QrInfo>>() { }.getType();
    private final MutableStateFlow<Boolean> showCardBalance;
    private final Preference displayPreference;

    public UserSettings(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("user_settings", Context.MODE_PRIVATE);
        // Defaults to true when the key was never written.
        this.showCardBalance = StateFlowKt.MutableStateFlow(preferences.getBoolean("show_card_balance", true));
        this.displayPreference = new Preference(showCardBalance);
    }

    public static UserSettings getInstance(Context context) {
        return FACTORY.getInstance(context);
    }

    public static final class Factory {
        public UserSettings getInstance(Context context) {
            // The unlocked check skips locking once an instance exists; the second check inside
            // the lock stops two threads that both saw null from creating two. The first caller's
            // context fixes the preferences and later contexts are ignored.
            if (instance == null) {
                synchronized (UserSettings.class) {
                    if (instance == null) {
                        instance = new UserSettings(context);
                    }
                }
            }
            return instance;
        }

        public UserSettings create(Context context) {
            return getInstance(context);
        }
    }

    /** A stored choice together with its current value as a state flow. */
    public static final class Preference {
        private final MutableStateFlow<Boolean> state;

        Preference(MutableStateFlow<Boolean> state) {
            this.state = state;
        }

        public MutableStateFlow<Boolean> getState() {
            return state;
        }
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SharedPreferences preferences() {
        return preferences;
    }

    public SharedPreferences prefs() {
        return preferences;
    }

    public Gson getGson() {
        return gson;
    }

    public Type getQrPaymentsType() {
        return qrPaymentsType;
    }

    public MutableStateFlow<Boolean> getShowCardBalance() {
        return showCardBalance;
    }

    public Preference getDisplayPreference() {
        return displayPreference;
    }

    public boolean isLoggedIn() {
        // Signed in exactly while access_token holds a string; put(null, "access_token") removes
        // the key and makes this false.
        return preferences.getString("access_token", null) != null;
    }

    public boolean isPushEnabled() {
        // Push counts as on until a value is stored.
        return preferences.getBoolean("push_enabled", true);
    }

    public void saveFcmToken(String token) {
        // A null token removes fcm_token instead of storing it.
        put(token, "fcm_token");
    }

    /** Stores value under key; a null value removes the key. */
    public void put(Object value, String key) {
        AppSettings.put(preferences, value, key);
    }

    public void putString(String value, String key) {
        put(value, key);
    }

    public void saveString(String value, String key) {
        put(value, key);
    }
}
