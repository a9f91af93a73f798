@file:Suppress("ClassName")

package il

import kotlinx.coroutines.Job

/** A launched coroutine's job. */
typealias s1_2 = Job
