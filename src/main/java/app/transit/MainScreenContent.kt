/*
 * Builds the main activity's content as a two-argument function taking a composer and a
 * change-flag int, with appsearchSession choosing what it emits. Variant 0 reads the theme mode
 * from the activity's theme holder and hands the theme wrapper a remembered instance of this class
 * set to variant 1. Any other variant builds the main screen itself. It keeps five activity-bound
 * callbacks in the composer's remembered slots, rebuilding one only when its source changed or its
 * slot is still empty. It then passes them, with the activity's state flows, event flow, settings,
 * flags and ad manager, to MainScreenKt.MainScreen.
 */
package app.transit

import ads.BackPressReference
import androidx.activity.OnBackPressedDispatcher
import app.dispatch2.*
import apptheme.ThemeWrapper
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import lambdas.ComposableLambdas
import lifecyclecompose.FlowStateCollector
import mainscreen.MainScreenKt
import references.ActivityFunctionReference
import themes.ThemeOption
import uiruntime.EmptySlot
import uiruntime.UiComposer
import uiruntime.UiComposerImpl
import uz.genesis.asop.ui.main.MainActivity

/**
 * appSearchResult and resolveNested pass through unchanged to the screen call; appsearchSession
 * picks the branch in invoke, 0 or anything else.
 */
