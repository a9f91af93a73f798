package snapshots

/** A list whose changes recompose its readers (Compose SnapshotStateList). */
typealias ObservableList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
