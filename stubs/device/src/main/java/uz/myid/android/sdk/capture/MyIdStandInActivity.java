// Stand-in for the identity SDK (uz.myid.android.sdk), whose client is not in the first commit:
// it reports the verification as not available (the cancel callback), never success.
package uz.myid.android.sdk.capture;

import android.app.Activity;
import android.os.Bundle;

/** The stand-in identity screen: no check can be made here, so it ends at once as cancelled. */
public final class MyIdStandInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
