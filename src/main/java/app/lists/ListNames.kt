/*
 * Names Compose's LazyListState, the scroll state of a lazy list.
 */
package app.lists

typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState
