package com.google.mlkit.common.sdkinternal

import com.google.android.gms.tasks.Continuation

/** A module instance of the view-model component; ScreenComponent keeps it as sdkInternal. */
class b_2 {
    companion object {
        /** The continuation that turns a finished task into a `Task<Void>` (the fused client's removal result). */
        @JvmField
        val i: Continuation<Any?, Void?> = Continuation { null }
    }
}
