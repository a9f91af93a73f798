package app.izzy.ui

import androidx.compose.ui.graphics.Color
import app.colors.ColorsProvider
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale as statusShouldShowRationale
import theme.ThemeColors
import uz.atto.android.core.models.scooters.izzy.IzzyVehicle

/**
 * A part of a scooter or bike that a rider can report as broken (the report screen calls it Broken):
 * the first commit's [ProblemPart].
 */
typealias DamagedPart = ProblemPart

typealias Broken = DamagedPart

/** What a rider reports about a vehicle ([IssueType]: its label and the row's icon), as the report list names it. */
typealias ReportType = IssueType

/** A navigator app installed on the device that can open a route: its label and package. */
data class ResolvedAppDto(val appName: String, val packageName: String)

/** A vehicle as one item on the map. */
data class IzzyClusterItem(val vehicle: IzzyVehicle)

/** Whether the vehicle is a bike rather than a scooter, as the izzy screens ask it. */
fun IzzyVehicle.isBike(): Boolean = isBike

/** The screens' colour roles (ColorsProvider.colors), as the izzy screens name them. */
val ColorsProvider.scheme: ThemeColors get() = colors

/** Background of tabs, chips and rows set off from the surface. */
val ThemeColors.container: Color get() = fieldBackground

/** Thin lines between items. */
val ThemeColors.separator: Color get() = divider

/** Icons drawn in the text colour. */
val ThemeColors.iconPrimary: Color get() = icon

/** Whether the permission is granted (accompanist's PermissionState.status), as the izzy map asks it. */
@ExperimentalPermissionsApi
val PermissionState.hasPermission: Boolean get() = status.isGranted

/** Whether the app should explain why it asks before asking again. */
@ExperimentalPermissionsApi
val PermissionState.shouldShowRationale: Boolean get() = status.statusShouldShowRationale
