/*
 * Registers a result launcher on the activity and routes results to the f_2 listener: a success
 * with a code goes to s, a cancellation goes nowhere, and any other result goes to v.
 */
package uz.myid.android.sdk.capture

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/** Registers the launcher of the identity SDK's screen, whose result goes to the screen's f_2. */
object e_2 {
    @JvmStatic
    fun c(activity: ComponentActivity, listener: f_2): ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val code = result.data?.getStringExtra("code")
            // An OK result with no code extra falls through to v, with RESULT_OK's value, -1, as
            // the code.
            if (result.resultCode == Activity.RESULT_OK && code != null) {
                listener.s(c_2(code))
            } else if (result.resultCode != Activity.RESULT_CANCELED) {
                listener.v(MyIdException(result.data?.getStringExtra("message") ?: "", result.resultCode))
            }
        }
}
