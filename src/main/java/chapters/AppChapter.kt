package chapters

/** The app's chapters (app.cards5.ServiceCategory). */
typealias AppChapter = app.cards5.ServiceCategory
