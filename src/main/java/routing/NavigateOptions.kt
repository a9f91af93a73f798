package routing

/** Navigation's NavOptionsBuilder (the receiver of navigate's options lambda). */
typealias NavigateOptions = androidx.navigation.NavOptionsBuilder
