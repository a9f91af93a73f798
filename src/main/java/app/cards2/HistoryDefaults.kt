package app.cards2

/** Defaults of the trip history: the list starts empty. */
internal object HistoryDefaults {
    val list: List<Any> = emptyList()
}
