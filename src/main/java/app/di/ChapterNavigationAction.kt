/*
 * A no-argument callback that opens one service chapter, chosen by mode, if canAccess returns
 * true, and otherwise passes that chapter's ServiceCategory to onDenied.
 */
package app.di

import android.content.Context
import android.content.Intent
import app.cards5.ServiceCategory
import app.parking.ParkingNavigator
import uz.genesis.asop.ui.jobs.JobsActivity
import uz.genesis.asop.ui.main.MainActivity

class ChapterNavigationAction(
	val canAccess: () -> Boolean,
	val context: Context,
	val onDenied: (ServiceCategory) -> Unit,
	val mode: Int,
) : () -> Unit {
	override fun invoke() {
		// Mode 0 is jobs, 1 is the main screen, and any other value is parking, so an unexpected
		// mode falls through to parking.
		when (mode) {
			0 -> {
				if (canAccess()) {
					context.startActivity(Intent(context, JobsActivity::class.java))
				} else {
					onDenied(ServiceCategory.Jobs)
				}
			}

			1 -> {
				if (canAccess()) {
					val intent = Intent(context, MainActivity::class.java)
					intent.data = null
					context.startActivity(intent)
				} else {
					onDenied(ServiceCategory.Transports)
				}
			}

			else -> {
				if (canAccess()) {
					ParkingNavigator.start(context)
				} else {
					onDenied(ServiceCategory.Parking)
				}
			}
		}
	}
}
