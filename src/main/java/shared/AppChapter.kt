package shared

/** The app's chapters (app.cards5.ServiceCategory) under the name the IPTV screen uses. */
typealias AppChapter = app.cards5.ServiceCategory
