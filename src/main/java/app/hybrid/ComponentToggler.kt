/*
 * Turns a component in this app's own package on or off through the package manager, passing
 * DONT_KILL_APP so the running app is not stopped by the change.
 */
package app.hybrid

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import settings.AppSettings

class ComponentToggler(private val context: Context) {

    private val packageManager: PackageManager = context.packageManager

    val appSettings = AppSettings.get(context)

    fun setAliasEnabled(componentAlias: ComponentAlias, isEnabled: Boolean) {
        // The class name is the package name, a dot and the alias, e.g. alias Foo in package a.b
        // gives a.b.Foo.
        val aliasName = ComponentName(context, "${context.packageName}.${componentAlias.alias}")
        packageManager.setComponentEnabledSetting(aliasName,
            if (isEnabled)
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            else
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}
