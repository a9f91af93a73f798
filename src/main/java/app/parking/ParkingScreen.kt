/*
 * Links NearbyParkingViewModel to the parking UI. ParkingScreen reads uiState, cards() and
 * searchEnabled() through v7.b_2.b. It keeps a remembered reference to the view model's handle
 * method and forwards all of it to ParkingContent. ParkingContent first works out its change bits.
 * It then remembers an x2.h5 instance and gets a nav controller from hb_2.a. It passes two
 * TransitSuspendLambda handlers to b3.c_2.f, keyed on Unit and on cards. It then calls x2.n4_2.a
 * with two composable lambdas and finally ToggleSection.ShowToggle. Each function stores a restart
 * lambda holding its original arguments in the recompose scope.
 */
package app.parking

import android.content.Context
import app.platform.AndroidCompositionLocals_androidKt
import app.auth.ui.TransitSuspendLambda
import app.fenrafen.SuccessScreenLambda
import app.cards3.FunctionAdapter
import app.coroutines2.ActivityContentLambda
import app.coroutines2.ScreenLambda
import app.ui.ToggleSection
import com.google.android.gms.internal.mlkit_vision_face_bundled.hb_2
import kotlinx.coroutines.flow.Flow
import parking.NearbyParkingViewModel
import parking.UiState2
import app.dispatch2.P
import app.dispatch2.S
import app.dispatch2.V
import app.dispatch2.d
import app.dispatch2.d0
import app.dispatch2.f
import app.dispatch2.g
import app.dispatch2.h
import app.dispatch2.j
import app.dispatch2.m0
import app.dispatch2.t
import n3.v0

fun ParkingScreen(
    viewModel: NearbyParkingViewModel,
    onBackClick: () -> Unit,
    imageLoader: c9.m_2,
    modifier: n3.q_2?,
    composer: b3.p_2?,
    changed: Int,
) {
    val composerImpl = composer as b3.w_2
    composerImpl.d0(1072389892)
    // Each parameter adds one of two bits based on composerImpl.h: viewModel 4 or 2, onBackClick
    // 32 or 16, imageLoader 256 or 128, and 0xc00 is always set. If all three are true, changes is
    // 0xD24 and changes and 0x493 is 0x400, so S gets true. If all three are false, changes is
    // 0xC92 and the masked value is 1170, so S gets false.
    val changes = changed or (if (composerImpl.h(viewModel)) 4 else 2) or
        (if (composerImpl.h(onBackClick)) 32 else 16) or
        (if (composerImpl.h(imageLoader)) 256 else 128) or 0xc00
    val usedModifier: n3.q_2?
    if (composerImpl.S(changes and 1, (changes and 0x493) != 1170)) {
        val state = v7.b_2.b(viewModel.uiState, null, composerImpl, 0, 7)
        val effects = viewModel.effects
        val cardsState = v7.b_2.b(viewModel.cards(), null, composerImpl, 0, 7)
        val searchState = v7.b_2.b(viewModel.searchEnabled(), null, composerImpl, 0, 7)
        val uiState = state.value as UiState2
        val viewModelChanged = composerImpl.h(viewModel)
        // P reads the stored handler. A new FunctionAdapter is built and stored with m0 only when
        // h reports viewModel changed or the stored value is b3.o_2.a.
        var handler = composerImpl.P()
        if (viewModelChanged || handler === b3.o_2.a) {
            // Remembered reference to viewModel::handle
            val reference = FunctionAdapter(
                1,
                viewModel,
                NearbyParkingViewModel::class.java,
                "handle",
                "handle(Luz/genesis/asop/ui/parking/Action;)V",
                0,
                10
            )
            composerImpl.m0(reference)
            handler = reference
        }
        val cards = cardsState.value as List<*>
        val isSearchEnabled = searchState.value as Boolean
        @Suppress("UNCHECKED_CAST")
        val onAction = handler as (Any?) -> Unit
        val defaultModifier = n3.n_2.a
        // (changes shl 3) and 0x1f80 moves the onBackClick and imageLoader bits into
        // ParkingContent's 0x180 and 0xc00 slots. The viewModel bits fall below 0x80 and are
        // masked away. For example, 0xD24 becomes 0x6920, then 0x900, and 0x30000 is added for the
        // modifier slot.
        ParkingContent(
            uiState,
            effects,
            onBackClick,
            imageLoader,
            onAction,
            defaultModifier,
            cards,
            isSearchEnabled,
            composerImpl,
            ((changes shl 3) and 0x1f80) or 0x30000
        )
        usedModifier = defaultModifier
    } else {
        composerImpl.V()
        usedModifier = modifier
    }
    // Lets the recompose scope restart this screen
    val recomposeScope = composerImpl.t()
    if (recomposeScope != null) {
        // SuccessScreenLambda receives the original changed rather than changes, along with
        // usedModifier and the constant 4.
        recomposeScope.d = SuccessScreenLambda(viewModel, onBackClick, imageLoader, usedModifier, changed, 4)
    }
}

