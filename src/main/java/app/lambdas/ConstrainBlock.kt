package app.lambdas

/**
 * The merged Function1 hub (app.railways.ScreenLambdas) under the name the amount section's close
 * button gives it: its kind 26 links the button's top and end to the parent's with a 20 dp margin.
 */
typealias ConstrainBlock = app.railways.ScreenLambdas
