package flows

/** The state flow a counting flow reads its values from. */
typealias UpstreamStateFlow<T> = kotlinx.coroutines.flow.StateFlow<T>
