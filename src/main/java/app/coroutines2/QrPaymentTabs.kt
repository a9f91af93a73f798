package app.coroutines2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The QR payment sheet's bus tab (TransportTabs, tab 0): the first commit's bus QR code screen,
 * HomeScreen.HomeContent, with its defaults (the view model of the enclosing activity).
 */
@Composable
fun BusTabContent() = HomeScreen.HomeContent(null, null, currentComposer, 0)
