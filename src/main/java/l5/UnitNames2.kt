@file:Suppress("ClassName")

package l5

/**
 * The R8 name that the railway screens' merged Function1 (app.railways.ScreenLambdas) takes in its
 * one-argument constructor, which nothing calls. Taken as `Dp` (not verified against the library's
 * mapping); only its being a type other than Int matters to that constructor.
 */
typealias e_2 = androidx.compose.ui.unit.Dp
