/*
 * Emits a fare row into a constraint layout scope: title, subtitle, formatted amount, upper-cased
 * currency and a bordered short-name tag. Each element is bound to one of five values taken from
 * refs.b(). Each element's constraint lambda is read with app.heartbeat.P() and reused, unless it
 * equals the value in empty or w.f on its anchor reference returns true; in that case it is
 * rebuilt and stored with w.m0. The subtitle, price and currency form a chain through
 * RefConstraints, each anchored to the reference before it, while the title and tag use shared
 * lambdas from ConstraintLambdas.
 */
package app.cards5

import androidx.compose.foundation.BorderModifierNodeElement
import common.RefConstraints
import fonts.AppFonts
import format.MoneyFormatter
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda
import app.ui5.e6_2
import app.ui5.f6_2
import app.ui5.g6_2
import util.StringRes
import uz.atto.android.core.models.fares.Fare
import uz.genesis.asop.R

/**
 * Content of a fare row inside a constraint layout: title, subtitle, formatted amount,
 * currency and the fare's short name in a bordered tag ("-" when there is none).
 */
class FareRowContent(
 @JvmField val remeasureState: b3.f1_2,
 @JvmField val scope: r5.k_2,
 @JvmField val onChanged: Function0<Unit>,
 @JvmField val title: String,
 @JvmField val subtitle: String,
 @JvmField val subtitleColor: Long,
 @JvmField val amount: BigDecimal,
 @JvmField val amountColor: Long,
 @JvmField val fare: Fare?,
 @JvmField val iconColor: Long,
 @JvmField val tagColor: Long
) : Lambda<Unit>(2), Function2<b3.p_2, Int, Unit> {

 @Suppress("UNCHECKED_CAST")
 override fun invoke(composer: b3.p_2, changed: Int) {
  // Only w.V() runs when the low two bits of changed equal 2 and w.E() returns true; for example
  // changed = 6 gives 6 and 3 = 2.
  if ((changed and 3) == 2 && (composer as b3.w_2).E()) {
   (composer as b3.w_2).V()
  } else {
   r5.a_2.x(remeasureState, Unit, scope)
   val w = composer as b3.w_2
   w.b0(-1413727719)
   val refs = scope.c().i as r5.k_2
   val titleRef = refs.b()
   val subTitleRef = refs.b()
   val priceRef = refs.b()
   val currencyRef = refs.b()
   val tag = refs.b()

   // The title lambda captures no reference, so it is replaced only when the read value is the one
   // held in empty. In that case the shared ConstraintLambdas.titleConstraints is stored.
   var titleConstraints = app.heartbeat.P()
   val empty = b3.o_2.a
   if (titleConstraints === empty) {
    titleConstraints = ConstraintLambdas.titleConstraints
    w.m0(titleConstraints)
   }
   val titleModifier = r5.j_2(titleRef, titleConstraints as Function1<r5.b_2, Unit>)
   val typography = g6_2.b
   val titleStyle = (w.j(typography) as f6_2).h
   e6_2.b(title, titleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, w, 0, 0, 65532)

   // The subtitle lambda captures titleRef, so it is rebuilt when w.f(titleRef) is true as well as
   // when empty was read. Price and currency follow the same rule with subTitleRef and priceRef,
   // each with its own kind number.
   val titleChanged = w.f(titleRef)
   var subtitleConstraints = app.heartbeat.P()
   if (titleChanged || subtitleConstraints === empty) {
    subtitleConstraints = RefConstraints(titleRef, 18)
    w.m0(subtitleConstraints)
   }
   val subtitleModifier = r5.j_2(subTitleRef, subtitleConstraints as Function1<r5.b_2, Unit>)
   val subtitleFont = AppFonts.secondary
   val subtitleStyle = (w.j(typography) as f6_2).c
   e6_2.b(subtitle, subtitleModifier, subtitleColor, 0L, null, subtitleFont, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, w, 0, 0, 65464)

   val formatters = MoneyFormatter.formatters
   val formattedAmount = MoneyFormatter.format(amount)
   val subtitleChanged = w.f(subTitleRef)
   var priceConstraints = app.heartbeat.P()
   if (subtitleChanged || priceConstraints === empty) {
    priceConstraints = RefConstraints(subTitleRef, 19)
    w.m0(priceConstraints)
   }
   e6_2.b(formattedAmount, r5.j_2(priceRef, priceConstraints as Function1<r5.b_2, Unit>), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
    y4.p0_2.a((w.j(typography) as f6_2).d, amountColor, 0L, null, null, 0L, 0L, null, null, 16777214), w, 0, 0, 65532)

   // uppercase() uses the invariant locale, so the currency label's casing does not depend on the
   // device language.
   val currency = StringRes.get(w, R.string.uzs).uppercase()
   val priceChanged = w.f(priceRef)
   var currencyConstraints = app.heartbeat.P()
   if (priceChanged || currencyConstraints === empty) {
    currencyConstraints = RefConstraints(priceRef, 20)
    w.m0(currencyConstraints)
   }
   e6_2.b(currency, r5.j_2(currencyRef, currencyConstraints as Function1<r5.b_2, Unit>), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
    (w.j(typography) as f6_2).h, w, 0, 0, 65532)

   // A null fare shows "-" in the tag.
   val shortName = fare?.shortName ?: "-"
   val borderWidth = 1f
   val shape = a2.e_2.a(3f)
   // The tag's border brush uses iconColor, while the tag's text below uses tagColor.
   val brush = u3.s0_2(iconColor)
   val tagModifier = androidx.compose.foundation.layout.a_2.o(BorderModifierNodeElement(borderWidth, brush, shape), 8f, 2f)
   var tagConstraints = app.heartbeat.P()
   if (tagConstraints === empty) {
    tagConstraints = ConstraintLambdas.tagConstraints
    w.m0(tagConstraints)
   }
   // Unlike the other four elements, the tag is bound through r5.k_2.a on the already bordered
   // modifier rather than through r5.j_2.
   val constrainedTag = r5.k_2.a(tagModifier, tag, tagConstraints as Function1<r5.b_2, Unit>)
   val tagStyle = (w.j(typography) as f6_2).d
   e6_2.b(shortName, constrainedTag, tagColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, tagStyle, w, 0, 0, 65528)
   w.p(false)
  }
 }
}
