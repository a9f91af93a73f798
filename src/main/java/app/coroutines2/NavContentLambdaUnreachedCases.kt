/*
 * Draws one composable body chosen by kind, casting the untyped primary, secondary, tertiary,
 * value and composerArg to whatever that kind needs, so a wrong argument type fails with
 * ClassCastException at the first cast. Callbacks follow one shared pattern: a key check on
 * composer (h, f or e) is combined with an identity test of composer.P() against `empty`. A new
 * lambda or method reference is built and handed to composer.m0 only when either test holds;
 * otherwise the object P returned is passed on. Kinds 4 and 8 also gate their whole body on a bit
 * test of changedArg, and only those two kinds read it.
 */
package app.coroutines2

// The cases of NavContentLambda for kinds 0, 1, 3, 4, 5, 6, 7, 8 and its else branch. Nothing in
// the app starts them (the class is built only with kind 2, the scooter report destination of
// ScreenContentLambda2 kind 3) and each names classes the first commit lacks under any name:
// kind 0 NavFunctionReference, SheetActionLambda (app.coroutines2), NavigationHelper.backIcon;
// kind 1 sheets.TicketSheet; kind 3 cardtheme.ThemeKt; kind 4 trips.TripsPager,
// TransitComposablesKt.tripItem; kind 5 CardFunctionReference, routes.NavRouteLambda,
// CardsScreenKt.cardsScreen; kind 6 transfer.TransferViewModel, TransferScreenKt, TaskDispatcher
// kind 25 and the function-reference form of ControllerAction; kind 7 parkingui.CarClickLambda,
// ParkingCarViews.addCarCard; kind 8 lists.ItemClickLambda, hotwater.HotWaterThemeKt,
// HotWaterColors; else NavFunctionReference, w1.s0_2. Moved here unchanged; this file stays out
// of the build (build/excluded.txt).

import app.dispatch2.*
import app.di.ActionRef
import app.cards2.BackAction
import app.tickets.BusTicketViewModel
import app.dispatch2.z2_2
import app.cards3.CardActionHandler
import app.cards4.CardsAction
import app.cards4.CardsViewModel
import app.parking.theme.ParkingThemeKt
import cardtheme.ThemeKt
import colors.AppColors
import colors.ColorPalette
import com.google.android.gms.internal.mlkit_vision_face_bundled.ee_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.u9_2
import app.cards2.ControllerAction
import app.ui2.uh_2
import app.common.n4_2
import app.common.o4_2
import app.common.w7_2
import hotwater.HotWaterColors
import hotwater.HotWaterThemeKt
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import lists.ItemClickLambda
import parking.UiState2
import parkingui.CarClickLambda
import app.parking.ParkingCarViews
import app.parking.ScaleLayerBlock
import app.coroutines2.QrPaymentScreen
import app.route.BusQrPaymentInfo
import references.CardFunctionReference
import routes.NavRouteLambda
import app.card.ui.CardsScreenKt
import sheets.TicketSheet
import app.devices.TaskDispatcher
import transfer.TransferViewModel
import app.transfer.TransferScreenKt
import app.cards5.TransitComposablesKt
import trips.TripsPager
import uz.atto.android.core.models.Trip
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.parking.RegisteredCar
import uz.genesis.asop.R
import uz.genesis.asop.ui.cards.CardsActivity
import uz.genesis.asop.ui.payment.qr.QrPaymentActivity
import uz.genesis.asop.ui.transfers.TransfersActivity
import app.scanner.codec.a5_2
import app.scanner.codec.g2_2
import app.scanner.codec.j7_2
import app.scanner.codec.l7_2
import app.scanner.codec.z6_2

/**
 * The suppression covers the casts to function types such as () -> Unit, Function1<*, *> and
 * (Any?) -> Any?. Only the function interface can be checked at runtime, so a lambda with the
 * wrong parameter types fails when it is called rather than at the cast.
 */
