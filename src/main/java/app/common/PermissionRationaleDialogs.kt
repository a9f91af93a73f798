@file:Suppress("UNCHECKED_CAST")

package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * PermissionRationaleDialog as the compiled callers call it (HomeScreenKt, the coroutines2 content
 * hub): the arguments, the composer, the change mask and the default mask, whose bits 3 and 4 keep
 * the default title and text.
 */
object PermissionRationaleDialogKt {
    @JvmStatic
    fun PermissionRationaleDialog(
        permission: String,
        onDismiss: Function0<*>,
        onRequestPermission: Function0<*>,
        dialogTitle: String?,
        dialogText: String?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val dialog: @Composable () -> Unit = {
            val dismiss = onDismiss as () -> Unit
            val request = onRequestPermission as () -> Unit
            when {
                defaults and 8 != 0 && defaults and 16 != 0 -> PermissionRationaleDialog(permission, dismiss, request)
                defaults and 16 != 0 -> PermissionRationaleDialog(permission, dismiss, request, dialogTitle!!)
                defaults and 8 != 0 -> PermissionRationaleDialog(permission, dismiss, request, dialogText = dialogText!!)
                else -> PermissionRationaleDialog(permission, dismiss, request, dialogTitle!!, dialogText!!)
            }
        }
        (dialog as (Composer, Int) -> Unit)(composer, 0)
    }
}
