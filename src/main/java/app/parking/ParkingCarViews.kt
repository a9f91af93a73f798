/*
 * Builds two card composables for the parking car list: an add-car card with a plus icon, a title
 * and a subtitle, and a registered-car card whose content is laid out by a constraint layout. Each
 * function folds change checks on its arguments into a dirty bitmask, passes the mask to
 * composer_impl.S, and then either emits the card or calls V(). Both build the same shadow,
 * background and clip modifier chain from shapeCache and colours read as ParkingColorScheme. Both
 * end by storing a restart object that carries their arguments.
 */
package app.parking

import app.ui.flow.InvokeAction
import app.ui.flow.ScreenContentFunction
import app.parking.theme.ParkingColorScheme
import theme.addCardIconLocal
import app.dispatch2.*
import n3.v0
import x2.i
import x2.l_3
import app.ui.CallbackForwarder
import app.ui.LayoutMeasurePolicy
import app.ui.ToggleStateAction
import uz.atto.android.core.models.parking.RegisteredCar
import uz.genesis.asop.R

object ParkingCarViews {

    /**
     * Created once and shared by both cards; each card passes it to the shadow call, the
     * background call and gc.uh_2.a, so all three get the same 16f value.
     */
    @JvmField
    val shapeCache: a2.d_2 = a2.e_2.a(16.0f)

