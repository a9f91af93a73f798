/*
 * Draws one of several composable bodies on each invoke, chosen by caseId. The bodies are scaffold
 * content for the railway tickets screen, a list of apps to open with, the SMS info navigation
 * host, an ad sheet, the auth screen, the ticket list with its auto-renew sheet, a single bus
 * seat, the top-up screen, and, for any other id, one line of styled text. The three constructor
 * values are captured once, while each invoke call gets p1 (a padding or layout scope, where a
 * branch uses it), p2 (the composer) and p3 (an Int of change bits). Each branch casts its inputs,
 * uses p3 to choose between emitting content and calling composer.V(), and reads the state holders
 * it was given through .value. Click callbacks are kept across calls and rebuilt only when a
 * listed input is reported changed or when the value read back is emptyMarker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.railways

import android.content.Context
import app.dispatch2.*
import c5.M
import c5.X
import n3.u0
import u3.a
import u3.e
import app.ui5.k
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.di.AdsManager
import app.auth.ui.AuthScreenCalls as AuthScreenKt
import app.fenrafen.ActionLambda
import wallet.cards.actions.PricingState
import app.cards3.TopUpScreenCalls as TopUpScreenKt
import app.cards5.ComposableItems
import app.cards5.ComposableScreens
import app.cards5.SeatItem
import app.common.LoadingDialogKt
import app.common.ScaffoldContentLambda
import app.effects.EffectLambda
import app.route.ChooseAction
import app.devices.TaskDispatcher
import app.theme.AppColors
import app.theme.ThemeColors
import app.tickets.TicketListKt
import theme.FontFamilies
import app.ui.dispatch.TicketsAction
import app.ui.dispatch.ticketsState
import app.ui.dispatch.toggleTicketAutoRenew
import kotlinx.coroutines.CoroutineScope
import uz.atto.android.core.models.ads.AdInfo
import uz.atto.android.core.models.bus_tickets.BusSeat
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.tickets.Ticket
import uz.genesis.asop.R
import uz.genesis.asop.data.models.AppInfo
import uz.genesis.asop.ui.auth.AuthActivity
import uz.genesis.asop.ui.railways.RailwayTicketsActivity
import uz.genesis.asop.ui.scooters.buy_minutes.BuyMinutesConfirmationActivity
import uz.genesis.asop.ui.sms_info.SmsInfoActivity
import uz.genesis.asop.ui.tickets.TicketsActivity
import uz.genesis.asop.ui.top_up.TopUpActivity

/**
 * One Function3 shared by several composable bodies: caseId picks the branch and decides the types
 * first, second and third must have. A mismatch fails with ClassCastException on the first cast of
 * that branch. The secondary constructor takes navController before activity but stores activity
 * as first, because case 3 casts first to SmsInfoActivity and second to c8.g0; keep that order and
 * the id 3 in step with that branch. Case 1, which nothing in the app starts, is in
 * ContentLambdaUnreachedCases.kt.
 */
class ContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseId: Int
) : Function3<Any?, Any?, Any?, Unit> {

    // <editor-fold defaultstate="collapsed" desc="constructor">
    constructor(navController: c8.g0, activity: SmsInfoActivity, showProgress: b3.f1_2<*>) : this(
        activity,
        navController,
        showProgress,
        3
    )
    // </editor-fold>

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Read once before the switch because several branches start their modifier chains from
        // this value.
        val modifierCompanion = n3.n_2.a
        // Compared by identity (===) in every callback-caching block below; a match means no
        // callback was stored yet, so one is built and passed to m0.
        val emptyMarker = b3.o_2.a
        // Only 0 and 2 through 8 are named here. Any other id, negative ones included, runs the
        // else branch, which needs a String, a y4.p0_2 and a b3.f1_2.
        when (caseId) {
            // Case 0 only forwards: cardState goes straight to hc.h5.a, while navController,
            // padding and activity reach the inner body only through ScaffoldContentLambda with id
            // 7.
            0 -> {
                val cardState = first as u2.f_2
                val navController = second as c8.g0
                val activity = third as RailwayTicketsActivity
                val padding = p1 as s1.q0_2
                val composer = p2 as b3.w_2
                var changed = p3 as Int
                // Mask 6 covers the two bits that describe padding. When both are 0, the code sets
                // 4 if composer.f(padding) is true and 2 otherwise; for example, p3 = 0 with f
                // true gives changed = 4.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(padding)) 4 else 2
                }
                // The second argument is false only when changed and 0x13 equals 18, that is bits
                // 16 and 2 set and bit 1 clear. For example, changed = 18 gives false, while
                // changed = 20 gives 16 and so true; when the call returns false the else path
                // calls V.
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    hc.h5.a(
                        cardState, null, false, null, 0.0f, 0L, 0L, 0L,
                        j3.j_2.e(694776514, ScaffoldContentLambda(7, navController, padding, activity, false), composer),
                        composer, 100663304
                    )
                } else {
                    composer.V()
                }
            }

            // Case 2 lays out a padded column holding a title and then one AppItem per entry in
            // launchers.
            2 -> {
                val colors = first as ThemeColors
                val launchers = second as List<AppInfo>
                val onAction = third as Function1<Any?, Unit>
                val composer = p2 as b3.w_2
                val changed = p3 as Int
                // Mask 0x11 leaves out the p1 bits because this branch never reads p1. For
                // example, changed = 16 gives false and skips, while changed = 17 gives true.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val background = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.a,
                        colors.backgroundColor(),
                        u3.m0_2.a
                    )
                    // inset goes to the first, third and fourth padding slots and 0 to the second,
                    // so one side gets no inset.
                    val inset = 20f
                    val columnModifier = androidx.compose.foundation.layout.a_2.r(background, inset, 0.0f, inset, inset, 2)
                    val measurePolicy = s1.q_2.a(s1.h.c, n3.c_2.Z, composer, 48)

                    // Column node: create or reuse it and apply policy, locals and modifier
                    val keyHash = composer.T
                    // Folds the high 32 bits of the key into the low 32 before toInt. For example,
                    // a key of 0x1_0000_0003 gives 0x1_0000_0002, whose Int value is 2.
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = n3.a_2.c(composer, columnModifier)
                    val nodeFactory = n4.j_2.b
                    // The column node started here is closed by the p(true) after the loop, so the
                    // title and all AppItems are its children; anything added to the column must
                    // come before that p(true).
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    // Measure policy, local map and modifier are each written through b3.c_2.E
                    // with their own n4.j_2 setter. The key hash is written only when S is true or
                    // the value read back differs from compositeKeyHash.
                    b3.c_2.E(composer, measurePolicy, n4.j_2.g)
                    b3.c_2.E(composer, localMap, n4.j_2.f)
                    val setKeyHash = n4.j_2.j
                    if (composer.S || composer.P() != compositeKeyHash) {
                        g2.i_2.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    b3.c_2.E(composer, materialized, n4.j_2.d)

                    val title = hc.o4_2.c(composer, R.string.open_with)
                    val titlePadding = androidx.compose.foundation.layout.a_2.p(modifierCompanion, 0.0f, 16f, 1)
                    val titleModifier = r5.a_2.q(n3.c_2.Y, titlePadding)
                    val textColor = colors.contentColor()
                    val fontFamily = FontFamilies.primary
                    // Size comes from hc.w7_2.f(composer, 24) and weight from c5.t_2.X; the
                    // remaining slots are passed as 0, null or false.
                    x2.z6_2.b(
                        title, titleModifier, textColor, hc.w7_2.f(composer, 24), c5.t_2.X, fontFamily, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 1572864, 0, 261928
                    )

                    // The loop runs inside a group with key 1067390880 that is closed by p(false).
                    // An empty launchers list leaves the column holding only the title.
                    composer.b0(1067390880)
                    for (info in launchers) {
                        // Uses or rather than ||, so f and h are both called for every item; a new
                        // onAction or a different info rebuilds that item's click lambda.
                        val itemChanged = composer.f(onAction) or composer.h(info)
                        var onClick = composer.P()
                        if (itemChanged || onClick === emptyMarker) {
                            // b2.p_2 with id 21 captures both onAction and this item's AppInfo, so
                            // each item holds its own lambda.
                            onClick = b2.p_2(21, onAction, info)
                            composer.m0(onClick)
                        }
                        ComposableItems.AppItem(info, onClick as Function0<Unit>, composer, 0)
                    }
                    // The first call closes the loop group and the second closes the column node,
                    // in that order.
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            // Case 3 hosts the navigation graph starting at ChooseAction.INSTANCE inside the
            // scaffold padding, with a LoadingDialog emitted after it.
            3 -> {
                val activity = first as SmsInfoActivity
                val navController = second as c8.g0
                // The secondary constructor types this value as b3.f1_2, but it is cast here to
                // b3.z2_2<Any?>, so the holder passed in must be both.
                val showProgress = third as b3.z2_2<Any?>
                val inner = p1 as s1.q0_2
                val composer = p2 as b3.w_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(inner)) 4 else 2
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val startDestination = ChooseAction.INSTANCE
                    val hostModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.c,
                        inner
                    )
                    // Rebuilt when activity or navController changes. i1.h0_2 with id 15 captures
                    // both and becomes AppNavHost's one-argument callback.
                    val depsChanged = composer.h(activity) or composer.h(navController)
                    var prePurchaseCheck = composer.P()
                    if (depsChanged || prePurchaseCheck === emptyMarker) {
                        prePurchaseCheck = i1.h0_2(15, activity, navController)
                        composer.m0(prePurchaseCheck)
                    }
                    ComposableScreens.AppNavHost(
                        navController,
                        startDestination,
                        hostModifier,
                        null,
                        prePurchaseCheck as Function1<Any?, Unit>,
                        composer,
                        48,
                        24
                    )

                    // showProgress.value must hold a Boolean, or the cast fails. The dialog is
                    // emitted on every call that is not skipped, and only its flag varies.
                    LoadingDialogKt.LoadingDialog(showProgress.value as Boolean, null, composer, 0)
                } else {
                    composer.V()
                }
            }

            // Case 4 draws an ad sheet for the AdInfo in state: first a close button, then a
            // column holding an image box, title, description and action button.
            4 -> {
                val adsManager = first as AdsManager
                val state = second as b3.f1_2<Any?>
                val context = third as Context
                val columnScope = p1 as s1.s_2
                val composer = p2 as b3.w_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(columnScope)) 4 else 2
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    // adInfo is the first argument to b3.c_2.f, next to an EffectLambda with id 17
                    // that captures state and adsManager. That lambda is rebuilt only when
                    // adsManager changes, not when the ad does.
                    val adInfo = state.value as AdInfo?
                    val effectChanged = composer.h(adsManager)
                    var effect = composer.P()
                    if (effectChanged || effect === emptyMarker) {
                        effect = EffectLambda(state, adsManager, null, 17)
                        composer.m0(effect)
                    }
                    b3.c_2.f(composer, adInfo, effect as Function2<Any?, Any?, Any?>)

                    // Close button at the end of the sheet
                    val closeIcon = hc.n4_2.a(R.drawable.ic_close, 0, composer)
                    // Built inside out: alignment by n3.c_2.u0, a_2.n with 10, c_2.p with 40, then
                    // gc.uh_2.a with a2.e_2.a; the white background is added next.
                    val closeShape = gc.uh_2.a(
                        androidx.compose.foundation.layout.c_2.p(
                            androidx.compose.foundation.layout.a_2.n(HorizontalAlignElement(n3.c_2.u0), 10f),
                            40f
                        ),
                        a2.e_2.a
                    )
                    val white = u3.t_2.e
                    val rectangle = u3.m0_2.a
                    val closeBackground = androidx.compose.foundation.a_2.b(closeShape, white, rectangle)
                    // Keyed on adsManager alone. The TaskDispatcher with id 11 keeps the state
                    // holder it was first built with, so passing a different holder with the same
                    // adsManager leaves the old one in use.
                    val dismissChanged = composer.h(adsManager)
                    var onDismiss = composer.P()
                    if (dismissChanged || onDismiss === emptyMarker) {
                        onDismiss = TaskDispatcher(11, state, adsManager)
                        composer.m0(onDismiss)
                    }
                    // The clickable modifier wraps the white background and is then padded by 13.
                    // The icon is drawn in AppColors.textPrimary.
                    q2.v1_2.a(
                        closeIcon,
                        null,
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.a_2.e(closeBackground, false, null, onDismiss as Function0<Unit>, 15),
                            13f
                        ),
                        AppColors.textPrimary,
                        composer,
                        48,
                        0
                    )

                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                    val corner = 16f
                    // The background comes from k() on the q2.e0_2 read through
                    // composer.j(q2.f0_2.a). a2.e_2.c gets 16 for its first two corners and 0 for
                    // the last two.
                    val sheetModifier = androidx.compose.foundation.a_2.b(
                        gc.uh_2.a(fillMaxWidth, a2.e_2.c(corner, corner, 0.0f, 0.0f, 12)),
                        (composer.j(q2.f0_2.a) as q2.e0_2).k(),
                        rectangle
                    )

                    // Column node holding the ad content
                    val columnPolicy = s1.q_2.a(s1.h.c, n3.c_2.Y, composer, 0)
                    // Same key fold as in case 2.
                    val keyHash = composer.T
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = n3.a_2.c(composer, sheetModifier)
                    val nodeFactory = n4.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    // The setters are kept in locals because the Box node below reuses them, along
                    // with nodeFactory and setKeyHash.
                    val setMeasurePolicy = n4.j_2.g
                    b3.c_2.E(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = n4.j_2.f
                    b3.c_2.E(composer, localMap, setLocalMap)
                    val setKeyHash = n4.j_2.j
                    if (composer.S || composer.P() != compositeKeyHash) {
                        g2.i_2.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    val setModifier = n4.j_2.d
                    b3.c_2.E(composer, materialized, setModifier)

                    // Box node holding the ad image
                    val boxModifier = androidx.compose.foundation.layout.c_2.k(fillMaxWidth, 300f)
                    // The Box gets its own key hash and local map, read after the column's,
                    // following the same create-or-reuse steps.
                    val boxPolicy = s1.l_2.d(n3.c_2.z, false)
                    val boxKeyHash = composer.T
                    val boxCompositeKeyHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                    val boxLocalMap = composer.l()
                    val boxMaterialized = n3.a_2.c(composer, boxModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    b3.c_2.E(composer, boxPolicy, setMeasurePolicy)
                    b3.c_2.E(composer, boxLocalMap, setLocalMap)
                    if (composer.S || composer.P() != boxCompositeKeyHash) {
                        g2.i_2.v(boxCompositeKeyHash, composer, boxCompositeKeyHash, setKeyHash)
                    }
                    b3.c_2.E(composer, boxMaterialized, setModifier)
                    // state.value is read again rather than reusing adInfo. With no ad, a null
                    // detailImage is passed on.
                    val imageAd = state.value as AdInfo?
                    d9.j_2.a(
                        imageAd?.detailImage,
                        androidx.compose.foundation.layout.c_2.v(fillMaxWidth),
                        l4.k_2.z,
                        composer,
                        1573296,
                        1976
                    )
                    // Closes the box, so the texts and button that follow are children of the
                    // column.
                    composer.p(true)

                    // A null AdInfo or a null field gives an empty string, so the sheet still lays
                    // out, showing empty texts.
                    val title = (state.value as AdInfo?)?.title.orEmpty()
                    val centerHorizontally = n3.c_2.Z
                    val titleModifier = androidx.compose.foundation.layout.a_2.r(
                        HorizontalAlignElement(centerHorizontally), 0.0f, 20f, 0.0f, 12f, 5
                    )
                    val titleSize = hc.w7_2.f(composer, 24)
                    val titleWeight = c5.t_2.X
                    val fontFamily = FontFamilies.primary
                    // The title uses white, size 24 and a second 24 in the ninth slot, with
                    // j5.k_2(3), which the description and the else-branch text also pass.
                    q2.e6_2.b(
                        title, titleModifier, white, titleSize, titleWeight, fontFamily, 0L, j5.k_2(3),
                        hc.w7_2.f(composer, 24), 0, false, 0, 0, null, null, composer, 196992, 0, 129424
                    )

                    val description = (state.value as AdInfo?)?.description.orEmpty()
                    q2.e6_2.b(
                        description, HorizontalAlignElement(centerHorizontally), AppColors.textSecondary,
                        hc.w7_2.f(composer, 14), c5.t_2.M, fontFamily, 0L, j5.k_2(3), hc.w7_2.f(composer, 20),
                        0, false, 0, 0, null, null, composer, 196608, 0, 129424
                    )

                    val buttonTitle = (state.value as AdInfo?)?.buttonTitle.orEmpty()
                    // Rebuilt when context or adsManager changes. b3.q_2 with id 10 captures the
                    // state holder itself rather than its current value.
                    val clickChanged = composer.h(context) or composer.h(adsManager)
                    var onAdClick = composer.P()
                    if (clickChanged || onAdClick === emptyMarker) {
                        onAdClick = b3.q_2(context, adsManager, state, 10)
                        composer.m0(onAdClick)
                    }
                    ComposableScreens.PrimaryButton(
                        buttonTitle,
                        onAdClick as Function0<Unit>,
                        androidx.compose.foundation.layout.a_2.o(fillMaxWidth, 25f, 32f),
                        false,
                        false,
                        null,
                        null,
                        composer,
                        384,
                        120
                    )
                    // Closes the column; the close button above sits outside it.
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            // Case 5 shows the auth screen built from the activity's loginViewModel,
            // phoneInputViewModel and appChapter, inset by the scaffold padding.
            5 -> {
                val activity = first as AuthActivity
                val scope = second as CoroutineScope
                val sheetState = third as x2.h5
                val paddingValues = p1 as s1.q0_2
                val composer = p2 as b3.w_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(paddingValues)) 4 else 2
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val model = activity.loginViewModel
                    val viewModel = activity.phoneInputViewModel
                    val appChapter = activity.appChapter

                    // Four callbacks are cached separately. The first three depend only on
                    // activity; the sheet one checks scope and activity but not sheetState, so a
                    // new sheetState alone keeps the old lambda.
                    val pinLockChanged = composer.h(activity)
                    var onSetPinLock = composer.P()
                    if (pinLockChanged || onSetPinLock === emptyMarker) {
                        onSetPinLock = activity::onSetPinLock
                        composer.m0(onSetPinLock)
                    }
                    val finishChanged = composer.h(activity)
                    var finish = composer.P()
                    if (finishChanged || finish === emptyMarker) {
                        finish = activity::finish
                        composer.m0(finish)
                    }
                    val actionChanged = composer.h(activity)
                    var activityAction = composer.P()
                    if (actionChanged || activityAction === emptyMarker) {
                        activityAction = okhttp3.internal.ws.a_2(3, activity)
                        composer.m0(activityAction)
                    }
                    val scopeChanged = composer.h(scope) or composer.h(activity)
                    var sheetAction = composer.P()
                    if (scopeChanged || sheetAction === emptyMarker) {
                        // b3.q_2 with id 14 captures scope, activity and sheetState together.
                        sheetAction = b3.q_2(scope, activity, sheetState, 14)
                        composer.m0(sheetAction)
                    }

                    AuthScreenKt.AuthScreen(
                        model,
                        viewModel,
                        appChapter,
                        onSetPinLock as Function0<Unit>,
                        finish as Function0<Unit>,
                        activityAction as Function0<Unit>,
                        sheetAction as Function0<Unit>,
                        androidx.compose.foundation.layout.a_2.m(modifierCompanion, paddingValues),
                        composer,
                        0
                    )
                } else {
                    composer.V()
                }
            }

            // Case 6 shows the ticket list. When state holds a Ticket, it also shows
            // AutoRenewSheet for that ticket using sheetState.
            6 -> {
                val activity = first as TicketsActivity
                val sheetState = second as q2.r2
                val state = third as b3.f1_2<Any?>
                val paddingValues = p1 as s1.q0_2
                val composer = p2 as b3.w_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(paddingValues)) 4 else 2
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val ticketsState = activity.viewModel.ticketsState
                    val firstActionChanged = composer.h(activity)
                    var onTicketsAction = composer.P()
                    if (firstActionChanged || onTicketsAction === emptyMarker) {
                        // TicketsAction with id 0 is the list callback, and id 1 below is the
                        // sheet's dismiss; both capture only the activity.
                        onTicketsAction = TicketsAction(activity, 0)
                        composer.m0(onTicketsAction)
                    }
                    val ticketActionChanged = composer.h(activity)
                    var onTicketAction = composer.P()
                    if (ticketActionChanged || onTicketAction === emptyMarker) {
                        onTicketAction = okhttp3.internal.cache.a_2(6, activity)
                        composer.m0(onTicketAction)
                    }
                    TicketListKt.TicketList(
                        ticketsState,
                        onTicketsAction as Function0<Unit>,
                        onTicketAction as Function1<Any?, Unit>,
                        androidx.compose.foundation.layout.a_2.m(modifierCompanion, paddingValues),
                        composer,
                        0
                    )

                    // A null value means no ticket is chosen. The else path then opens an empty
                    // group with a different key, so both paths end at the same p(false).
                    val ticket = state.value as Ticket?
                    if (ticket != null) {
                        composer.b0(-141320956)
                        val viewModel = activity.viewModel
                        val viewModelChanged = composer.h(viewModel)
                        var toggleAutoRenew = composer.P()
                        if (viewModelChanged || toggleAutoRenew === emptyMarker) {
                            // Bound to the viewModel read here, so it is rebuilt when
                            // activity.viewModel returns a different object.
                            toggleAutoRenew = viewModel::toggleTicketAutoRenew
                            composer.m0(toggleAutoRenew)
                        }
                        val dismissChanged = composer.h(activity)
                        var onDismiss = composer.P()
                        if (dismissChanged || onDismiss === emptyMarker) {
                            onDismiss = TicketsAction(activity, 1)
                            composer.m0(onDismiss)
                        }
                        ComposableItems.AutoRenewSheet(
                            ticket,
                            toggleAutoRenew as Function1<Any?, Unit>,
                            sheetState,
                            onDismiss as Function0<Unit>,
                            null,
                            composer,
                            512
                        )
                    } else {
                        composer.b0(-146109929)
                    }
                    composer.p(false)
                } else {
                    composer.V()
                }
            }

            // Case 7 draws one bus seat; a null seat emits only an empty group.
            7 -> {
                val seat = first as BusSeat?
                val takenSeats = second as MutableMap<Int, Any?>
                val selectedSeat = third as b3.k1_2
                val composer = p2 as b3.w_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    if (seat != null) {
                        composer.b0(-659569948)
                        // A missing seatNumber becomes 0 and a missing isBusy counts as not busy,
                        // so all seats without a number share key 0 in takenSeats and one
                        // selection holder.
                        val seatName = seat.seatNumber ?: 0
                        val initialBusy = seat.isBusy == true

                        // One selection state per seat number, created on first use
                        var seatState = takenSeats[seatName]
                        // takenSeats is written during the call. The first call for a number
                        // stores b3.c_2.y(false), and later calls for that number get the same
                        // holder back.
                        if (seatState == null) {
                            seatState = b3.c_2.y(false)
                            takenSeats[seatName] = seatState
                        }
                        val selected = seatState as b3.f1_2<Any?>

                        // Uses or rather than ||, so g, f and h all run. A change in the busy
                        // flag, the holder or the map rebuilds the click lambda.
                        val clickChanged = composer.g(initialBusy) or composer.f(selected) or composer.h(takenSeats)
                        var onClickSeat = composer.P()
                        if (clickChanged || onClickSeat === emptyMarker) {
                            // ActionLambda with id 0 gets this seat's holder, the whole map, the
                            // shared selectedSeat and the busy flag.
                            onClickSeat = ActionLambda(0, selected, takenSeats, selectedSeat, initialBusy)
                            composer.m0(onClickSeat)
                        }
                        // selected.value must be a Boolean. The clickable modifier is padded
                        // through a_2.p with 14 in its second slot.
                        ComposableScreens.SeatItem(
                            seatName,
                            androidx.compose.foundation.layout.a_2.p(
                                androidx.compose.foundation.a_2.e(
                                    modifierCompanion, false, null, onClickSeat as Function0<Unit>, 15
                                ),
                                0.0f,
                                14f,
                                1
                            ),
                            initialBusy,
                            selected.value as Boolean,
                            composer,
                            0
                        )
                    } else {
                        composer.b0(-668682367)
                    }
                    composer.p(false)
                } else {
                    composer.V()
                }
            }

            // Case 8 shows the top-up screen for activity.transportCard with the cards held in
            // cardsState, followed by a LoadingDialog.
            8 -> {
                val activity = first as TopUpActivity
                val cardsState = second as b3.z2_2<Any?>
                val showProgress = third as b3.z2_2<Any?>
                val values = p1 as s1.q0_2
                val composer = p2 as b3.w_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(values)) 4 else 2
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val card = activity.transportCard
                    // The cast to List<PaymentCard> is unchecked for the element type. A wrong
                    // element fails only when that element is used, not here.
                    val cards = cardsState.value as List<PaymentCard>
                    val dispatcher = activity.onBackPressedDispatcher
                    val dispatcherChanged = composer.h(dispatcher)
                    var onBackClick = composer.P()
                    if (dispatcherChanged || onBackClick === emptyMarker) {
                        // Bound to this dispatcher instance, so it is rebuilt if
                        // onBackPressedDispatcher returns another object.
                        onBackClick = dispatcher::onBackPressed
                        composer.m0(onBackClick)
                    }
                    val actionChanged = composer.h(activity)
                    var activityAction = composer.P()
                    if (actionChanged || activityAction === emptyMarker) {
                        activityAction = okhttp3.internal.ws.a_2(9, activity)
                        composer.m0(activityAction)
                    }
                    val viewModel = activity.viewModel
                    val viewModelChanged = composer.h(viewModel)
                    var doTopUp = composer.P()
                    if (viewModelChanged || doTopUp === emptyMarker) {
                        // At run time the cast checks only that doTopUp is a three-argument
                        // function; its parameter types are not checked.
                        doTopUp = viewModel::doTopUp
                        composer.m0(doTopUp)
                    }
                    TopUpScreenKt.TopUpScreen(
                        card,
                        cards,
                        onBackClick as Function0<Unit>,
                        activityAction as Function0<Unit>,
                        doTopUp as Function3<Any?, Any?, Any?, Unit>,
                        androidx.compose.foundation.layout.a_2.m(modifierCompanion, values),
                        composer,
                        0,
                        0
                    )

                    LoadingDialogKt.LoadingDialog(showProgress.value as Boolean, null, composer, 0)
                } else {
                    composer.V()
                }
            }

            else -> {
                // Any other caseId shows value with style. st.value must be a u3.t_2, whose a
                // field is the third argument of q2.e6_2.b.
                val value = first as String
                val style = second as y4.p0_2
                val st = third as b3.f1_2<Any?>
                val composer = p2 as b3.w_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    q2.e6_2.b(
                        value, null, (st.value as u3.t_2).a, 0L, null, null, 0L, j5.k_2(3), 0L, 0, false, 0,
                        0, null, style, composer, 0, 0, 65018
                    )
                } else {
                    composer.V()
                }
            }
        }
    }
}
