package g

/** The activity a composition's context unwraps to. */
typealias i_2 = androidx.activity.ComponentActivity
