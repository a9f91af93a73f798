package app.loaders

/** The repositories' merged suspend lambda (kind 12: the station list), under the name MultiActionLambda builds it by. */
typealias LoaderLambda = app.coroutines2.MultiStateSuspendLambda
