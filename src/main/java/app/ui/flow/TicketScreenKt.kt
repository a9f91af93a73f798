/*
 * Builds the ticket screen. TicketScreen reads the view model's state and remembers two click
 * callbacks. It hands them and the current PaymentUiState to OrderDetailsContent, which emits a
 * themed column: amount badge, optional route text, first button, weighted spacer, second button.
 * Each function merges its changed argument into a dirty bitmask, and that mask decides whether
 * the body runs or V() is called instead. Each function ends by registering a restart lambda with
 * its own arguments.
 */
@file:JvmName("TicketScreenKt")

package app.ui.flow

import layout.FillElement
import layout.LayoutWeightElement
import app.colors.AppColors
import app.dispatch2.*
import n3.v0
import c5.K
import app.common.ContextExtensionsKt
import app.common.StringResources
import app.coroutines2.NavigationActionLambda
import theme.FontFamilies
import app.parking.AmountBadge
import app.parking.theme.ParkingColorScheme
import app.parking.theme.ParkingThemeKt
import app.railways.PaymentUiState
import app.railways.PaymentViewModel
import uz.genesis.asop.R
import java.math.BigDecimal

/**
 * Both buttons in OrderDetailsContent share this one shape.
 */
private val cardShape: a2.d_2 = a2.e_2.a(16f)

/**
 * Both buttons use this as their inner padding, 16f on every side.
 */
public val contentPadding: s1.r0_2 = s1.r0_2(16f, 16f, 16f, 16f)

public fun OrderDetailsContent(
    uiState: PaymentUiState,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    modifier: n3.q_2,
    composer: b3.p_2,
    changed: Int,
    defaultBits: Int
) {
    val composer = composer as b3.w_2
    composer.d0(-1817716015)
    // Collect the "changed" bits for each parameter.
    var dirty: Int = if (changed and 6 == 0) (if (composer.h(uiState)) 4 else 2) or changed else changed
    // Bits 0x30 belong to onFirstClick; when the caller left them zero, 32 marks a change reported
    // by h and 16 marks none.
    if (changed and 0x30 == 0) dirty = dirty or if (composer.h(onFirstClick)) 32 else 16
    // Bits 0x180 belong to onSecondClick in the same way, 256 for a change and 128 for none.
    if (changed and 0x180 == 0) dirty = dirty or if (composer.h(onSecondClick)) 256 else 128
    // Bit 8 of defaultBits means the caller omitted modifier; that fills its dirty slot 0xc00, and
    // the body then swaps in the companion value.
    val modifierDefault: Int = defaultBits and 8
    var currentModifier: n3.q_2
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
        currentModifier = modifier
    } else if (changed and 0xc00 == 0) {
        currentModifier = modifier
        dirty = dirty or if (composer.f(modifier)) 2048 else 1024
    } else {
        currentModifier = modifier
    }
    // 0x493 keeps bit 0 and the "unchanged" bit of each slot (2, 16, 128, 1024). If dirty is
    // exactly 2|16|128|1024 = 1170, false is passed, so only a change or bit 0 leads into the
    // body.
    if (composer.S(dirty and 1, dirty and 0x493 != 1170)) {
        val companion: n3.q_2 = n3.n_2.a
        if (modifierDefault != 0) {
            currentModifier = companion
        }
        val filledModifier: n3.q_2 = currentModifier.v0(androidx.compose.foundation.layout.c_2.c)
        val colorsLocal: b3.a3_2<ParkingColorScheme> = ParkingThemeKt.addCardIconLocal
        // The background colour comes from the ParkingColorScheme read through colorsLocal,
        // painted behind the filled modifier.
        val columnModifier: n3.q_2 = s1.d_2.k(
            androidx.compose.foundation.a_2.b(
                filledModifier,
                (composer.j(colorsLocal) as ParkingColorScheme).background,
                u3.m0_2.a
            )
        )
        val measurePolicy: s1.r_2 = s1.q_2.a(s1.h.c, n3.c_2.Y, composer, 0)
        val keyHash: Long = composer.T
        // Folds the 64-bit key into an Int by xoring its high and low halves.
        val compositeKeyHash: Int = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap: b3.v1_2 = composer.l()
        val materializedModifier: n3.q_2 = n3.a_2.c(composer, columnModifier)
        val factory: n4.i_2 = n4.j_2.b
        // Emit the column layout node.
        composer.f0()
        // When composer.S is set the node is created from factory; otherwise p0() is called
        // instead.
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.p0()
        }
        b3.c_2.E(composer, measurePolicy, n4.j_2.g)
        b3.c_2.E(composer, localMap, n4.j_2.f)
        val setCompositeKeyHash = n4.j_2.j
        // The hash is written only when S is set or the stored value P() differs from it.
        if (composer.S || composer.P() != compositeKeyHash) {
            g2.i_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        b3.c_2.E(composer, materializedModifier, n4.j_2.d)
        // Missing order details show an amount of zero rather than hiding the badge.
        val totalAmount: BigDecimal = uiState.orderDetails?.totalAmount ?: BigDecimal.ZERO
        AmountBadge.showAmount(
            totalAmount,
            TicketScreenSingletons.amountLabel,
            androidx.compose.foundation.layout.a_2.q(companion, 12f, 26f, 12f, 20f),
            null,
            null,
            composer,
            432
        )
        val routeName: String? = uiState.paymentResult?.routeName
        // Each branch opens a group with its own key, so switching between having and lacking a
        // route name never reuses the other branch's slots.
        if (routeName == null) {
            composer.b0(-2145379513)
            composer.p(false)
        } else {
            composer.b0(-2145379512)
            x2.z6_2.b(
                StringResources.format(R.string.ticket_route_name_format, composer, arrayOf<Any>(routeName)),
                androidx.compose.foundation.layout.a_2.p(companion, 32f, 0.0f, 2),
                (composer.j(colorsLocal) as ParkingColorScheme).text.primary,
                ContextExtensionsKt.dpToPackedSizeFromLocal(composer, 16),
                c5.t_2.K,
                FontFamilies.golos,
                0L,
                null,
                ContextExtensionsKt.dpToPackedSizeFromLocal(composer, 24),
                0,
                false,
                0,
                0,
                null,
                composer,
                1572912,
                0,
                259880
            )
            composer.p(false)
        }
        val size: FillElement = androidx.compose.foundation.layout.c_2.a
        val padding: n3.q_2 = androidx.compose.foundation.layout.a_2.o(size, 12f, 40f)
        val defaultContentPadding: s1.r0_2 = x2.j_2.a
        val firstButtonColors: x2.i_2 = x2.j_2.c(AppColors.primaryButton, 0L, 0L, composer, 14)
        val shape: a2.d_2 = cardShape
        // ((dirty shr 3) and 0xe) moves onFirstClick's bits into the callee's first slot; for
        // example 32 shr 3 gives 4.
        x2.g4_2.l(
            onFirstClick,
            padding,
            false,
            shape,
            firstButtonColors,
            null,
            contentPadding,
            null,
            TicketScreenSingletons.firstButtonContent,
            composer,
            ((dirty shr 3) and 0xe) or 0x30c00c30,
            356
        )
        if (!(1.0f > 0.0)) {
            t1.a_2.a("invalid weight; must be greater than zero")
        }
        // Spacer that pushes the second button to the bottom.
        s1.d_2.b(composer, LayoutWeightElement(1.0f, true))
        // The second button repeats the first's layout, shape and padding, differing only in
        // callback, colours and content.
        x2.g4_2.l(
            onSecondClick,
            androidx.compose.foundation.layout.a_2.o(size, 12f, 40f),
            false,
            shape,
            x2.j_2.c(AppColors.secondaryButton, 0L, 0L, composer, 14),
            null,
            contentPadding,
            null,
            TicketScreenSingletons.secondButtonContent,
            composer,
            ((dirty shr 6) and 0xe) or 0x30c00c30,
            356
        )
        composer.p(true)
    } else {
        composer.V()
    }
    val endRestartGroup: b3.z1_2? = composer.t()
    if (endRestartGroup != null) {
        // The lambda stores currentModifier, so a restart reuses the companion chosen when
        // modifier was defaulted.
        endRestartGroup.d = OrderDetailsRestartLambda(uiState, onFirstClick, onSecondClick, currentModifier, changed, defaultBits, 1)
    }
}

