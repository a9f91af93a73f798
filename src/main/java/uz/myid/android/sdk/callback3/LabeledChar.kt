/*
 * Pairs a label with one character; its activity has no parent.
 */
package uz.myid.android.sdk.callback3

import uz.myid.android.sdk.callback2.NativeCallbackActivity

internal class LabeledChar(val label: String, val symbol: Char) :
    NativeCallbackActivity(null)
