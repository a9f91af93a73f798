/*
 * Shows a QR payment flow in a full-height modal bottom sheet and offers a bus/metro tab switch.
 * ShowQrPaymentDialog gets a PaymentController scoped to the hosting activity. It turns the
 * controller's error list into snackbars one at a time and forwards its events into a
 * NavController made for the sheet. That controller, the route type map, the scope, the sheet
 * state and the loading state all go to QrPaymentSheetContent. TransportTabs keeps the selected
 * index and swaps bus and metro content under a drag handle and a TabRow, whose colours depend
 * only on whether index 0 is selected.
 */
package app.coroutines2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import app.navigation.AppJson
import app.navigation.CardNavType
import app.theme.BusHandleColor
import app.theme.BusTabSelectedColor
import app.theme.LocalAppTheme
import app.theme.MetroAccentColor
import app.theme.MetroTabSelectedColor
import app.theme.MetroTabTextColor
import app.typography.MainFontFamily
import app.utils.findComponentActivity
import app.utils.textSize
import app.utils.thenIf
import kotlin.reflect.typeOf
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.qr.QrInfo
import uz.atto.android.core.models.qr.QrPaymentInfo
import uz.atto.android.core.models.stations.MetroStation
import uz.genesis.asop.R

/**
 * Only the top corners are rounded, matching a sheet anchored to the bottom edge.
 */
private val cornerShape: Shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)

/**
 * The view model's owner is the activity, so callers in the same activity share one
 * PaymentController. A context that leads to no ComponentActivity throws. Because partial
 * expansion is skipped, the sheet opens fully.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowQrPaymentDialog(
    onDismissRequest: () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    paymentController: PaymentController = hiltViewModel(
        viewModelStoreOwner = LocalContext.current.findComponentActivity()
            ?: throw RuntimeException("No activity found in Composition")
    ),
) {
    val colors = LocalAppTheme.current.colors
    // Remembered so queued snackbars survive recomposition. The error effect below shows messages
    // through it, and it is also passed to the sheet content.
    val snackbarHostState = remember { SnackbarHostState() }

    val scope = rememberCoroutineScope()
    // Controller events navigate this controller, so navigation stays within the content it is
    // passed to.
    val navController = rememberNavController()

    // Navigation argument types for the custom route parameters
    val typeMap = remember {
        // Route parameters of these types are decoded through these NavTypes. AbstractCard uses
        // CardNavType rather than JsonNavType.
        mapOf(
            typeOf<MetroStation>() to JsonNavType(AppJson, 0),
            typeOf<QrPaymentInfo>() to JsonNavType(AppJson, 1),
            typeOf<AbstractCard>() to CardNavType,
            typeOf<QrInfo>() to JsonNavType(AppJson, 2),
        )
    }

    // loadingState
    val loadingState = paymentController.loadingState.collectAsStateWithLifecycle()

    // errors
    val errors = paymentController.errors.collectAsStateWithLifecycle()

    // Each new error list restarts this effect, and only the list's head is shown. If the list
    // changes while a snackbar is up, the running coroutine is cancelled and the new head is shown
    // instead. An empty list shows nothing.
    LaunchedEffect(errors.value) {
        errors.value.firstOrNull()?.let { error ->
            snackbarHostState.showSnackbar(error.toString())
            // Reached only after showSnackbar returns, once the snackbar is dismissed or times
            // out. Cancellation skips this call.
            paymentController.onErrorShown(error)
        }
    }

    // Keyed on Unit, so collection starts once and lasts until the dialog leaves composition. Each
    // event is used directly as the navigation destination.
    LaunchedEffect(Unit) {
        paymentController.events.collect { event -> navController.navigate(event) }
    }

    // The transparent container and the null drag handle leave all visible chrome to the content.
    // Zero insets let that content reach under the system bars.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = cornerShape,
        containerColor = Color.Transparent,
        contentColor = colors.contentColor,
        scrimColor = Color.Black,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
        QrPaymentSheetContent(snackbarHostState, navController, typeMap, scope, sheetState, loadingState)
    }
}


@Composable
fun TransportTabs(
    onSelected: (Int) -> Unit
) {
    // Saveable, so the chosen tab survives configuration changes. A value of 0 means bus, and any
    // other value means metro.
    var selectedTab by rememberSaveable { mutableIntStateOf(0) }
    val handleColor = if (selectedTab == 0) BusHandleColor else MetroAccentColor.copy(alpha = 0.2f)

    // The order must match selectedTab: index 0 is bus and index 1 is metro.
    val tabTexts = listOf(
        stringResource(R.string.bus).lowercase(),
        stringResource(R.string.metro).lowercase()
    )

    // The content is drawn first, so the handle and tabs after it overlay its top edge.
    Box(modifier = Modifier.fillMaxSize()) {
        if (selectedTab == 0) {
            BusTabContent()
        } else {
            // Only the metro content receives the outer callback.
            MetroTabContent(onSelected = onSelected)
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Drag handle
            Box(
                modifier = Modifier
                    .padding(top = 12.dp, bottom = 20.dp)
                    .size(32.dp, 4.dp)
                    .background(handleColor, CircleShape)
            )

            // Switching tabs changes only local state and never calls the outer onSelected.
            TabRow(tabTexts, selectedTab, { selectedTab = it })
        }
    }
}

/**
 * Stateless. The whole row uses the bus colour set when index 0 is selected and the metro set for
 * any other index.
 */
@Composable
fun TabRow(
    tabTexts: List<String>,
    selectedIndex: Int,
    onSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val selectedBackground: Color
    val selectedTextColor: Color
    val unselectedTextColor: Color
    if (selectedIndex == 0) {
        selectedBackground = BusTabSelectedColor
        selectedTextColor = Color.White
        unselectedTextColor = Color.White.copy(alpha = 0.8f)
    } else {
        selectedBackground = MetroTabSelectedColor
        selectedTextColor = MetroAccentColor
        unselectedTextColor = MetroTabTextColor
    }

    Row(
        modifier = modifier.fillMaxWidth().background(Color.Transparent),
        horizontalArrangement = Arrangement.Center,
    ) {
        tabTexts.forEachIndexed { index, text ->
            val isSelected = index == selectedIndex

            // The clip comes before clickable and background, so the ripple and the selected fill
            // share the pill shape. The padding comes after them, so both cover the padding around
            // the text.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable {
                        onSelected(index)
                    }
                    .thenIf(isSelected) { background(selectedBackground) }
                    .padding(horizontal = 16.dp, vertical = 10.dp)
            ) {
                Text(
                    text = text,
                    color = if (isSelected) selectedTextColor else unselectedTextColor,
                    fontSize = textSize(16),
                    fontWeight = FontWeight.Medium,
                    fontFamily = MainFontFamily,
                )
            }
        }
    }
}
