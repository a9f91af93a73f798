package app.parking

import android.content.Context
import android.content.Intent
import uz.genesis.asop.ui.parking.ParkingActivity

/** A module instance of the view-model component; ScreenComponent keeps it as appDeps. */
class ParkingNavigator {
    companion object {
        /** Opens the parking section (the home's parking tile, ChapterNavigationAction). */
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, ParkingActivity::class.java))
    }
}
