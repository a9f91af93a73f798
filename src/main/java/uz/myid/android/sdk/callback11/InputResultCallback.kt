/*
 * Forwards a text result to a stored callback after setting the input field's font: regular when
 * the content is empty, medium otherwise. `mode` 0 goes to one handler and any other value to a
 * second one. Both handlers apply the same font rule, and the second also advances a shared
 * counter. `client` and `callback` are assigned after construction and must be set before the
 * first result arrives.
 */
package uz.myid.android.sdk.callback11

import app.common.ViewStyles
import uz.genesis.asop.R
import uz.myid.android.sdk.core.callback.ResultCallback
import uz.myid.android.sdk.core.keys.KeyProvider

class InputResultCallback(@JvmField val mode: Int) : ResultCallback {

    override fun onResult(text: String, content: String, fromUser: Boolean) {
        // Only 0 selects the raw-text handler; negative values and values above 0 all take the
        // edit-text path.
        when (mode) {
            0 -> onRawTextResult(text, content, fromUser)
            else -> onEditTextResult(text, content, fromUser)
        }
    }

    companion object {
        @JvmField
        var switchCounter: Int = 0
    }

    /**
     * This must be assigned before `onResult` runs, otherwise reading it throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var client: MyIdClient

    /**
     * Receives the user flag and the content; it runs only after the font has been applied.
     */
    lateinit var callback: (Boolean, String) -> Unit

    private fun onRawTextResult(text: String, content: String, fromUser: Boolean) {
        // Emptiness is tested on `content`, not on `text`, so a cleared field reverts to the
        // regular font.
        if (content.length == 0) {
            val args = arrayOf<Any?>(client.inputField, R.font.myid_font_regular)
            val key1 = KeyProvider.key()
            val key2 = KeyProvider.key()
            val key3 = KeyProvider.key()
            ViewStyles.dispatch(-1628531377, key1, KeyProvider.key(), args, 1628531385, key3, key2)
        } else {
            val args = arrayOf<Any?>(client.inputField, R.font.myid_font_medium)
            val key1 = KeyProvider.key()
            val key2 = KeyProvider.key()
            val key3 = KeyProvider.key()
            ViewStyles.dispatch(-1628531377, key1, KeyProvider.key(), args, 1628531385, key3, key2)
        }
        // The callback receives `fromUser` first and then the content, even though `onResult`
        // takes them in the opposite order.
        callback.invoke(fromUser, content)
    }

    private fun onEditTextResult(text: String, content: String, fromUser: Boolean) {
        if (content.length == 0) {
            // The counter adds 5 and then 103, each modulo 128, so starting from 0 it becomes 108.
            switchCounter = ((switchCounter + 5) % 128 + 103) % 128
            val args = arrayOf<Any?>(client.inputField, R.font.myid_font_regular)
            val key1 = KeyProvider.key()
            val key2 = KeyProvider.key()
            val key3 = KeyProvider.key()
            ViewStyles.dispatch(-1628531377, key1, KeyProvider.key(), args, 1628531385, key3, key2)
        } else {
            val args = arrayOf<Any?>(client.inputField, R.font.myid_font_medium)
            val key1 = KeyProvider.key()
            val key2 = KeyProvider.key()
            val key3 = KeyProvider.key()
            ViewStyles.dispatch(-1628531377, key1, KeyProvider.key(), args, 1628531385, key3, key2)
        }
        callback.invoke(fromUser, content)
    }
}
