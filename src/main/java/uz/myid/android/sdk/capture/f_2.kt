package uz.myid.android.sdk.capture

import uz.myid.android.sdk.capture.model.e_2 as CaptureEvent

/**
 * The identity SDK's result callback, as the screens that start the SDK implement it
 * (MainActivity, CardsActivity): a result, an event of the capture, an error.
 */
interface f_2 {
    fun s(result: c_2)

    fun onEvent(event: CaptureEvent)

    fun v(exception: MyIdException)
}
