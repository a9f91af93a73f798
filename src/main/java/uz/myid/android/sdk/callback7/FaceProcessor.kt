/*
 * Declares an empty interface that asks nothing of its implementers.
 */
package uz.myid.android.sdk.callback7

interface FaceProcessor {
}
