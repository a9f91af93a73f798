@file:Suppress("ClassName")

package i1

/** The merged Function1 hub (state updates, navigation graphs) under its R8 name. */
typealias h0_2 = app.core.DispatchLambda
