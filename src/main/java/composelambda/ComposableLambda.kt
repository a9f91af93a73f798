package composelambda

// ComposableLambdaImpl under the package ActionLambda2 names it by (composable.ComposableLambda).
typealias ComposableLambda = composable.ComposableLambda
