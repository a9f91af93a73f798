/*
 * Emits a button's content as composer calls: the icon sized with c_2.p(…, 20f) and tinted
 * iconTint, the text in textColor with the typography's i style, and, only when subTitle is
 * non-null, a subtitle in subTitleColor with the j style and weight c5.t_2.L. All calls go through
 * the composer cast to b3.w_2. The w.S check at the start decides between emitting everything and
 * calling w.V() alone.
 */
package app.cards5

import layout.FillElement
import app.ui5.e6_2
import app.ui5.f6_2
import app.ui5.g6_2
import app.ui5.i
import app.ui5.j
import c5.L
import app.dispatch2.P
import app.dispatch2.S
import app.dispatch2.T
import app.dispatch2.V
import app.dispatch2.b0
import app.dispatch2.f0
import app.dispatch2.j
import app.dispatch2.k
import app.dispatch2.l
import app.dispatch2.p
import app.dispatch2.p0

/**
 * Button content: a column with the icon, the text and, when present, a subtitle.
 */
class ButtonLabelContent(
@JvmField val icon: z3.b_2,
@JvmField val text: String,
@JvmField val iconTint: Long,
@JvmField val textColor: Long,
@JvmField val subTitle: String?,
@JvmField val subTitleColor: Long

): Function3<s1.x0_2, b3.p_2, Int, Unit> {
 override fun invoke(buttonScope: s1.x0_2, composer: b3.p_2, changed: Int) {
  // Masking with 0x11 keeps bits 0 and 4. shouldCompose is false only when bit 4 is set and bit 0
  // is clear; for example changed = 16 gives false, while 17 or 0 give true.
  val shouldCompose = (changed and 0x11) != 16
  val forceFlag = changed and 1
  val w = composer as b3.w_2
  if (w.S(forceFlag, shouldCompose)) {
   val fill: FillElement = androidx.compose.foundation.layout.c_2.a
   val measurePolicy = s1.q_2.a(s1.h.c, n3.c_2.Y, w, 0)
   val key = w.T
   // Folds a 64-bit key into an Int by xoring its high half into its low half; for example
   // 0x1_0000_0002 gives 3.
   val keyHash = (key xor (key ushr 32)).toInt()
   val locals = w.l()
   val columnModifier = n3.a_2.c(w, fill)
   val factory = n4.j_2.b
   w.f0()
   if (w.S) {
    w.k(factory)
   } else {
    w.p0()
   }
   b3.c_2.E(w, measurePolicy, n4.j_2.g)
   b3.c_2.E(w, locals, n4.j_2.f)
   val setKeyHash = n4.j_2.j
   if (w.S || w.P() != keyHash) {
    g2.i_2.v(keyHash, w, keyHash, setKeyHash)
   }
   b3.c_2.E(w, columnModifier, n4.j_2.d)

   val modifier = n3.n_2.a
   val iconModifier = androidx.compose.foundation.layout.c_2.p(modifier, 20f)
   q2.v1_2.a(icon, text, iconModifier, iconTint, w, 384, 0)

   val textModifier = androidx.compose.foundation.layout.a_2.r(modifier, 0f, 26f, 0f, 0f, 13)
   val typography = g6_2.b
   val textStyle = (w.j(typography) as f6_2).i
   e6_2.b(text, textModifier, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, w, 48, 0, 65528)

   val subTitle = this.subTitle
   when {
    subTitle != null -> {
     w.b0(681096611)
     val subTitleModifier = androidx.compose.foundation.layout.a_2.r(modifier, 0f, 4f, 0f, 0f, 13)
     val subTitleWeight = c5.t_2.L
     val subTitleStyle = (w.j(typography) as f6_2).j
     e6_2.b(subTitle, subTitleModifier, subTitleColor, 0L, subTitleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, subTitleStyle, w, 196656, 0, 65496)
    }
    else -> {
     w.b0(673127317)
    }
   }
   w.p(false)
   w.p(true)
  } else {
   w.V()
  }
 }
}
