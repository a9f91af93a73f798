package uz.myid.android.sdk.capture.model

/** An event of the identity SDK's capture, handed to f_2.onEvent. */
class e_2
