package uz.genesis.asop.ui.main

import app.base.BaseActivity
import android.content.SharedPreferences
import app.settings.AppSettings

/** The base activity's settings under the name the main screens read them by. */
fun BaseActivity.getLocalePrefs(): AppSettings = localePrefs

fun AppSettings.getPrefs(): SharedPreferences = preferences()

fun AppSettings.putBoolean(value: Boolean, key: String) = put(value, key)
