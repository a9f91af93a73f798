/*
 * Draws two composable bodies that a ContentInnerLambda can run: one shows the auth screen for the
 * current route, and the other lays out a page of fare offers. Neither takes typed parameters.
 * Each casts the lambda's generic fields (state, onClick, locale, label, extra) to what it needs.
 * Those casts only hold when the lambda was built with the matching field layout. Otherwise
 * composition fails with a ClassCastException. The top-level constructor builds kind 2, which is
 * the layout pagerFares reads.
 */
package app.ui.flow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.AuthRoute
import app.auth.ui.AuthUiState
import app.auth.ui.AuthViewModel
import app.auth.ui.ConfirmRoute
import app.auth.ui.LoginRoute
import app.auth.ui.RegisterRoute
import app.auth.ui.RestorePasswordPhoneNumberRoute
import app.auth.ui.RestorePasswordSmsCodeRoute
import app.auth.RestorePasswordViewModel
import app.auth.ui.StartRoute
import app.components.localizedString
import app.ui.actions.StateAction
import app.ui.auth.ConfirmScreen
import app.ui.auth.LoginScreen
import app.ui.auth.RegisterScreen
import app.ui.auth.RestorePasswordPhoneNumberScreen
import app.ui.auth.RestorePasswordSmsCodeScreen
import app.ui.auth.StartScreen
import app.ui.components.DailyFareItem
import app.ui.components.MonthlyFareItem
import app.ui.components.StartScreenConfig
import app.ui.fares.DailyFareSelection
import app.ui.fares.MonthlyFareSelection
import app.ui.state.collectUiState
import r5.a_2
import uz.atto.android.core.models.fares.FareGroup
import uz.genesis.asop.R

// ContentInnerLambda kinds that nothing in the app builds (the only constructions are kinds 0, 1 and 4, in
// app.coroutines4.CaptureLambda through cq.i1_2) and that name classes the first commit lacks under any name
// (kind 2: MonthlyFareItem, DailyFareItem, MonthlyFareSelection, DailyFareSelection, localizedString; kind 3:
// AuthRoute, RestorePasswordViewModel, StartScreenConfig, the app.ui.auth screens), moved here unchanged with
// the constructor that builds kind 2.

fun ContentInnerLambda(
    fares: List<FareGroup>,
    selectOrderType: String,
    onSelectOrder: (Any) -> Unit,
    firstState: MutableState<*>,
    secondState: MutableState<*>,
) = ContentInnerLambda(fares, onSelectOrder, firstState, selectOrderType, secondState, 2)

/**
 * Shows one auth screen per route. Navigation callbacks are StateAction objects over the shared
 * route state, and the other actions are method references on the auth or restore view models. The
 * content parameter is not read.
 */
@Composable
internal fun ContentInnerLambda.animatedRoutes(
    content: Any?,
    route: Any?,
) {
    // Each of these casts throws at composition if the lambda was built for another kind.
    val startConfig = state as StartScreenConfig
    val authViewModel = onClick as AuthViewModel
    val restoreViewModel = locale as RestorePasswordViewModel
    val routeState = label as MutableState<*>
    val uiState = extra as State<AuthUiState>
    when (route as AuthRoute) {
        is StartRoute -> {
            // Each remember keeps one StateAction per call site across recompositions, so the
            // screen receives the same callback instance every time instead of a fresh object.
            StartScreen(
                startConfig,
                remember { StateAction(routeState, 22) },
                remember { StateAction(routeState, 23) },
            )
        }

        is LoginRoute -> {
            // Reading uiState.value during composition subscribes this body to the auth state, so
            // an updated phone number recomposes the screen.
            LoginScreen(
                authViewModel::checkRegistered,
                uiState.value.phoneNumber,
                authViewModel::login,
                remember { StateAction(routeState, 15) },
                remember { StateAction(routeState, 16) },
            )
        }

        is RegisterRoute -> {
            RegisterScreen(
                authViewModel::onCheckNotRegistered,
                uiState.value.phoneNumber,
                authViewModel::register,
                remember { StateAction(routeState, 17) },
            )
        }

        is ConfirmRoute -> {
            val phoneNumber = uiState.value.phoneNumber
            // Hides the middle digits of the phone number
            val maskedPhoneNumber = remember(phoneNumber) {
                // For example, a 13-character "+998901234567" keeps its first seven characters and
                // last three, giving "+998901•••567". A 9-character number becomes its first seven
                // characters plus three bullets, so its last two digits are dropped. Numbers of up
                // to seven characters pass through unchanged.
                when {
                    phoneNumber.length <= 7 -> phoneNumber
                    phoneNumber.length <= 10 -> phoneNumber.take(7) + "\u2022\u2022\u2022"
                    else -> phoneNumber.take(7) + "\u2022\u2022\u2022" + phoneNumber.substring(10)
                }
            }
            ConfirmScreen(
                maskedPhoneNumber,
                uiState.value.codeTimeout,
                remember { StateAction(routeState, 18) },
                authViewModel::resendCode,
                authViewModel::confirmSmsCode,
            )
        }

        is RestorePasswordPhoneNumberRoute -> {
            RestorePasswordPhoneNumberScreen(
                remember { StateAction(routeState, 19) },
                restoreViewModel::sendRestorePasswordSms,
            )
        }

        is RestorePasswordSmsCodeRoute -> {
            // This call runs only inside this branch, so the restore view model's state is read
            // only while this route is shown.
            val restoreState = collectUiState(restoreViewModel)
            RestorePasswordSmsCodeScreen(
                restoreState.value.phoneNumber,
                restoreState.value.codeTimeout,
                remember { StateAction(routeState, 20) },
                restoreViewModel::resendRestorePasswordSms,
                restoreViewModel::restorePassword,
                null,
            )
        }
    }
}

