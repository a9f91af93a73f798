/*
 * Replaces a text paint's typeface with a given one, both for drawing and for measuring. Any bold
 * or italic style that the paint's old typeface had but the new one lacks is faked. A null
 * typeface leaves the paint untouched. The companion also holds a shared call counter with a
 * periodically refreshed cached value.
 */
package uz.myid.android.sdk.callback4

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import constraints.ConstraintLinks
import app.text2.StringTransforms

class StyledTypefaceSpan(@JvmField val typeface: Typeface?) : TypefaceSpan("") {

    override fun updateDrawState(paint: TextPaint) = applyStyle(paint)
    override fun updateMeasureState(paint: TextPaint) = applyStyle(paint)
    private fun applyStyle(paint: TextPaint) {
        typeface?.let {
            StyleApplier.applyTypefaceStyle(paint, it)
        }
    }

    companion object StyleApplier {
        fun applyTypefaceStyle(paint: Paint, typeface: Typeface) {
            var fakeStyle = 0
            val paintTypeface = paint.typeface
            if (paintTypeface != null) {
                fakeStyle = paintTypeface.style
            }
            // Style bits the paint currently has but the new typeface lacks are emulated.
            val difference = fakeStyle and typeface.style.inv()
            // For example, an old style of `BOLD_ITALIC` (3) and a new style of `ITALIC` (2) give
            // 3 and not 2 = 1, so only bold is faked.
            if (difference and Typeface.BOLD != 0) {
                StringTransforms.nextValue()
                StringTransforms.nextValue()
                paint.isFakeBoldText = true
            }
            if (difference and Typeface.ITALIC != 0) {
                // A negative horizontal skew slants the glyphs to imitate italics.
                paint.textSkewX = -0.25f
            }
            // This is assigned last because the old typeface's style must be read first.
            paint.typeface = typeface
        }

        private var callCount = 0
        private var cachedValue = 0

        // Returns the cached value, refreshed once every 7655600 calls.
        fun nextValue(): Int {
            // Post-increment means the first call (count 0) fetches a fresh value.
            return if (callCount++ % 7655600 == 0) {
                cachedValue = ConstraintLinks.currentValue()
                cachedValue
            } else {
                cachedValue
            }
        }
    }
}