public fun TicketScreen(
    viewModel: PaymentViewModel,
    navController: c8.g0,
    modifier: n3.q_2?,
    composer: b3.p_2,
    changed: Int
) {
    val composer = composer as b3.w_2
    composer.d0(1113952543)
    // Only viewModel and navController are checked; 0x180 marks the modifier slot as already
    // settled.
    val dirty: Int = (if (composer.h(viewModel)) 4 else 2) or changed or (if (composer.h(navController)) 32 else 16) or 0x180
    val partition: n3.q_2?
    if (composer.S(dirty and 1, dirty and 0x93 != 146)) {
        val state: b3.z2_2<*> = v7.b_2.b(viewModel.state, null, composer, 0, 7)
        val uiState: PaymentUiState = state.value as PaymentUiState
        // The first callback is rebuilt when state or navController changes, or when the slot
        // still holds the empty marker b3.o_2.a.
        val firstInvalid: Boolean = composer.f(state) or composer.h(navController)
        var firstRemembered: Any? = composer.P()
        val empty: Any = b3.o_2.a
        if (firstInvalid || firstRemembered === empty) {
            firstRemembered = ComponentDiscoveryState(navController, state, 1)
            composer.m0(firstRemembered)
        }
        val onFirstClick = firstRemembered as () -> Unit
        // The second callback depends only on navController, so state updates keep the same
        // instance.
        val secondInvalid: Boolean = composer.h(navController)
        var secondRemembered: Any? = composer.P()
        if (secondInvalid || secondRemembered === empty) {
            secondRemembered = NavigationActionLambda(navController, 15)
            composer.m0(secondRemembered)
        }
        val onSecondClick = secondRemembered as () -> Unit
        val companion: n3.n_2 = n3.n_2.a
        // 3072 is 0xc00, telling OrderDetailsContent its modifier slot is settled, and defaultBits
        // 0 means nothing was omitted.
        OrderDetailsContent(uiState, onFirstClick, onSecondClick, companion, composer, 3072, 0)
        partition = companion
    } else {
        composer.V()
        // When the body is not run, the incoming modifier is kept so the restart lambda receives
        // it unchanged.
        partition = modifier
    }
    val endRestartGroup: b3.z1_2? = composer.t()
    if (endRestartGroup != null) {
        endRestartGroup.d = TicketScreenRestartLambda(viewModel, navController, partition, changed, 0)
    }
}