/**
 * Renders one pager page of fares. An optional monthly section is followed by daily fares laid out
 * two per row. Both parts come from the single fare group picked for the page index.
 */
@Composable
internal fun ContentInnerLambda.pagerFares(
    pager: Any?,
    page: Any?,
) {
    val fares = state as List<FareGroup>
    val selectOrderType = label as String
    val onSelectOrder = onClick as (Any) -> Unit
    val firstState = locale as MutableState<*>
    val secondState = extra as MutableState<*>
    val index = page as Int

    // Page 0 always shows the "bus" group, and every other page shows the group whose type equals
    // selectOrderType. If no group matches, fareGroup is null, the lists below are empty, and the
    // page draws nothing.
    val fareGroup = remember(fares, index) {
        fares.firstOrNull { it.type == if (index == 0) "bus" else selectOrderType }
    }
    val fareList = remember(fareGroup) { fareGroup?.fareDetails.orEmpty() }
    // chunked(2) splits the fares into rows, so five fares give rows of 2, 2 and 1.
    val rows = remember(fareList) { fareList.chunked(2) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 12.dp)
    ) {
        // The monthly section needs both a monthlyFares object and a non-null fare in its details.
        // If either is missing, the heading and items are skipped.
        if (fareGroup?.monthlyFares != null) {
            val monthlyFares = remember(fareGroup) { fareGroup.monthlyFares }
            val monthlyDetails = remember(fareGroup) { monthlyFares?.fareDetails }
            if (monthlyDetails?.fare != null) {
                Text(
                    text = localizedString(R.string.monthly_fares),
                    modifier = Modifier.padding(16.dp, 24.dp, 16.dp, 8.dp),
                    style = MaterialTheme.typography.d,
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    val currentMonth = monthlyFares?.currentMonth
                    val nextMonth = monthlyFares?.nextMonth
                    // The current month is passed with index 0 and the next month with index 1.
                    // These indexes are how the MonthlyFareSelection objects tell the two items
                    // apart. Each item appears only if its month is present.
                    if (currentMonth != null) {
                        MonthlyFareItem(
                            monthlyDetails,
                            currentMonth,
                            remember(onSelectOrder, monthlyDetails) {
                                MonthlyFareSelection(onSelectOrder, monthlyDetails, firstState, secondState, 0)
                            },
                            a_2.C(Modifier, 1.0f),
                        )
                    }
                    if (nextMonth != null) {
                        MonthlyFareItem(
                            monthlyDetails,
                            nextMonth,
                            remember(onSelectOrder, monthlyDetails) {
                                MonthlyFareSelection(onSelectOrder, monthlyDetails, firstState, secondState, 1)
                            },
                            a_2.C(Modifier, 1.0f),
                        )
                    }
                }
            }
        }
        // The daily heading appears only when there is at least one fare to list under it.
        if (rows.isNotEmpty()) {
            Text(
                text = localizedString(R.string.daily_fares),
                modifier = Modifier.padding(16.dp, 24.dp, 16.dp, 8.dp),
                style = MaterialTheme.typography.d,
            )
        }
        rows.forEach { rowItems ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Every item gets weight 1, so a row holding a single leftover fare stretches that
                // fare across the full row width.
                rowItems.forEach { fareDetails ->
                    DailyFareItem(
                        fareDetails,
                        remember { DailyFareSelection(firstState, secondState, 0) },
                        Modifier.weight(1.0f),
                    )
                }
            }
        }
    }
}
