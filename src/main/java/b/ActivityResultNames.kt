package b

import androidx.activity.result.ActivityResultLauncher

/** ActivityResultLauncher under its R8 name. */
typealias m_2<I> = ActivityResultLauncher<I>

/** `launch(input)`. */
fun <I> ActivityResultLauncher<I>.a(input: I) = launch(input)
