package adactions

// The ad actions reported to the server under the package EventCollector names.
typealias AdAction = action.AdAction
