package app.ui

/** The back button's icon content (kind 14: the station picker's top bar) under the name the screen builds it by. */
typealias IconContent = BackIconContent
