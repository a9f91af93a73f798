package tasks

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task

/** Play services tasks under the names the files use. */
typealias FailureListener = OnFailureListener
typealias PendingResult = Task<Boolean>
typealias ResultContinuation = SuccessContinuation<Any?, Boolean>
