@file:Suppress("ClassName")

package i1

/** The app's merged reducers and actions (kind 10: a card's debt into HomeState.cardDebtsMap) under their R8 name. */
typealias h0_2 = app.core.DispatchLambda
