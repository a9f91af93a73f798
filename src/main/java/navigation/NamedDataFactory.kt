package navigation

/**
 * MainViewModel's effects that carry no data are the first commit's numbered factory under another
 * name: kind 24 (the primary action) gives NavigateToCardsList; kind 25 is one of its unreached cases.
 */
typealias NamedDataFactory = app.scooter.map.AppInitializer
