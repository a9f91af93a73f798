package app.api

/**
 * What ApiCallHandler is given to act on failed calls. The app's App implements it: ApiCallHandler
 * casts it to App to open the update screen, sign out on 401 and read messages.
 */
interface ApiExceptionHandler
