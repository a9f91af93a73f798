package lazylist

// R8's name of foundation's LazyListScope, the receiver of LazyColumn's content.
typealias f_2 = androidx.compose.foundation.lazy.LazyListScope
