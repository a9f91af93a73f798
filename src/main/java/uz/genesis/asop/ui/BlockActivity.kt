/*
 * Shows a full-screen block screen in one of two modes, without a PIN lock, and ignores Back
 * presses. The mode is held in Compose state, so a "uiMode" extra arriving through onNewIntent
 * switches the shown screen in place. A weak reference to the live instance is published in
 * onCreate and cleared in onDestroy, so other code can reach it without keeping it alive.
 */
package uz.genesis.asop.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import app.ui.bridge.InjectableActivity
import java.lang.ref.WeakReference

class BlockActivity : InjectableActivity(16) {

    enum class BlockType {
        RootDetection, CallBlocking
    }

    companion object {
        // The currently shown instance, if any
        var instance: WeakReference<BlockActivity?> =
            WeakReference(null)
    }

    override val isPinLockEnabled: Boolean
        get() = false

    val blockType = mutableStateOf(BlockType.RootDetection)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = WeakReference(this)
        // A missing extra keeps the current mode; a name that matches no BlockType makes valueOf
        // throw.
        intent.getStringExtra("uiMode")?.let { BlockType.valueOf(it) }?.let {
            blockType.value = it
        }
        setContent {
            BlockScreen(mode = blockType.value)
        }
        // Back presses are swallowed
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = Unit
        })
    }

    override fun onDestroy() {
        instance = WeakReference(null)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.getStringExtra("uiMode")?.let { BlockType.valueOf(it) }?.let {
            blockType.value = it
        }
    }
}
