package app.di

import android.content.Context

/**
 * Click of a home tile whose section needs a signed-in user: kind 0 earn money (jobs), 1
 * transport, 2 parkings. [checkIsUserLoggedIn] answers whether a user is signed in; if so the
 * section opens, otherwise [startAuthActivity] starts sign-in for the section's chapter: the
 * first commit's ChapterNavigationAction under the name HomeScreenKt builds it by.
 */
@Suppress("UNCHECKED_CAST")
class AuthCheckLambda(
    checkIsUserLoggedIn: () -> Unit,
    context: Context,
    startAuthActivity: (Any) -> Unit,
    kind: Int,
) : () -> Unit by ChapterNavigationAction({ (checkIsUserLoggedIn as () -> Any?).invoke() == true }, context, startAuthActivity, kind)
