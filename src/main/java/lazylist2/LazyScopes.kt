package lazylist2

// R8's name of foundation's LazyGridScope, the receiver of LazyVerticalGrid's content.
typealias g_2 = androidx.compose.foundation.lazy.grid.LazyGridScope
