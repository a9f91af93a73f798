package app.coroutines2

/**
 * The station search sheet's actions over one state (RouteSearchSheet: 27 closes the sheet, 28 and
 * 26 clear the origin and destination texts) are BooleanToggleAction's kinds of those numbers.
 */
typealias StateAction = BooleanToggleAction
