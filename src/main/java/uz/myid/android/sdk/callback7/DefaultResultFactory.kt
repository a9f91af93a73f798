/*
 * Supplies one shared factory whose every invocation returns a new ScanState built with 0.
 */
package uz.myid.android.sdk.callback7

import kotlin.jvm.internal.Lambda
import uz.myid.android.sdk.core.mrz.ScanState

internal class DefaultResultFactory : Lambda<ScanState>(0), Function0<ScanState> {
    override fun invoke(): ScanState = ScanState(0)

    companion object {
        @JvmField
        val INSTANCE = DefaultResultFactory()
    }
}