    // Card with a plus icon and two lines of text; the whole card is clickable.
    @JvmStatic
    fun AddCarButton(changed: Int, defaults: Int, composer: b3.p_2, onClick: () -> Unit, modifier: n3.q_2) {

            val composer_impl = composer as b3.w_2
            composer_impl.d0(1628594049)
            // Bit 1 of defaults means no modifier was given: the flag is then set to 0x6 without
            // calling composer_impl.f, and n3.n_2.a replaces the modifier below.
            val useDefaultModifier = defaults and 1
            var currentModifier = modifier
            val flags = if (useDefaultModifier != 0) {
                changed or 0x6
            } else if (composer_impl.f(modifier)) {
                changed or 0x4
            } else {
                changed or 0x2
            }
            // onClick takes the 0x10/0x20 pair, above the 0x2–0x6 bits used for the modifier, so
            // the two results never overlap.
            val dirty = if (composer_impl.h(onClick)) {
                flags or 0x20
            } else {
                flags or 0x10
            }
            // The second argument is false only when the masked bits equal 0x12. For example,
            // changed 0, no defaults, and f and h both false give 0x2 | 0x10 = 0x12; h returning
            // true gives 0x22 instead, which makes it true.
            if (composer_impl.S(dirty and 0x1, (dirty and 0x13) != 0x12)) {
                val modValue = n3.n_2.a
                if (useDefaultModifier != 0) {
                    currentModifier = modValue
                }
                val sizedModifier = androidx.compose.foundation.layout.c_2.g(
                    currentModifier.v0(androidx.compose.foundation.layout.c_2.a), 160.0f
                )
                // Each read of addCardIconLocal is cast to ParkingColorScheme; a null value or a
                // value of any other type makes the cast throw.
                val shadowColor = (composer_impl.j(addCardIconLocal) as ParkingColorScheme).shadow
                val background = shapeCache
                val backgroundModifier = androidx.compose.foundation.a_2.b(
                    gc.wh_2.b(sizedModifier, 4.0f, background, false, shadowColor, 0L, 20),
                    (composer_impl.j(addCardIconLocal) as ParkingColorScheme).background,
                    background
                )
                val clickableModifier = androidx.compose.foundation.a_2.e(gc.uh_2.a(backgroundModifier, background), false, null, onClick, 15)
                val margin = androidx.compose.foundation.layout.a_2.n(clickableModifier, 20.0f)
                val rowPolicy = s1.q_2.a(s1.h.d, n3.c_2.Z, composer_impl, 0x36)
                // Composite key hash of the current group
                val l = composer_impl.T
                // Folds the 64-bit value into 32 bits by xoring its halves: 0x0000000100000002
                // gives 2 xor 1 = 3.
                val keyHash = ((l ushr 32) xor l).toInt()
                val compositionLocalMap = composer_impl.l()
                val modifierApplied = n3.a_2.c(composer_impl, margin)
                val nodeFactory = n4.j_2.b
                composer_impl.f0()
                if (composer_impl.S) {
                    composer_impl.k(nodeFactory)
                } else {
                    composer_impl.p0()
                }
                b3.c_2.E(composer_impl, rowPolicy, n4.j_2.g)
                b3.c_2.E(composer_impl, compositionLocalMap, n4.j_2.f)
                val setKeyHash = n4.j_2.j
                // The hash is written when S is set or when P() returns a different value, so an
                // unchanged hash is not stored again.
                if (composer_impl.S || composer_impl.P() != keyHash) {
                    g2.i_2.v(keyHash, composer_impl, keyHash, setKeyHash)
                }
                b3.c_2.E(composer_impl, modifierApplied, n4.j_2.d)
                // Children are emitted after the node set up above in this order: icon, title,
                // subtitle; moving these calls reorders them inside it.
                x2.g2_2.b(
                    hc.n4_2.a(R.drawable.ic_plus_circled, 0, composer_impl), null, null,
                    (composer_impl.j(addCardIconLocal) as ParkingColorScheme).icon.primary,
                    composer_impl, 48, 4
                )
                val stringRes = hc.o4_2.c(composer_impl, R.string.add_car)
                val titleModifier = androidx.compose.foundation.layout.a_2.r(modValue, 0.0f, 20.0f, 0.0f, 8.0f, 5)
                val titleColor = (composer_impl.j(addCardIconLocal) as ParkingColorScheme).text.primary
                val typographyLocal = x2.l7_2.a
                x2.z6_2.b(
                    stringRes, titleModifier, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer_impl.j(typographyLocal) as x2.j7_2).i, composer_impl, 0x30, 0, 0x1FFF8
                )
                x2.z6_2.b(
                    hc.o4_2.c(composer_impl, R.string.payment_for_parking_becomes_easy), null,
                    (composer_impl.j(addCardIconLocal) as ParkingColorScheme).text.secondary,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer_impl.j(typographyLocal) as x2.j7_2).l_3,
                    composer_impl, 0, 0, 0x1FFFA
                )
                composer_impl.p(true)
            } else {
                composer_impl.V()
            }
            // Lets the runtime call this function again on recomposition
            val scopeT = composer_impl.t()
            if (scopeT != null) {
                // currentModifier is passed after defaulting, so a restart gets n3.n_2.a when bit
                // 1 was set, while changed and defaults are passed unchanged.
                scopeT.d = AddCarButtonRestart(changed, defaults, onClick, currentModifier)
            }

        return Unit
    }

    // Card for a registered car laid out with a constraint layout; clickable only when onClick is set.
    @JvmStatic
    fun CarItem(
        car: RegisteredCar,
        modifier: n3.q_2,
        onClick: (() -> Unit)?,
        onSecondary: (() -> Unit)?,
        composer: b3.p_2,
        changed: Int,
        defaults: Int
    ) {

            val composer_impl = composer as b3.w_2
            composer_impl.d0(-105221216)
            // Each argument owns its own pair of bits, shifted by three per parameter: car
            // 0x2/0x4, modifier 0x10–0x30, onClick 0x80/0x100, onSecondary 0x400/0x800.
            val carFlag = if (composer_impl.h(car)) 0x4 else 0x2
            val withCar = changed or carFlag
            // Here the modifier default is bit 2 of defaults, not bit 1 as in AddCarButton.
            val useDefaultModifier = defaults and 2
            var currentModifier = modifier
            val withModifier = if (useDefaultModifier != 0) {
                withCar or 0x30
            } else if (composer_impl.f(modifier)) {
                withCar or 0x20
            } else {
                withCar or 0x10
            }
            val clickFlag = if (composer_impl.h(onClick)) 0x100 else 0x80
            val withClick = withModifier or clickFlag
            val secondaryFlag = if (composer_impl.h(onSecondary)) 0x800 else 0x400
            val dirty = withClick or secondaryFlag
            // With changed 0, no defaults and every check false, the mask is 0x2 | 0x10 | 0x80 |
            // 0x400 = 0x492, so the second argument is false; any h or f check that returns true
            // makes it true.
            if (composer_impl.S(dirty and 0x1, (dirty and 0x493) != 0x492)) {
                if (useDefaultModifier != 0) {
                    currentModifier = n3.n_2.a
                }
                val sizedModifier = androidx.compose.foundation.layout.c_2.g(
                    currentModifier.v0(androidx.compose.foundation.layout.c_2.a), 200.0f
                )
                val shadowColor = (composer_impl.j(addCardIconLocal) as ParkingColorScheme).shadow
                val background = shapeCache
                val backgroundModifier = androidx.compose.foundation.a_2.b(
                    gc.wh_2.b(sizedModifier, 4.0f, background, false, shadowColor, 0L, 20),
                    (composer_impl.j(addCardIconLocal) as ParkingColorScheme).background,
                    background
                )
                val clippedModifier = gc.uh_2.a(backgroundModifier, background)
                // A null onClick passes false as the second argument of a_2.e; the click action
                // below is still built around the null value.
                val shouldClick = onClick != null
                // True only when onClick's bits read 0x100 within 0x380: h(onClick) true with
                // changed 0 gives 0x100, while the 0x80 of an unchanged onClick gives false.
                val clickChanged = (dirty and 0x380) == 0x100
                var clickAction = composer_impl.P()
                val empty = b3.o_2.a
                // The stored InvokeAction is reused until clickChanged is true or nothing has been
                // stored yet, that is, until P() returns the b3.o_2.a value.
                if (clickChanged || clickAction === empty) {
                    val action = InvokeAction(18, onClick)
                    composer_impl.m0(action)
                    clickAction = action
                }
                @Suppress("UNCHECKED_CAST")
                val clickableModifier = androidx.compose.foundation.a_2.e(clippedModifier, shouldClick, null, clickAction as () -> Unit, 14)
                composer_impl.b0(-1003410150)
                composer_impl.b0(212064437)
                composer_impl.p(false)
                val density1 = composer_impl.j(o4.s1_2.h) as l5.c_2
                // Each of the following reads compares a P() result with the b3.o_2.a value and
                // creates a new object only on a match; otherwise the returned object is cast and
                // reused.
                val rememberedRefs = composer_impl.P()
                val constrainRefs1 = if (rememberedRefs === empty) {
                    r5.a_2.v(density1, composer_impl)
                } else {
                    rememberedRefs
                }
                val constrainRefs = constrainRefs1 as r5.r_2
                val rememberedSetState = composer_impl.P()
                val constraintSetState = (if (rememberedSetState === empty) {
                    r5.a_2.t(composer_impl)
                } else {
                    rememberedSetState
                }) as r5.k_2
                var rememberedFlag = composer_impl.P()
                if (rememberedFlag === empty) {
                    rememberedFlag = b3.c_2.y(false)
                    composer_impl.m0(rememberedFlag)
                }
                val mutableStateValue = rememberedFlag as b3.f1_2<Any?>
                val rememberedContainer = composer_impl.P()
                val constraintWidgetContainer = if (rememberedContainer === empty) {
                    r5.a_2.u(constraintSetState, composer_impl)
                } else {
                    rememberedContainer
                }
                val wContainer1 = constraintWidgetContainer as r5.m_2
                var rememberedTrigger = composer_impl.P()
                // Built only when P() returns the b3.o_2.a value, then read as a b3.f1_2 that both
                // the measure policy and the content lambda receive.
                if (rememberedTrigger === empty) {
                    val unit = Unit
                    b3.c_2.z()
                    rememberedTrigger = r5.a_2.j(unit, b3.a1_2.x, composer_impl)
                }
                val mutableStateValue1 = rememberedTrigger as b3.f1_2<Any?>
                val checkChanged = composer_impl.h(constrainRefs) or composer_impl.d(257)
                var rememberedPolicy = composer_impl.P()
                // Rebuilt when either check is true or nothing is stored yet; it captures the
                // trigger, the refs, the container and the flag state.
                if (checkChanged || rememberedPolicy === empty) {
                    rememberedPolicy = LayoutMeasurePolicy(mutableStateValue1, constrainRefs, wContainer1, mutableStateValue, 13)
                    composer_impl.m0(rememberedPolicy)
                }
                val boxMeasurePolicy = rememberedPolicy as l4.t0_2
                var rememberedToggle = composer_impl.P()
                // Built only when nothing is stored and has no change check, so it keeps the first
                // flag state and container it saw.
                if (rememberedToggle === empty) {
                    rememberedToggle = ToggleStateAction(mutableStateValue, wContainer1, 13)
                    composer_impl.m0(rememberedToggle)
                }
                @Suppress("UNCHECKED_CAST")
                val function0 = rememberedToggle as () -> Unit
                val refsChanged = composer_impl.h(constrainRefs)
                var rememberedSemantics = composer_impl.P()
                // Rebuilt whenever h(constrainRefs) returns true, then passed with false to
                // v4.o_2.a on the clickable chain.
                if (refsChanged || rememberedSemantics === empty) {
                    rememberedSemantics = CallbackForwarder(constrainRefs, 13)
                    composer_impl.m0(rememberedSemantics)
                }
                @Suppress("UNCHECKED_CAST")
                val function1 = rememberedSemantics as (Any?) -> Unit
                val modifierA = v4.o_2.a(clickableModifier, false, function1)
                // Besides the change checks and the restart object, car and onSecondary reach the
                // content only through this CallbackHelper, along with the trigger, the set state
                // and the toggle.
                val lambdaE = j3.j_2.e(1200550679, CallbackHelper(mutableStateValue1, constraintSetState, function0, car, onSecondary), composer_impl)
                l4.o1_2.a(modifierA, lambdaE, boxMeasurePolicy, composer_impl, 48)
                composer_impl.p(false)
            } else {
                composer_impl.V()
            }
            // Lets the runtime call this function again on recomposition
            val scopeT = composer_impl.t()
            if (scopeT != null) {
                // Receives currentModifier after defaulting, so a restart with bit 2 set gets
                // n3.n_2.a.
                scopeT.d = ScreenContentFunction(car, currentModifier, onClick, onSecondary, changed, defaults)
            }

        return Unit
    }
}
