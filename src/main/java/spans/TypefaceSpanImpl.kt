package spans

import android.graphics.Typeface
import android.text.style.TypefaceSpan

/** The span R8 merged: [kind] 1 sets the typeface of the text it covers. */
fun TypefaceSpanImpl(kind: Int, typeface: Typeface): Any = TypefaceSpan(typeface)
