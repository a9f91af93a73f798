/*
 * Builds an Intent that opens AuthActivity, with the given ServiceCategory's name stored under the
 * "chapter" extra.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import app.cards5.ServiceCategory
import uz.genesis.asop.ui.auth.AuthActivity

object AuthIntents {


    fun createAuthIntent(context: Context, appChapter: ServiceCategory): Intent {
        val intent = Intent(context, AuthActivity::class.java)
        // The extra holds the category's name as a plain String, not the category object.
        intent.putExtra("chapter", appChapter.name)
        return intent
    }

    /** createAuthIntent under the name the home and menu actions call. */
    fun create(context: Context, appChapter: ServiceCategory): Intent = createAuthIntent(context, appChapter)


}
