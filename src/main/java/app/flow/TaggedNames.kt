package app.flow

/** The tag fixed at construction, under the name the ordering check (CoroutineTask kind 7) reads. */
val Tagged.order: Int get() = tag
