package app.coroutines5

/**
 * The change-password result: the password was changed. UserAuthViewModel sends it on its events;
 * the screen's collector lets only it through (FilterCollector kind 1), then says so and closes.
 */
data object PassThroughValue
