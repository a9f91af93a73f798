package scooters

/**
 * The issue a rider reports about a scooter (the report destination reads it from the holder that
 * the scooter map fills), under the name NavContentLambda gives it.
 */
typealias ColorStyle = app.izzy.ui.IssueType
