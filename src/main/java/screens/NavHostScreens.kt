package screens

/** The settings nav host's PersonalData (kind 4) and ActiveDevices (kind 5) destinations. */
typealias FacePayCardContinuation = app.coroutines2.NavDestinationContent

/** The settings nav host's Theme destination (kind 2, ThemeSettings). */
typealias FacePayUploadContinuation = app.coroutines2.RouteContentLambda