fun ParkingContent(
    uiState: UiState2,
    effects: Flow<*>,
    onBackClick: () -> Unit,
    imageLoader: c9.m_2,
    onAction: (Any?) -> Unit,
    modifier: n3.q_2?,
    cards: List<*>?,
    isSearchEnabled: Boolean,
    composer: b3.p_2?,
    changed: Int,
) {
    val composerImpl = composer as b3.w_2
    composerImpl.d0(-1693501925)
    // Each two-bit slot is filled from composerImpl.h, f or g only when the caller left it at
    // zero. A slot the caller already set is kept as given, such as 0x30000 for modifier from
    // ParkingScreen.
    var changes = if ((changed and 6) == 0) {
        (if (composerImpl.h(uiState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        changes = changes or (if (composerImpl.h(effects)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        changes = changes or (if (composerImpl.h(onBackClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        changes = changes or (if (composerImpl.h(imageLoader)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        changes = changes or (if (composerImpl.h(onAction)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        changes = changes or (if (composerImpl.f(modifier)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        changes = changes or (if (composerImpl.h(cards)) 1048576 else 524288)
    }
    val dirty = if ((changed and 0xc00000) == 0) {
        changes or (if (composerImpl.g(isSearchEnabled)) 8388608 else 4194304)
    } else {
        changes
    }
    // The mask 0x492493 keeps bit 0 and the lower bit of each of the eight slots. 4793490 is
    // 0x492492, so S gets false only when every slot's lower bit is set and bit 0 is clear.
    if (composerImpl.S(dirty and 1, (dirty and 0x492493) != 4793490)) {
        val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
        var rememberedHost = composerImpl.P()
        val empty = b3.o_2.a
        // Only when P yields b3.o_2.a is a new x2.h5 created and stored with m0. Otherwise the
        // stored instance is cast and used.
        if (rememberedHost === empty) {
            rememberedHost = x2.h5()
            composerImpl.m0(rememberedHost)
        }
        val hostState = rememberedHost as x2.h5
        val navController = hb_2.a(arrayOf<c8.r0_2>(), composerImpl)
        // Collects one-off effects from the view model
        val effectsChanged = composerImpl.h(effects) or composerImpl.h(context) or composerImpl.h(navController)
        var effectsHandler = composerImpl.P()
        if (effectsChanged || effectsHandler === empty) {
            val handler = TransitSuspendLambda(effects, context, navController, null, 15)
            composerImpl.m0(handler)
            effectsHandler = handler
        }
        b3.c_2.f(composerImpl, Unit, effectsHandler as Function2<*, *, *>)
        // dirty and 0xe000 equals 16384 when the onAction slot holds 4 with its neighbouring bits
        // clear. That case, or h(cards), rebuilds the handler that captures cards, hostState and
        // onAction.
        val cardsChanged = composerImpl.h(cards) or ((dirty and 0xe000) == 16384)
        var cardsHandler = composerImpl.P()
        if (cardsChanged || cardsHandler === empty) {
            val handler = TransitSuspendLambda(cards, hostState, onAction, null, 16)
            composerImpl.m0(handler)
            cardsHandler = handler
        }
        // This handler is keyed on cards, whereas the effects handler above is keyed on Unit.
        b3.c_2.f(composerImpl, cards, cardsHandler as Function2<*, *, *>)
        // modifier!! throws when modifier is null. The chain adds c_2.c through v0, then a_2.b
        // with color n from the x2.t_2 local and u3.m0_2.a.
        x2.n4_2.a(
            androidx.compose.foundation.a_2.b(
                modifier!!.v0(androidx.compose.foundation.layout.c_2.c),
                (composerImpl.j(x2.v_2.a) as x2.t_2).n,
                u3.m0_2.a
            ),
            null,
            null,
            j3.j_2.e(2134347797, ActivityContentLambda(hostState, 9), composerImpl),
            null,
            0,
            0L,
            0L,
            s1.d_2.c,
            j3.j_2.e(
                284086636,
                ScreenLambda(navController, uiState, imageLoader, onBackClick, onAction, 7),
                composerImpl
            ),
            composerImpl,
            805309440,
            246
        )
        // (dirty shr 21) and 0xe moves the isSearchEnabled slot from bits 22–23 down to bits 1–2.
        // For example, 8388608 shr 21 is 4, and 4 and 0xe is 4.
        ToggleSection.ShowToggle(isSearchEnabled, null, composerImpl, (dirty shr 21) and 0xe)
    } else {
        composerImpl.V()
    }
    // Lets the recompose scope restart this content
    val recomposeScope = composerImpl.t()
    if (recomposeScope != null) {
        // The restart lambda gets the original changed rather than dirty, together with every
        // argument as it was received.
        recomposeScope.d = ParkingContentRecomposeLambda(
            uiState,
            effects,
            onBackClick,
            imageLoader,
            onAction,
            modifier,
            cards,
            isSearchEnabled,
            changed
        )
    }
}
