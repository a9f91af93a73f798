package listeners

import com.google.android.gms.tasks.OnSuccessListener

/** A Play services task's success listener that hands the result to [callback]. */
class ListenerAdapter(private val kind: Int, private val callback: (Any?) -> Any?) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
