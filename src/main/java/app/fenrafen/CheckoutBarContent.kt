/*
 * Lays out a checkout bar in a constraint scope: a title, a subtitle and a button, each placed by
 * its own reference from that scope. Objects the composer should keep are read back with P() and
 * stored with m0(). Each is rebuilt only when the inputs it captures report a change, or when the
 * slot read equals o_2.a. The button's click handler captures the checkout callback, the items,
 * the prices, the quantity callback, a launcher built with a result callback, and the context. The
 * button is enabled only while cart.h() is positive.
 */
package app.fenrafen

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.dispatch2.f1_2
import app.dispatch2.k1_2
import app.dispatch2.o_2
import app.dispatch2.p_2
import app.dispatch2.w_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.n0_2
import colors.AppColors
import app.common.StringResources
import common.TextStyleUtils
import app.ui.ConstraintBlock2
import theme.FontFamilies
import kotlin.jvm.internal.Lambda
import app.ui5.e6_2
import app.ui5.f6_2
import app.ui5.g6_2
import app.parking.theme.ParkingColorScheme
import app.parking.theme.ParkingThemeKt
import uz.genesis.asop.R
import widgets.Buttons
import app.text.saver.p0_2

class CheckoutBarContent(
  @JvmField val store: f1_2,
  @JvmField val scope: r5.k_2,
  @JvmField val onAction: Function0<*>,
  @JvmField val title: String,
  @JvmField val subtitle: String,
  @JvmField val onCheckout: Function0<*>,
  @JvmField val items: List<*>,
  @JvmField val itemPrices: Map<*, *>,
  @JvmField val onQuantityChange: Function1<*, *>,
  @JvmField val cart: k1_2
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  /**
   * Returns Unit on both branches; all drawing happens through the composer passed as the first
   * argument.
   */
  override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
    val composer = composerArg as p_2
    // Skip when the composer reports nothing changed
    if (((changedArg as Number).toInt() and 3) == 2 && (composer as w_2).E()) {
      (composer as w_2).V()
    } else {
      val store = this.store
      val unit = Unit
      val scope = this.scope
      r5.a_2.x(store, unit, scope)
      val impl = composer as w_2
      // The b0 call here and the p(false) call at the end bracket the whole else branch, so any
      // early exit added between them would leave the two unpaired.
      impl.b0(1539996691)
      // The three refs come from the same scope in a fixed order, and each is later bound to
      // exactly one element.
      val refsScope = scope.c().i as r5.k_2
      val titleRef = refsScope.b()
      val subtitleRef = refsScope.b()
      val buttonRef = refsScope.b()
      var titleBlock = impl.P()
      val empty = o_2.a
      // The title block captures nothing, so it is stored once and then reused unchanged.
      if (titleBlock === empty) {
        titleBlock = ConstraintSetter.QUINARY_LAYOUT
        impl.m0(titleBlock)
      }
      val titleModifier = r5.j_2(titleRef, titleBlock as Function1<*, *>)
      val colors = ParkingThemeKt.LocalColors
      val titleColor = (impl.j(colors) as ParkingColorScheme).text.primary
      val titleSize = TextStyleUtils.sp(impl, 18)
      val titleWeight = c5.t_2.L
      val golos = FontFamilies.golos
      val titleLineHeight = TextStyleUtils.sp(impl, 24)
      e6_2.b(this.title, titleModifier, titleColor, titleSize, titleWeight, golos, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, impl, 196608, 0, 129936)
      val titleRefChanged = impl.f(titleRef)
      var subtitleBlock = impl.P()
      // The subtitle block captures titleRef, so it is rebuilt whenever that ref reports a change.
      if (titleRefChanged || subtitleBlock === empty) {
        subtitleBlock = ConstraintBlock2(titleRef, 27)
        impl.m0(subtitleBlock)
      }
      val subtitleModifier = r5.j_2(subtitleRef, subtitleBlock as Function1<*, *>)
      val subtitleColor = (impl.j(colors) as ParkingColorScheme).text.secondary
      val subtitleSize = TextStyleUtils.sp(impl, 12)
      val subtitleWeight = c5.t_2.K
      val subtitleLineHeight = TextStyleUtils.sp(impl, 12)
      e6_2.b(subtitle, subtitleModifier, subtitleColor, subtitleSize, subtitleWeight, golos, 0L, null, subtitleLineHeight, 0, false, 0, 0, null, null, impl, 196608, 0, 129936)
      val context = impl.j(LocalContext) as Context
      val contract = e.f_2(0)
      val onCheckout = onCheckout
      val checkoutChanged = impl.f(onCheckout)
      val items = items
      // The checks are joined with `or`, which does not short-circuit, so every f/h call runs on
      // every pass and each input is compared every time.
      val itemsChanged = checkoutChanged or impl.h(items)
      val itemPrices = itemPrices
      val pricesChanged = itemsChanged or impl.h(itemPrices)
      val onQuantityChange = onQuantityChange
      val callbackChanged = pricesChanged or impl.f(onQuantityChange)
      var resultCallback = impl.P()
      // The result callback is rebuilt if any of its four captured inputs changed; otherwise the
      // stored instance is reused.
      if (callbackChanged || resultCallback === empty) {
        resultCallback = SeatFilterCallback(onCheckout, items, onQuantityChange, itemPrices)
        impl.m0(resultCallback)
      }
      val launcher = n0_2.a(contract, resultCallback as Function1<*, *>, impl, 0)
      val label = StringResources.string(impl, R.string.to_checkout)
      // The click handler also captures the launcher and the context, so those two inputs are
      // added to the four checks used for the result callback.
      val clickChanged = impl.f(onCheckout) or impl.h(items) or impl.h(itemPrices) or impl.f(onQuantityChange) or impl.h(launcher) or impl.h(context)
      var onClick = impl.P()
      if (clickChanged || onClick === empty) {
        val quantityHandler = this.onQuantityChange
        val prices = this.itemPrices
        val checkoutHandler = this.onCheckout
        val itemList = this.items
        val handler = DialogResult(checkoutHandler, itemList, quantityHandler, launcher, context, prices)
        impl.m0(handler)
        onClick = handler
      }
      val clickAction = onClick as Function0<*>
      var buttonBlock = impl.P()
      if (buttonBlock === empty) {
        buttonBlock = ConstraintSetter.SENARY_LAYOUT
        impl.m0(buttonBlock)
      }
      val buttonModifier = r5.j_2(buttonRef, buttonBlock as Function1<*, *>)
      // For example, when cart.h() returns 0 the button is drawn disabled, and it becomes
      // clickable once h() returns 1 or more.
      val enabled = cart.h() > 0
      val buttonDefaultValue = q2.w_2.a
      val accent = AppColors.Accent
      Buttons.TextButtonWithIcon(
        label, clickAction, buttonModifier, false, enabled,
        q2.w_2.a(accent, u3.t_2.e, u3.t_2.b(0.4f, accent), impl, 48, 8),
        p0_2.a((impl.j(g6_2.b) as f6_2).k, 0L, TextStyleUtils.sp(impl, 16), null, golos, 0L, 0L, null, null, 16777181),
        impl, 0, 8
      )
      impl.p(false)
    }
    return Unit
  }
}
