package app.pager

/** Compose foundation's PagerState (scrollToPage) under the name ScooterActionLambda kind 8 casts to. */
typealias PagerController = androidx.compose.foundation.pager.PagerState
