/*
 * Handles an activity result for the callback screen: one result code fills two text views, and
 * any other code is passed on as the activity's own result and closes the activity.
 */
package uz.myid.android.sdk.callback8

import activityresult.ActivityResult
import kotlin.jvm.internal.Lambda

internal class IdSource(
    private val activity: NativeCallbackActivity,
) : Lambda<Unit>(1), (ActivityResult) -> Unit
{
    companion object {
        private var cachedMaxMemory = 0
        private var callCount = 0

        // Refreshes the cached max heap size only once every 9987283 calls
        @JvmStatic
        fun callbackTwo(): Int {
            // The post-increment tests the old count, so the very first call samples the heap
            // limit.
            if ((callCount++) % 9987283  == 0) {
                cachedMaxMemory = Runtime.getRuntime().maxMemory().toInt()
            }
            return cachedMaxMemory
        }
    }

    override operator fun invoke(
        result: ActivityResult,
    ) {
        // Result code 2001 carries document data to show; any other result is handed back to the caller
        if (result.resultCode() == 2001) {
            // Any exception while reading extras or setting text is swallowed, and the activity
            // stays open.
            runCatching {
                activity.apply {
                    // A missing intent or extra becomes an empty string.
                    val documentData = result.data()
                        ?.getStringExtra("EXTRA_DOCUMENT_DATA") ?: ""
                    val dateOfBirth = result.data()
                        ?.getStringExtra("EXTRA_DATE_OF_BIRTH") ?: ""
                    documentView.setText(documentData)
                    dateOfBirthView.setText(dateOfBirth)
                }
            }
        } else {
            activity.setResult(
                result.resultCode(),
                result.data()
            )
            activity.finish()
        }
    }
}
