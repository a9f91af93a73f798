package web

/** A web page's load state (app.cards2.LoadState) under the names the web activities use. */
typealias PageState = app.cards2.LoadState
typealias PageLoadState = app.cards2.LoadState
