/*
 * Creates one of several map or location objects for TerminalsActivity, chosen by the index fixed
 * at construction. Index 0 gives the night map style only when the stored app_night_mode is
 * MODE_NIGHT_YES, and null otherwise.
 */
package app.compose2

import android.content.Context
import android.location.LocationManager
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.gms.location.LocationRequest
import uz.genesis.asop.ui.main.terminals.TerminalsActivity

/**
 * 依赖项工厂
 */
class TerminalsDependencyFactory(
    val activity: TerminalsActivity,
    val dependencyIndex: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (dependencyIndex) {
            0 -> activity.localePrefs
                .takeIf { it.preferences.getInt("app_night_mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) == AppCompatDelegate.MODE_NIGHT_YES }
                ?.let { qc.g_2.loadRawResourceStyle(activity, uz.genesis.asop.R.raw.map_style_night) }
            1 -> activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            2 -> dc.e_2(activity, activity, com.google.android.gms.location.LocationServices.API, eb.b_2.b0, eb.f_2.c)
            // The list holds the activity's current location request when one is set, and is empty
            // otherwise.
            3 -> nc.c_2(
                ArrayList<LocationRequest>().apply { activity.locationRequest.value?.let { add(it) } },
                false,
                false
            )
            else -> dc.b_2(activity, activity, com.google.android.gms.location.LocationServices.API, eb.b_2.b0, eb.f_2.c)
        }
    }
}
