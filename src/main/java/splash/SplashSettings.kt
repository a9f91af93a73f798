package splash

import app.base.BaseActivity
import app.settings.AppSettings

/** The names SplashIntroCallback reads the activity's settings by. */
fun BaseActivity.getLocalePrefs(): AppSettings = localePrefs

fun AppSettings.save(value: Any?, key: String) = put(value, key)
