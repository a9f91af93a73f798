package uz.myid.android.sdk.callback7;

/**
 * Marker interface.
 */
public interface SdkMarker {
}
