package app.modifier

/** The empty Modifier (the companion) under the name the files read it by. */
typealias EmptyModifier = app.http2.EmptyModifier
