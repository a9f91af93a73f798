/*
 * Declares a single callback receiving two strings and a boolean.
 */
package uz.myid.android.sdk.a.a;

public interface d_2 {
    void a(String requestCode, String message, boolean data);
}
