package uz.myid.android.sdk.c.flow

/** The error callback, called with the failure's message (which may be null). */
typealias p_2 = (String?) -> Unit