@Suppress("UNCHECKED_CAST")
private fun unreachedKind(kind: Int, primary: Any?, secondary: Any?, tertiary: Any?, value: Any?, composerArg: Any?, changedArg: Any?) {
        // modifier is the base that the layout chains of kinds 3, 7 and 8 start from.
        val modifier = n3.n_2.a
        // empty is only compared by identity (===) with what composer.P() returns. A match forces
        // the callback to be built even when every key check is false.
        val empty = b3.o_2.a
        // Kind 2 has no case of its own, so it and any other unlisted kind take the else branch.
        when (kind) {
            0 -> {
                val navController = primary as c8.g0
                val scope = secondary as CoroutineScope
                val sheetState = tertiary as a5_2
                // value is a Boolean only for this kind. True draws a button whose callback is
                // navController's popBackStack; false draws a cancel button whose callback is
                // built from scope and sheetState.
                val showBack = value as Boolean
                val composer = composerArg as b3.w_2
                if (showBack) {
                    composer.b0(-1946418313)
                    val label = o4_2.c(composer, R.string.navigate_back).lowercase(Locale.ROOT)
                    val changed = composer.h(navController)
                    var popBack = composer.P()
                    if (changed || popBack === empty) {
                        // The arguments follow the bound-reference layout: arity 0, receiver
                        // navController, owner class, name popBackStack, JVM signature ()Z (no
                        // arguments, Boolean result), flags 8, kind 0. The else branch builds the
                        // same reference with kind 25.
                        popBack = NavFunctionReference(0, navController, c8.g0::class.java, "popBackStack", "popBackStack()Z", 8, 0)
                        composer.m0(popBack)
                    }
                    // Cast to () -> Unit, the Boolean that popBackStack returns is ignored by
                    // callers.
                    val onBack = popBack as () -> Unit
                    val colors = x2.j_2.a(AppColors.buttonBackground, 0L, 0L, 0L, composer, 14)
                    val padding = s1.r0_2(12f, 10f, 12f, 10f)
                    // Only this call passes NavigationHelper.backIcon; the cancel call passes null
                    // in that place and different trailing ints, with the same colors and the same
                    // 12f, 10f, 12f, 10f padding.
                    ee_2.a(onBack, null, label, NavigationHelper.backIcon, null, false, false, null, null, null, colors, padding, composer, 3072, 3072, 4082)
                    composer.p(false)
                } else {
                    composer.b0(-1945221496)
                    val label = o4_2.c(composer, R.string.cancel).lowercase(Locale.ROOT)
                    val colors = x2.j_2.a(AppColors.buttonBackground, 0L, 0L, 0L, composer, 14)
                    val padding = s1.r0_2(12f, 10f, 12f, 10f)
                    // Boolean `or` does not short-circuit, so both composer.h(scope) and
                    // composer.f(sheetState) run on every pass, whatever the first returns. Kinds
                    // 6, 7, 8 and else combine their checks the same way.
                    val changed = composer.h(scope) or composer.f(sheetState)
                    var onCancel = composer.P()
                    if (changed || onCancel === empty) {
                        onCancel = SheetActionLambda(scope, sheetState, 0)
                        composer.m0(onCancel)
                    }
                    ee_2.a(onCancel as () -> Unit, null, label, null, null, false, false, null, null, null, colors, padding, composer, 0, 3072, 4090)
                    composer.p(false)
                }
            }
            1 -> {
                // value and changedArg are not read in this kind. The sheet's locale comes from
                // the view model, not from an argument.
                val viewModel = secondary as BusTicketViewModel
                val navController = primary as c8.g0
                val dispatcher = tertiary as androidx.activity.v0_2
                val composer = composerArg as b3.w_2
                val locale = viewModel.locale
                val changed = composer.h(navController)
                var onBack = composer.P()
                if (changed || onBack === empty) {
                    // NavControllerLambda kind 5 is keyed on navController alone, so a new view
                    // model does not rebuild it.
                    onBack = NavControllerLambda(navController, 5)
                    composer.m0(onBack)
                }
                TicketSheet.content(viewModel, locale, onBack as () -> Unit, dispatcher, null, composer, 0)
            }
            3 -> {
                val cards = primary as List<*>
                val palette = secondary as ColorPalette
                val onAddCard = tertiary as () -> Unit
                // page indexes cards through getOrNull, which yields null past either end. With
                // two cards, pages 0 and 1 draw the themed card and page 2 draws the add-card
                // tile.
                val page = value as Int
                val composer = composerArg as b3.w_2
                // `as PaymentCard?` lets null through but throws ClassCastException for a non-null
                // element of another type.
                val card = cards.getOrNull(page) as PaymentCard?
                if (card != null) {
                    composer.b0(443306911)
                    ThemeKt.themed(null, j3.j_2.e(136203897, b2.j0_2(12, card), composer), composer, 48, 1)
                    composer.p(false)
                } else {
                    composer.b0(443622863)
                    val shape = a2.e_2.a(ParkingThemeKt.cornerRadius)
                    val background = palette.cardBackground()
                    val content = palette.contentColor()
                    // onAddCard is the click callback of the outermost call. The same shape value
                    // goes with the background, to uh_2.a, and with the 1f width and
                    // AppColors.border.
                    val cardModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.e(d0.h.a(uh_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.p(modifier,
                            10f, 0.0f, 2).v0(androidx.compose.foundation.layout.c_2.a), 3.59375f), background, shape), shape), 1f,
                            AppColors.border, shape), false, null, onAddCard, 15))
                    val measurePolicy = s1.q_2.a(s1.h.d, n3.c_2.Z, composer, 54)
                    val keyHash = composer.T
                    // When composer.T is a Long, this folds it into an Int by XOR of its high and
                    // low halves, the same formula as Long.hashCode. For example, 0x1_0000_0002
                    // gives 1 xor 2 = 3.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = composer.l()
                    val materialized = n3.a_2.c(composer, cardModifier)
                    val factory = n4.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    // The three b3.c_2.E calls pass measurePolicy, locals and materialized with
                    // the n4.j_2 members g, f and then, after the hash step, d. Kind 8 repeats
                    // this exact sequence.
                    b3.c_2.E(composer, measurePolicy, n4.j_2.g)
                    b3.c_2.E(composer, locals, n4.j_2.f)
                    val setHash = n4.j_2.j
                    // The hash goes to g2.i_2.v when composer.S is true or when composer.P()
                    // returns something other than hash. With S false and P() returning 3 for a
                    // hash of 3, the call is skipped.
                    if (composer.S || composer.P() != hash) {
                        g2.i_2.v(hash, composer, hash, setHash)
                    }
                    b3.c_2.E(composer, materialized, n4.j_2.d)
                    // "Add Card" is a fixed content description, not read from resources like the
                    // label below.
                    g2_2.b(n4_2.a(R.drawable.ic_add, 0, composer), "Add Card", null, content, composer, 48, 4)
                    val label = o4_2.c(composer, R.string.add_card)
                    val labelModifier = androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, 12f, 0.0f, 0.0f, 13)
                    val weight = c5.t_2.Q
                    z6_2.b(label, labelModifier, content, w7_2.f(composer, 14), weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572912, 0,
                            262056)
                    // This branch ends with p(true) and then p(false), while the card branch ends
                    // with p(false) alone. Kind 8, which also calls f0, ends with p(true).
                    composer.p(true)
                    composer.p(false)
                }
            }
            4 -> {
                val trips = primary as TripsPager
                val onTripClick = secondary as Function1<*, *>
                val tripsState = tertiary as z2_2
                var index = value as Int
                val composer = composerArg as b3.w_2
                var changed = changedArg as Int
                // When both 0x30 bits of changedArg are clear, one of them is set from
                // composer.d(index): 32 if it returns true, else 16. Otherwise changedArg is kept
                // as it is.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.d(index)) 32 else 16
                }
                // 0x91 masks bits 128, 16 and 1, and the test is false only when 128 and 16 are
                // set and 1 is clear. changed 0 with d true gives 32, and 32 and 0x91 is 0, so the
                // item draws. changed 144 keeps its 0x30 bits, and 144 and 0x91 is 144, so
                // composer.V() runs instead.
                val shouldRender = (changed and 0x91) != 144
                if (composer.S(changed and 1, shouldRender)) {
                    // tripsState.value is re-read and cast to a List for each lookup, and an index
                    // outside that list throws IndexOutOfBoundsException.
                    val trip = (tripsState.value as List<*>)[index] as Trip
                    val previous: Trip? = if (index > 0) {
                        (tripsState.value as List<*>)[index - 1] as Trip
                    } else {
                        null
                    }
                    val size = (tripsState.value as List<*>).size
                    val nextIndex = index + 1
                    var next: Trip? = null
                    if (size > nextIndex) {
                        next = (tripsState.value as List<*>)[nextIndex] as Trip
                    }
                    // startsDay is true for index 0, which has no previous trip, and whenever the
                    // previous trip is on another day.
                    val startsDay = !(previous != null && trip.isInSameDay(previous))
                    val sameDayAsNext = next != null && trip.isInSameDay(next)
                    // Ask for more trips once the item is within five of the end of the list.
                    index += 5
                    // With 20 trips, index 15 becomes 20, and 20 >= 20 hands BackAction(trips, 2)
                    // to b3.c_2.i. Index 14 becomes 19, so only the other group key is opened.
                    // index is not read after this, so the shift does not change the trip drawn.
                    if (index >= (tripsState.value as List<*>).size) {
                        composer.b0(1612405541)
                        val tripsChanged = composer.h(trips)
                        var loadMore = composer.P()
                        if (tripsChanged || loadMore === empty) {
                            loadMore = BackAction(trips, 2)
                            composer.m0(loadMore)
                        }
                        b3.c_2.i(loadMore as () -> Unit, composer)
                    } else {
                        composer.b0(1599686768)
                    }
                    composer.p(false)
                    // startsDay fills two parameters of tripItem. sameDayAsNext is false for the
                    // last trip, since it has no next one.
                    TransitComposablesKt.tripItem(trip, startsDay, startsDay, sameDayAsNext, onTripClick, null, composer, 0)
                } else {
                    composer.V()
                }
            }
            5 -> {
                val activity = secondary as CardsActivity
                val navController = primary as c8.g0
                val selectedCardState = tertiary as b3.f1_2
                val composer = composerArg as b3.w_2
                // The view model and the handler come from the activity in secondary; only the
                // callbacks below are cached.
                val viewModel: CardsViewModel = activity.cardsViewModel
                val handler: CardActionHandler = activity.cardActionHandler
                val handlerChanged = composer.h(handler)
                var showBalanceRef = composer.P()
                if (handlerChanged || showBalanceRef === empty) {
                    // This is an arity 1 reference to setShowCardBalance, whose JVM signature (Z)V
                    // takes a Boolean and returns nothing, with kind 4. The history reference uses
                    // kind 5 and takes an AbstractCard.
                    showBalanceRef = CardFunctionReference(1, handler, CardActionHandler::class.java, "setShowCardBalance", "setShowCardBalance(Z)V", 0, 4)
                    composer.m0(showBalanceRef)
                }
                val onShowBalance = showBalanceRef as el.e_2
                val cardsState = activity.cardActionHandler.cardsState
                val activityChanged = composer.h(activity)
                var showHistoryRef = composer.P()
                if (activityChanged || showHistoryRef === empty) {
                    val historyRef = CardFunctionReference(1, activity, CardsActivity::class.java, "onShowCardHistory",
                            "onShowCardHistory(Luz/atto/android/core/models/cards/AbstractCard;)V", 0, 5)
                    composer.m0(historyRef)
                    showHistoryRef = historyRef
                }
                val onShowHistory = showHistoryRef as el.e_2
                // composer.h(activity) runs again for this slot even though it was just checked,
                // so each cached value pairs its own key check with its own P() read.
                // navController is checked three times the same way.
                val activityChangedAgain = composer.h(activity)
                var activityAction = composer.P()
                if (activityChangedAgain || activityAction === empty) {
                    activityAction = CardsAction(activity, 5)
                    composer.m0(activityAction)
                }
                val onActivityAction = activityAction as () -> Unit
                val navChanged = composer.h(navController)
                var firstRoute = composer.P()
                if (navChanged || firstRoute === empty) {
                    // NavRouteLambda kinds 2 and 3 share navController but sit in separate slots,
                    // and they become the third and fourth arguments of cardsScreen.
                    firstRoute = NavRouteLambda(navController, 2)
                    composer.m0(firstRoute)
                }
                val navigateToFirst = firstRoute as () -> Unit
                val navChangedAgain = composer.h(navController)
                var secondRoute = composer.P()
                if (navChangedAgain || secondRoute === empty) {
                    secondRoute = NavRouteLambda(navController, 3)
                    composer.m0(secondRoute)
                }
                val navigateToSecond = secondRoute as () -> Unit
                val showBalance = onShowBalance as Function1<*, *>
                val showHistory = onShowHistory as Function1<*, *>
                val selectChanged = composer.h(navController)
                var onSelect = composer.P()
                if (selectChanged || onSelect === empty) {
                    onSelect = s1.o0_2(4, navController, selectedCardState)
                    composer.m0(onSelect)
                }
                // cardsState comes from the handler on each pass and is not cached.
                CardsScreenKt.cardsScreen(viewModel, onActivityAction, navigateToFirst, navigateToSecond, showBalance, showHistory, onSelect as Function1<*, *>, cardsState, null, composer,
                        0)
            }
            6 -> {
                val activity = secondary as TransfersActivity
                val navController = primary as c8.g0
                val cardsState = tertiary as z2_2
                val composer = composerArg as b3.w_2
                // cards is read from cardsState.value once per pass and handed unchanged to
                // transferScreen.
                val cards = cardsState.value as List<*>
                val activityChanged = composer.h(activity)
                var backRef = composer.P()
                if (activityChanged || backRef === empty) {
                    // These are ActionRef objects of arity 0 with JVM signature ()V: kind 25 for
                    // onBackClick and kind 26 for onAddCard. The cast through el.e_2 to () -> Unit
                    // keeps the same object.
                    val ref = ActionRef(0, activity, TransfersActivity::class.java, "onBackClick", "onBackClick()V", 0, 25)
                    composer.m0(ref)
                    backRef = ref
                }
                val onBack = (backRef as el.e_2) as () -> Unit
                // TaskDispatcher(25, ...) captures both activity and navController, so both are
                // key-checked.
                val changed = composer.h(activity) or composer.h(navController)
                var dispatcher = composer.P()
                if (changed || dispatcher === empty) {
                    dispatcher = TaskDispatcher(25, activity, navController)
                    composer.m0(dispatcher)
                }
                val onDispatch = dispatcher as () -> Unit
                val activityChangedAgain = composer.h(activity)
                var addCardRef = composer.P()
                if (activityChangedAgain || addCardRef === empty) {
                    val ref = ActionRef(0, activity, TransfersActivity::class.java, "onAddCard", "onAddCard()V", 0, 26)
                    composer.m0(ref)
                    addCardRef = ref
                }
                val onAddCard = (addCardRef as el.e_2) as () -> Unit
                val viewModel: TransferViewModel = activity.transferViewModel
                val viewModelChanged = composer.h(viewModel)
                var transferRef = composer.P()
                if (viewModelChanged || transferRef === empty) {
                    // Arity 3 matches the Function3 cast at the call. The JVM signature takes two
                    // TransportCard values and a BigDecimal and returns a Job; flags are 8 and
                    // kind is 3.
                    transferRef = ControllerAction(3, viewModel, TransferViewModel::class.java, "transfer",
                            "transfer(Luz/atto/android/core/models/cards/TransportCard;Luz/atto/android/core/models/cards/TransportCard;Ljava/math/BigDecimal;)Lkotlinx/coroutines/Job;",
                            8, 3)
                    composer.m0(transferRef)
                }
                TransferScreenKt.transferScreen(cards, onBack, onDispatch, onAddCard, transferRef as Function3<*, *, *, *>, null, composer, 0)
            }
            7 -> {
                val pagerState: x1.v_2 = primary as x1.b_2
                val parkingState = secondary as UiState2
                val navController = tertiary as c8.s_2
                val page = value as Int
                val composer = composerArg as b3.w_2
                // offset is pagerState.k() minus page, and the sum with h() feeds ScaleLayerBlock
                // for both the car card and the add-car tile. For example, k() of 2 and page 3
                // give an offset of -1.
                val offset = pagerState.k() - page
                val scale = (pagerState.d.z as b3.j1_2).h() + offset
                // Pages 0 until cars.size draw a car. With 3 cars, page 3 falls through to the
                // add-car tile, and so would a negative page.
                if (page >= 0 && page < (parkingState.cars as Collection<*>).size) {
                    composer.b0(-1144194640)
                    val car = parkingState.cars[page] as RegisteredCar
                    val id: Number? = car.id
                    var onClick: (() -> Unit)? = null
                    // A car without an id gets no click callback and onClick stays null. Either
                    // path still calls b0 once before the shared p(false).
                    if (id == null) {
                        composer.b0(-1144083754)
                    } else {
                        composer.b0(-1144083753)
                        val carId = id.toLong()
                        // id.toLong() turns any Number into the Long that is key-checked with
                        // composer.e and captured by CarClickLambda kind 0; for example, id 7
                        // gives 7L.
                        val changed = composer.h(navController) or composer.e(carId)
                        var openCar = composer.P()
                        if (changed || openCar === empty) {
                            openCar = CarClickLambda(navController, carId, 0)
                            composer.m0(openCar)
                        }
                        onClick = openCar as () -> Unit
                    }
                    composer.p(false)
                    // onClick fills two parameters of carCard, so both are null for a car without
                    // an id.
                    ParkingCarViews.carCard(car, androidx.compose.ui.graphics.a_2.a(modifier, ScaleLayerBlock(scale)), onClick, onClick, composer, 0,
                            0)
                    composer.p(false)
                } else {
                    composer.b0(-1143642871)
                    val layerModifier = androidx.compose.ui.graphics.a_2.a(modifier, ScaleLayerBlock(scale))
                    val changed = composer.h(navController)
                    var onAddCar = composer.P()
                    if (changed || onAddCar === empty) {
                        onAddCar = c8.o_2(navController, 10)
                        composer.m0(onAddCar)
                    }
                    ParkingCarViews.addCarCard(0, 0, composer, onAddCar as () -> Unit, layerModifier)
                    composer.p(false)
                }
            }
            8 -> {
                val items = primary as List<*>
                val onItemClick = secondary as Function1<*, *>
                val titleOf = tertiary as (Any?) -> Any?
                val index = value as Int
                val composer = composerArg as b3.w_2
                val changedValue = changedArg as Int
                // This is the same bit rule as in kind 4, written as one expression. changedArg 0
                // with d(index) false gives 16, and 16 and 0x91 is 16, not 144, so the row draws.
                val changed = if ((changedValue and 0x30) == 0) changedValue or (if (composer.d(index)) 32 else 16) else changedValue
                val shouldRender = (changed and 0x91) != 144
                if (composer.S(changed and 1, shouldRender)) {
                    val item = items[index]
                    val fill = androidx.compose.foundation.layout.c_2.a
                    // ItemClickLambda(1, item, onItemClick) captures both values, so onItemClick
                    // is checked with f and item with h.
                    val itemChanged = composer.f(onItemClick) or composer.h(item)
                    var onClick = composer.P()
                    if (itemChanged || onClick === empty) {
                        onClick = ItemClickLambda(1, item, onItemClick)
                        composer.m0(onClick)
                    }
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.e(fill,
                            false, null, onClick as () -> Unit, 15), 20f, 12f)
                    val measurePolicy = s1.v0_2.a(s1.h.f, n3.c_2.Q, composer, 54)
                    val keyHash = composer.T
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = composer.l()
                    val materialized = n3.a_2.c(composer, rowModifier)
                    val factory = n4.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    b3.c_2.E(composer, measurePolicy, n4.j_2.g)
                    b3.c_2.E(composer, locals, n4.j_2.f)
                    val setHash = n4.j_2.j
                    if (composer.S || composer.P() != hash) {
                        g2.i_2.v(hash, composer, hash, setHash)
                    }
                    b3.c_2.E(composer, materialized, n4.j_2.d)
                    // titleOf maps the item to its label, and a non-String result throws
                    // ClassCastException here.
                    val title = titleOf(item) as String
                    val colorsLocal = HotWaterThemeKt.LocalHotWaterColors
                    // The title's color is text.primary and the chevron's is icon.secondary, both
                    // read from HotWaterThemeKt.LocalHotWaterColors through composer.j.
                    z6_2.b(title, null, (composer.j(colorsLocal) as HotWaterColors).text.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.j(l7_2.a) as j7_2).k, composer, 0, 0, 131066)
                    g2_2.b(n4_2.a(R.drawable.ic_chevron_right_white, 0, composer), null,
                            androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.p(modifier,
                            24f), 8f, 4f), (composer.j(colorsLocal) as HotWaterColors).icon.secondary, composer, 432, 0)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            else -> {
                val activity = secondary as QrPaymentActivity
                val navController = primary as c8.g0
                val flagState = tertiary as z2_2
                val entry = value as c8.m_2
                val composer = composerArg as b3.w_2
                // The route is taken from the nav entry in value by u9_2.a with the
                // BusQrPaymentInfo class. Its card and paymentInfo are passed to the screen
                // separately.
                val route = u9_2.a(entry, BusQrPaymentInfo::class) as BusQrPaymentInfo
                val flag = flagState.value as Boolean
                val card = route.card
                val paymentInfo = route.paymentInfo
                // onPay captures activity and route, so a new route object rebuilds it. popBack
                // below is keyed on navController alone.
                val changed = composer.h(activity) or composer.h(route)
                var onPay = composer.P()
                if (changed || onPay === empty) {
                    onPay = w1.s0_2(1, activity, route)
                    composer.m0(onPay)
                }
                val onPayAction = onPay as () -> Unit
                val navChanged = composer.h(navController)
                var popBack = composer.P()
                if (navChanged || popBack === empty) {
                    popBack = NavFunctionReference(0, navController, c8.g0::class.java, "popBackStack", "popBackStack()Z", 8, 25)
                    composer.m0(popBack)
                }
                // flag is read from flagState on each pass and passed as the first argument.
                QrPaymentScreen.content(flag, card, paymentInfo, onPayAction, popBack as () -> Unit, composer, 0)
            }
        }
}
