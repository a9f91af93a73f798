package tags

import androidx.camera.core.impl.TagBundle

/** The empty tag bundle; kind is the R8 variant that built it. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun DefaultTagBundle(kind: Int): TagBundle = TagBundle.emptyBundle()
