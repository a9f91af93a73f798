/*
 * For kind 1, rebuilds saved navigation state from an Android Bundle into the object returned by
 * ib_2.a(context) and returns that object; any other kind yields Unit. The bundle is read in a
 * fixed order: the class loader first, then the navigator-state bundle and the back-stack bundle
 * list, then the destination-id to back-stack-id map, then each named navigator's saved entries,
 * and last the deep-link flag. A missing key leaves the matching field null or untouched. A key
 * that is present but holds null is reported through BundleErrors.missingKey and then throws
 * NullPointerException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.flow

import android.content.Context
import android.os.Bundle

import com.google.android.gms.internal.mlkit_vision_face_bundled.ib_2

import app.navigation.SavedEntryState
import app.savedstate.BundleErrors
import app.savedstate.BundleReader

/*
 * The case of ActionDispatcher that is library internals: kind 1 is Navigation Compose's
 * NavHostController saver restoring the controller's private back-stack state from its bundle
 * (rememberNavController); only the library starts it. Moved here unchanged; this file stays out
 * of the build (build/excluded.txt).
 */

private fun libraryCases(context: Context, kind: Int, p0: Any?): Any? {
        return when (kind) {
            1 -> {
                // Restores the saved navigation state from the bundle
                val bundle = p0 as Bundle?
                val navHostHelper = ib_2.a(context)
                // The class loader is set before any value is read, so nested Parcelable values
                // are unparcelled with the loader of navHostHelper.context. With a null bundle
                // nothing is set.
                bundle?.setClassLoader(navHostHelper.context.getClassLoader())
                val navController = navHostHelper.store
                val navigatorState = navController.backStackStates
                if (bundle != null) {
                    val bundle2 = if (bundle.containsKey("android-support-nav:controller:navigatorState")) BundleReader.getBundle("android-support-nav:controller:navigatorState", bundle) else null
                    navController.navigatorStateToRestore = bundle2
                    navController.backStackToRestore = if (bundle.containsKey("android-support-nav:controller:backStack")) BundleReader.getBundleList("android-support-nav:controller:backStack", bundle).toTypedArray<Bundle>() else null
                    // navigatorState is cleared even when the bundle has no back-stack states key,
                    // so entries from an earlier restore never survive it.
                    navigatorState.clear()
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds")) {
                        // The id map is filled only when both keys exist; with either one missing
                        // it is left as it was.
                        if (bundle.containsKey("android-support-nav:controller:backStackIds")) {
                            val intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                            if (intArray != null) {
                                var i2 = 0
                                val stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                                if (stringArrayList != null) {
                                    for (i in intArray) {
                                        val backStackDestId = i
                                        val backStackUniqueId = i2 + 1
                                        // Ids are paired by position, with i2 as the running
                                        // index. Example: dest ids [7, 9] with ids ["a", ""] put 7
                                        // to "a" and 9 to null, because an empty string is stored
                                        // as null. A string list shorter than the int array makes
                                        // get throw.
                                        navController.backStackMap.put(backStackDestId, if (stringArrayList.get(i2) != "") stringArrayList.get(i2) else null)
                                        i2 = backStackUniqueId
                                    }
                                } else {
                                    BundleErrors.missingKey("android-support-nav:controller:backStackIds")
                                    throw NullPointerException()
                                }
                            } else {
                                BundleErrors.missingKey("android-support-nav:controller:backStackDestIds")
                                throw NullPointerException()
                            }
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        val list = bundle.getStringArrayList("android-support-nav:controller:backStackStates") ?: run { BundleErrors.missingKey("android-support-nav:controller:backStackStates"); throw NullPointerException() }
                        for (i3 in list) {
                            val navigatorName = i3
                            // Each navigator's entries sit under the shared prefix plus its name.
                            // A listed name with no such key is skipped and gets no deque.
                            if (BundleReader.hasKey("android-support-nav:controller:backStackStates:" + navigatorName, bundle)) {
                                val backStackBundle = BundleReader.getBundleList("android-support-nav:controller:backStackStates:" + navigatorName, bundle)
                                val arrayDeque = ArrayDeque<SavedEntryState>(backStackBundle.size)
                                for (i4 in backStackBundle) {
                                    // Entries keep the bundle list's order; an element that is not
                                    // a Bundle throws ClassCastException.
                                    arrayDeque.addLast(SavedEntryState(i4 as Bundle))
                                }
                                navigatorState.put(navigatorName, arrayDeque)
                            }
                        }
                    }
                }
                if (bundle != null) {
                    val bool2 = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // A stored true gives true. When the first read gives false, a second read
                    // with default true tells two cases apart: an absent key returns true and
                    // yields null, while a stored false returns false and yields false. Both cases
                    // end as false on the next line.
                    val bool3: Boolean? = if (!bool2 && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) null else bool2
                    navHostHelper.deepLinkHandled = bool3 ?: false
                }
                // navHostHelper is returned even for a null bundle; in that case this method
                // changes nothing on it.
                return navHostHelper
            }

            else -> Unit
        }
}
