package callbacks

/**
 * The merged four-argument callback over one captured object (the typeface resolver, the SMS info
 * status screen, the trip feedback's send), as the trip feedback screen and the paragraph's
 * typeface span name it.
 */
typealias IndexedCallback = app.fares.ScreenActionLambda
