// Stand-in for the identity SDK (uz.myid.android.sdk), whose client is not in the first commit:
// it reports the verification as not available (the cancel callback), never success.
package uz.myid.android.sdk.capture;

import java.util.Locale;

/** The settings of one identity check, as the app builds them (only the locale). */
public final class MyIdConfig {
    public final Locale locale;

    public MyIdConfig(Locale locale) {
        this.locale = locale;
    }
}
