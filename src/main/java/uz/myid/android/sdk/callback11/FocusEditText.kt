/*
 * Restyles the input row when this field gains or loses focus: the client's title gets
 * focus-dependent text colours and a medium or regular font, and the client's row gets a
 * focus-dependent stroke background. The client supplies every view and drawable, and the field
 * only chooses and applies them. The companion counters and the `MyIdClient` counters advance in a
 * fixed sequence on each focus change.
 */
package uz.myid.android.sdk.callback11

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.common.ViewStyles
import uz.genesis.asop.R
import uz.myid.android.sdk.core.keys.KeyProvider

/**
 * The client must already expose `title` and `row`, because every focus change reads both of them.
 */
class FocusEditText(@JvmField val client: MyIdClient, context: Context) : AppCompatEditText(context) {
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        // Each counter step wraps modulo 128; with `focusLevel` at its initial 1, `focusCursor`
        // becomes 24.
        focusCursor = (focusLevel + 23) % 128
        MyIdClient.stateIndex = (MyIdClient.stateCounter + 95) % 128
        val titleView = client.title
        MyIdClient.stateCounter = (MyIdClient.stateIndex + 113) % 128
        val colorStep = MyIdClient.stateIndex + 81
        MyIdClient.stateCounter = colorStep % 128
        if (colorStep % 2 != 0) {
            client.createTextColors(focused)
            throw NullPointerException()
        }
        // The colour state list comes from the client and is built from the new focus flag, so the
        // title tracks the field's focus.
        titleView.setTextColor(client.createTextColors(focused))
        MyIdClient.stateIndex = (MyIdClient.stateCounter + 95) % 128
        val fontView = client.title
        MyIdClient.stateCounter = (MyIdClient.stateIndex + 113) % 128
        val font: Int
        // Focused picks the medium font and unfocused picks the regular one, and `args` carries
        // the target view and the font resource together.
        if (focused) {
            font = R.font.myid_font_medium
        } else {
            focusLevel = (focusCursor + 45) % 128
            font = R.font.myid_font_regular
        }
        val args = arrayOf<Any?>(fontView, font)
        val key1 = KeyProvider.key()
        val key2 = KeyProvider.key()
        val key3 = KeyProvider.key()
        ViewStyles.dispatch(-1628531377, key1, KeyProvider.key(), args, 1628531385, key3, key2)
        val rowStep = MyIdClient.stateIndex + 95
        MyIdClient.stateCounter = rowStep % 128
        val row: View
        if (rowStep % 2 != 0) {
            row = client.row
            val rowCheck = 38 / 0
        } else {
            row = client.row
        }
        val backgroundStep = MyIdClient.stateCounter + 81
        var next = backgroundStep % 128
        MyIdClient.stateIndex = next
        if (backgroundStep % 2 == 0) {
            val backgroundCheck = 14 / 0
        }
        next += 13
        MyIdClient.stateCounter = next % 128
        if (next % 2 != 0) {
            client.createStrokeDrawable(focused)
            throw NullPointerException()
        }
        // The stroke drawable is also built from the same flag, so the row outline changes along
        // with the title.
        row.background = client.createStrokeDrawable(focused)
        // The superclass call comes last, after the title and row are already styled.
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    companion object {
        @JvmField
        var focusCursor: Int = 0

        @JvmField
        var focusLevel: Int = 1
    }
}
