package wallet

import android.app.role.RoleManager
import android.content.Intent
import androidx.annotation.RequiresApi

/** The system dialog that asks to make this app the wallet, the default for contactless payments. */
@RequiresApi(35)
fun createWalletRoleIntent(roleManager: RoleManager): Intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_WALLET)
