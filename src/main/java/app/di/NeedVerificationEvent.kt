/*
 * A no-argument callback whose three public constructors each fix a mode and store their arguments
 * in untyped fields that invoke casts back. Mode 0 runs an action when flag is set and otherwise
 * shows a "not available yet" toast. Mode 1 forwards to OkHttp's
 * ReaderRunnable.applyAndAckSettings. Mode 2 either opens the system settings screen for this app
 * or launches an ActionCallback.
 */
package app.di

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.common.makeShortToast
import app.permission.ActionCallback
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Settings
import uz.genesis.asop.R

/**
 * Kept private so that mode always matches the payload and context types that invoke casts to.
 */
class NeedVerificationEvent private constructor(
	val mode: Int,
	val payload: Any,
	val flag: Boolean,
	val context: Any
) : () -> Any {

	constructor(
		item: Http2Connection.ReaderRunnable,
		flag: Boolean,
		settings: Settings,
	) : this(
		mode = 1,
		payload = item,
		flag = flag,
		context = settings,
	)

	constructor(flag: Boolean, context: Context, callback: ActionCallback) : this(
		mode = 2,
		payload = callback,
		flag = flag,
		context = context,
	)

	constructor(
		flag: Boolean,
		action: () -> Unit,
		context: Context,
	) : this(
		mode = 0,
		payload = action,
		flag = flag,
		context = context,
	)

	override fun invoke(): Any {
		when (mode) {
			0 -> {
				@Suppress("UNCHECKED_CAST")
				val action = payload as () -> Unit
				val ctx = context as Context
				if (flag) {
					action()
				} else {
					ctx.makeShortToast(R.string.chapter_not_available_yet).show()

				}
			}

			1 -> {
				val runnable = payload as Http2Connection.ReaderRunnable
				val settings = context as Settings
				// Only this branch returns a value of its own, and the others return Unit.
				return runnable.applyAndAckSettings(flag, settings)
			}

			else -> {
				val ctx = context as Context
				val callback = payload as ActionCallback

				if (flag) {
					try {
						// Targets the app-details settings screen for this package through a
						// "package:" URI.
						val intent = Intent(
							"android.settings.APPLICATION_DETAILS_SETTINGS",
							Uri.fromParts("package", ctx.packageName, null)
						)
						ctx.startActivity(intent)
					} catch (e: Throwable) {
						// failures to open the settings screen are ignored
					}
				} else {
					// The callback runs only when flag is false, and in that case the settings
					// screen is not opened.
					callback.launch()
				}
			}
		}
		return Unit
	}
}
