@file:Suppress("ClassName")

package app.flow2

/** A view model's store, as the view models type it. */
typealias a_2 = StateHolder
