package app.common

// The resource readers in helpers (stringResource / painterResource called with the Composer)
// under the names the hub bodies use (e.g. ContentLambda4).

typealias StringResources = helpers.Strings
typealias IconResources = helpers.PainterResources