class MainScreenContent(
    val context: MainActivity,
    val appSearchResult: Boolean,
    val resolveNested: Boolean,
    val appsearchSession: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * rememberedValue1 must be a UiComposerImpl and rememberedValue2 an Int, or the casts throw
     * ClassCastException; both variants return Unit.
     */
    override fun invoke(rememberedValue1: Any?, rememberedValue2: Any?): Any? {
        when (appsearchSession) {
            0 -> {
                val function0 = rememberedValue1 as UiComposer
                val intValue = rememberedValue2 as Int
                val marker = MainActivity.initMarker
                // The two lowest bits of the flags feed the skip test: changed is false only when
                // they equal 2, and lowBit is bit 0. For example 2 gives changed false and lowBit
                // 0, while 3 gives changed true and lowBit 1; shouldCompose weighs both.
                val changed = (intValue and 3) != 2
                val lowBit = intValue and 1
                val composer = function0 as UiComposerImpl
                if (composer.shouldCompose(lowBit, changed)) {
                    val mainActivity = context
                    // Variant 0 wraps variant 1 in the app theme.
                    ThemeWrapper.wrap(
                        FlowStateCollector.collect(mainActivity.themeHolder.themeMode, null, composer, 0, 7).value as ThemeOption,
                        ComposableLambdas.remember(
                            -284386878,
                            MainScreenContent(mainActivity, appSearchResult, resolveNested, 1),
                            composer
                        ),
                        composer,
                        48,
                        0
                    )
                } else {
                    // When shouldCompose is false the group is skipped as a whole, so no theme
                    // flow is collected on this pass.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val function02 = rememberedValue1 as UiComposer
                val intValue2 = rememberedValue2 as Int
                val marker = MainActivity.initMarker
                // Same skip test as variant 0: changed is false only when the two low bits equal
                // 2, and lowBit is bit 0.
                val changed = (intValue2 and 3) != 2
                val lowBit = intValue2 and 1
                val composer = function02 as UiComposerImpl
                if (composer.shouldCompose(lowBit, changed)) {
                    val mainActivity2 = context
                    // Pattern shared by all five callbacks: the stored value is replaced only when
                    // hasChanged reports a new key or the slot still holds EmptySlot.MARKER, the
                    // mark of a slot never written. rememberedValue takes no key, so the slot it
                    // reads follows from call order; keep the five steps unconditional and in this
                    // order.
                    val activityChanged = composer.hasChanged(mainActivity2)
                    var onEventRef = composer.rememberedValue()
                    val empty = EmptySlot.MARKER
                    if (activityChanged || onEventRef === empty) {
                        // A one-argument reference to MainActivity.onEvent bound to this activity,
                        // taking a MainContract event, so the screen reports its events straight
                        // to the activity.
                        onEventRef = ActivityFunctionReference(
                            1, mainActivity2, MainActivity::class.java, "onEvent",
                            "onEvent(Luz/genesis/asop/ui/main/MainContract\$Event;)V", 0, 23
                        )
                        composer.updateRememberedValue(onEventRef)
                    }
                    val function1 = onEventRef as Function1<Any?, Any?>
                    val dispatcher = mainActivity2.onBackPressedDispatcher
                    // Keyed on the dispatcher rather than the activity: the zero-argument
                    // reference calls onBackPressed on the dispatcher it was built with, so it is
                    // rebuilt when the activity exposes a different one.
                    val dispatcherChanged = composer.hasChanged(dispatcher)
                    var onBackRef = composer.rememberedValue()
                    if (dispatcherChanged || onBackRef === empty) {
                        onBackRef = BackPressReference(
                            0, dispatcher, OnBackPressedDispatcher::class.java, "onBackPressed",
                            "onBackPressed()V", 0, 2
                        )
                        composer.updateRememberedValue(onBackRef)
                    }
                    val function03 = onBackRef as Function0<Any?>
                    val sm = mainActivity2.appSettings
                    // Each state below is a read-only StateFlow view over one of the activity's
                    // mutable flows; the screen can read and collect them but not set them.
                    val state = mainActivity2.loggedInState.asStateFlow()
                    val firstCallbackChanged = composer.hasChanged(mainActivity2)
                    var firstCallback = composer.rememberedValue()
                    if (firstCallbackChanged || firstCallback === empty) {
                        // The three ActivityCallback instances differ only in the index 0, 1 or 2
                        // they carry; each is keyed on the activity like the onEvent reference.
                        firstCallback = ActivityCallback(mainActivity2, 0)
                        composer.updateRememberedValue(firstCallback)
                    }
                    val function04 = firstCallback as Function0<Any?>
                    val secondCallbackChanged = composer.hasChanged(mainActivity2)
                    var secondCallback = composer.rememberedValue()
                    if (secondCallbackChanged || secondCallback === empty) {
                        secondCallback = ActivityCallback(mainActivity2, 1)
                        composer.updateRememberedValue(secondCallback)
                    }
                    val function05 = secondCallback as Function0<Any?>
                    val subContent = mainActivity2.homeViewModel.cardsFlow
                    val state2 = mainActivity2.updateDialogState.asStateFlow()
                    val state3 = mainActivity2.permissionDialogState.asStateFlow()
                    val state4 = mainActivity2.ratingDialogState.asStateFlow()
                    val state5 = mainActivity2.logoutDialogState.asStateFlow()
                    val state6 = mainActivity2.languageDialogState.asStateFlow()
                    val state7 = mainActivity2.errorDialogState.asStateFlow()
                    val state8 = mainActivity2.paymentResultState.asStateFlow()
                    val state9 = mainActivity2.nfcDialogState.asStateFlow()
                    val state10 = mainActivity2.locationDialogState.asStateFlow()
                    val state11 = mainActivity2.notificationState.asStateFlow()
                    val state12 = mainActivity2.maintenanceState.asStateFlow()
                    val state13 = mainActivity2.biometricDialogState.asStateFlow()
                    val state14 = mainActivity2.selectedTabState.asStateFlow()
                    val state15 = mainActivity2.forceUpdateState.asStateFlow()
                    val state16 = mainActivity2.promoDialogState.asStateFlow()
                    val state17 = mainActivity2.surveyDialogState.asStateFlow()
                    val toastState = mainActivity2.snackbarState.asStateFlow()
                    // receiveAsFlow hands each channel element to one collector only and does not
                    // replay it, so screen events are delivered once rather than on every
                    // recomposition.
                    val eventFlow = mainActivity2.screenEvents.receiveAsFlow()
                    val thirdCallbackChanged = composer.hasChanged(mainActivity2)
                    var thirdCallback = composer.rememberedValue()
                    if (thirdCallbackChanged || thirdCallback === empty) {
                        thirdCallback = ActivityCallback(mainActivity2, 2)
                        composer.updateRememberedValue(thirdCallback)
                    }
                    val function06 = thirdCallback as Function0<Any?>
                    val flags = mainActivity2.featureFlags
                    val adManager = mainActivity2.adManager
                    // Positional call: the argument order must match MainScreen's parameter list
                    // exactly, since many parameters share the StateFlow type and a swap would
                    // still compile; the two nulls and the trailing 0 are fixed values.
                    MainScreenKt.MainScreen(
                        function1, function03, sm, appSearchResult, resolveNested, state, function04, function05, subContent,
                        state2, state3, state4, state5, state6, state7, state8, state9, state10, state11, state13, state12,
                        state14, state15, state16, state17, toastState, eventFlow, function06, flags, adManager, null, null,
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }

}
