/*
 * Starts FullPageAdActivity from the given context through an explicit intent.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import uz.genesis.asop.ui.FullPageAdActivity

fun openFullPageAd(context: Context) = context.startActivity(Intent(context, FullPageAdActivity::class.java))
