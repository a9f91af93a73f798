package roles

import android.app.role.RoleManager
import androidx.annotation.RequiresApi

/** Whether this app holds the wallet role, the default for contactless payments (Android 15). */
@RequiresApi(35)
fun isWalletRoleHeld(roleManager: RoleManager): Boolean = roleManager.isRoleHeld(RoleManager.ROLE_WALLET)
