package app.scooter.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.izzy.ui.IssueType
import uz.atto.android.core.models.scooters.izzy.IzzyVehicle

/** The scooter report screen with the Composer passed in, as the Kotlin hub code calls it. */
object ReportScreenCalls {
    /**
     * The report form for the chosen vehicle and issue. The scooter map seeds its holders with a
     * new IzzyVehicle and DAMAGED_SCOOTER, and those stand in for a holder that was emptied.
     */
    @JvmStatic
    fun vehicleReport(
        vehicle: IzzyVehicle?,
        report: IssueType?,
        onBackClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            damagedReportScreen(vehicle ?: IzzyVehicle(), report ?: IssueType.DAMAGED_SCOOTER, onBackClick)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
