@file:Suppress("ClassName")

package l3

/** Compose runtime's SnapshotStateList under the name the decompiled files use. */
typealias o_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
