/*
 * Each invoke looks up the tvMessage TextView in the given CaptureSession without caching, so
 * every call repeats findViewById.
 */
package uz.myid.android.sdk.c.flow

import android.widget.TextView
import uz.genesis.asop.R

internal class GuideMessageViewLambda(private val outer: CaptureSession) : () -> TextView {
    override fun invoke(): TextView = MessageViewLookup.findMessageView(outer)
}

private object MessageViewLookup {

    fun findMessageView(outer: CaptureSession): TextView {
        return outer.findViewById(R.id.tvMessage)
    }

}
