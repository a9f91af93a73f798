// Stand-in for the identity SDK (uz.myid.android.sdk), whose client is not in the first commit:
// it reports the verification as not available (the cancel callback), never success.
package uz.myid.android.sdk.capture;

import android.app.Activity;
import android.content.Intent;

/** Starts an identity check: {@code b(activity, config)} gives the Intent of the SDK's screen. */
public final class MyIdClient {

    /** The Intent of the stand-in screen, which ends at once as cancelled (no check is made). */
    public Intent b(Activity activity, MyIdConfig config) {
        return new Intent(activity, MyIdStandInActivity.class);
    }

    /** {@link #b} under the name the cards screen calls it. */
    public Intent createIntent(Activity activity, MyIdConfig config) {
        return b(activity, config);
    }
}
