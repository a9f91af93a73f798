/*
 * Each invoke looks up the tvGuideDescription TextView in the given CaptureSession; nothing is
 * cached, so every call repeats the lookup.
 */
package uz.myid.android.sdk.c.flow

import android.widget.TextView
import uz.genesis.asop.R

internal class GuideDescriptionViewLambda(private val outer: CaptureSession) : () -> TextView {
    override fun invoke(): TextView = GuideDescriptionLookup.findGuideDescriptionView(outer)
}

private object GuideDescriptionLookup {

    fun findGuideDescriptionView(outer: CaptureSession): TextView {
        return outer.findViewById(R.id.tvGuideDescription)
    }

}
