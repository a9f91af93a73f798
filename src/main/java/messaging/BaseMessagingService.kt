package messaging

/** The messaging service's base, which hands it its dependencies (app.push.InjectedMessagingService). */
typealias BaseMessagingService = app.push.InjectedMessagingService
