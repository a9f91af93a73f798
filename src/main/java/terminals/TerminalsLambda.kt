package terminals

/**
 * The terminals screen's map content under the name IndexedLambda's case 17 builds it by
 * (TerminalsLambda(activity, 0)): app.compose2.TerminalsContent, whose kind 0 draws the terminal
 * map screen and whose other kind wraps it in the theme through that same case 17.
 */
typealias TerminalsLambda = app.compose2.TerminalsContent
