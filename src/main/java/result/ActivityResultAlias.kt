/*
 * Exposes AndroidX's ActivityResult under the result package for shorter imports.
 */
package result

typealias ActivityResult = androidx.activity.result.ActivityResult
