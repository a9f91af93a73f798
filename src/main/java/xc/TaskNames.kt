package xc

import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor

// Play services task classes under the names the files use.
typealias f_2 = com.google.android.gms.tasks.OnFailureListener

/** The main-thread executor of Play services tasks. */
object l_2 {
    @JvmField
    val a: Executor = TaskExecutors.MAIN_THREAD
}

/** `addOnSuccessListener(listener)`. */
fun <T> com.google.android.gms.tasks.Task<T>.g(listener: com.google.android.gms.tasks.OnSuccessListener<in T>) =
    addOnSuccessListener(listener)

/** `addOnFailureListener(executor, listener)`. */
fun <T> com.google.android.gms.tasks.Task<T>.d(executor: Executor, listener: com.google.android.gms.tasks.OnFailureListener) =
    addOnFailureListener(executor, listener)
