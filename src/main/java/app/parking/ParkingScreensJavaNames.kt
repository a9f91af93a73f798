@file:JvmName("ParkingScreensKt")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.parking

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

// The Java callers name the garage, history and menu screens' functions in class ParkingScreensKt
// (ParkingScreensKt.kt) and BackButton/ParkingScreen in class ParkingScreens (ParkingScreens.kt);
// ParkingScreens' TabButton they call in ParkingScreensKt, in its compiled form, as here.

/** `RowScope.TabButton(icon, label, selected, onClick)` with the Composer (MultiActionFunction2's call). */
fun TabButton(scope: RowScope, icon: Painter, label: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    val tab: @Composable () -> Unit = { with(scope) { TabButton(icon, label, selected, onClick) } }
    (tab as (Composer, Int) -> Unit)(composer, 0)
}
