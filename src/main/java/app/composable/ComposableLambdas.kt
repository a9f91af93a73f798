package app.composable

/** ComposableLambdaKt under the name the ticket details screen imports it by. */
typealias ComposableLambdas = app.compose.lambda.ComposableLambdas
