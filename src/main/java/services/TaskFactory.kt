package services

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Tasks.forResult: a task already completed with the value. */
object TaskFactory {
    @JvmStatic
    fun <T> forResult(value: T): Task<T> = Tasks.forResult(value)
}
