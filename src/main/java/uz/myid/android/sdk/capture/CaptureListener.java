package uz.myid.android.sdk.capture;

import org.jetbrains.annotations.NotNull;

import uz.myid.android.sdk.capture.model.CaptureEvent;

/**
 * Interface for listening to the capture process events and results.
 */
public interface CaptureListener {

    /**
     * Called when a specific capture event is triggered during the capture process.
     *
     * @param event The capture event that occurred.
     */
    void onEvent(@NotNull CaptureEvent event);

    /**
     * Called with the result of the capture process.
     *
     * @param result The result of the capture process.
     */
    void onCaptureResult(CaptureResult result);

    /**
     * Called when an error occurs during the capture process.
     *
     * @param e The exception that occurred.
     */
    void onError(MyIdException e);

}
