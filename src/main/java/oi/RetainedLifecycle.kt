@file:JvmName("RetainedLifecycleKt")

package oi

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl

/** The activity-retained lifecycle: its listeners run when the retained component is cleared. */
fun h(): RetainedLifecycleImpl = RetainedLifecycleImpl()
