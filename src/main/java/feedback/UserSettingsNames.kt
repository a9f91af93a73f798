package feedback

import app.settings.UserSettings

/** Whether a user is signed in (UserSettings.isLoggedIn), under the name the web screens' callbacks use. */
fun UserSettings.isAuthorized(): Boolean = isLoggedIn()
