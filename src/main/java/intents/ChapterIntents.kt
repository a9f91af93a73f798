package intents

import android.content.Context
import android.content.Intent
import app.cards5.ServiceCategory
import app.ui2.AuthIntents

/** The sign-in intent that opens [chapter] afterwards (AuthIntents.createAuthIntent). */
object ChapterIntents {
    @JvmStatic
    fun create(context: Context, chapter: ServiceCategory): Intent = AuthIntents.createAuthIntent(context, chapter)
}
