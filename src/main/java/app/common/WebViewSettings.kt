package app.common

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import app.settings.UserSettings

/** Gives the web page the user's session: the auth cookies for [baseUrl] (clearAuthCookies sets them anew). */
fun WebView.applyUserSettings(userSettings: UserSettings, baseUrl: String) = clearAuthCookies(userSettings, baseUrl)

/** Reports a caught exception to crash reporting. */
fun logException(e: Throwable) = e.reportError()

/** [value] sp that the user's font scale leaves as it is. */
@Composable
fun fixedSp(value: Int): TextUnit = value.nonScaledSp()
