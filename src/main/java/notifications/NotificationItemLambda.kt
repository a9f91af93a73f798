package notifications

/**
 * The notifications list's row content (app.compose.ComposeLambda kind 10: the notification, then
 * the activity) under the name the list builder constructs it by.
 */
typealias NotificationItemLambda = app.compose.ComposeLambda
