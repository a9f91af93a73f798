/*
 * Part of DispatchSuspendLambda's dispatch on an int kind: create() builds the lambda for kind 8
 * around a SplashScreenActivity or for kind 10 around a PromptDialog, and cases() runs the
 * matching body on that same receiver. Kind 8 runs root checks in a fixed sequence, where each
 * later check runs only when every earlier one found nothing, and writes the verdict into the
 * activity's isLoadingState. Kind 10 just shows the dialog. Both functions cast the receiver by
 * kind, so a kind paired with the wrong receiver fails with ClassCastException.
 */
package app.ui.flow

// Cases of DispatchSuspendLambda that nothing in the app starts (it is built only with kinds 4
// (TerminalsActivity) and 11 (TicketDetailsKt); kinds 2 and 9 are library cases) and that name
// classes the first commit lacks under any name: launch.AppLaunchCounter and
// SplashScreenActivity.lazyConfig (case 8, the root check), dialog.PromptDialog (case 10). Moved
// here unchanged with their create() branches; this file stays out of the build
// (build/excluded.txt).

import android.os.Build
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.c
import app.cards3.TopUpViewModel
import app.coroutines2.MultiStateSuspendLambda
import app.coroutines5.MultiActionLambda
import app.coroutines5.UserViewModel
import app.di.AdsManager
import app.railways.PaymentViewModel
import app.scanner.codec.ScreenConfig
import app.scanner.codec.configure
import app.tickets.BusTicketViewModel
import app.tickets.CreateOrderLambda
import com.google.android.gms.internal.mlkit_vision_face_bundled.sf_2
import com.scottyab.rootbeer.RootBeerNative
import coroutines.Launchers
import dialog.PromptDialog
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Scanner
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import launch.AppLaunchCounter
import maps.mapPackages
import paging.PagedListViewModel
import rootcheck.RootChecker
import rootcheck.RootPaths
import strings.TextConcat
import text.Builders
import util.reportError
import uz.genesis.asop.data.models.AppInfo
import uz.genesis.asop.ui.IptvActivity
import uz.genesis.asop.ui.cinema.CinemasActivity
import uz.genesis.asop.ui.main.terminals.TerminalsActivity
import uz.genesis.asop.ui.parking.ParkingActivity
import uz.genesis.asop.ui.scooters.ScooterMapActivity
import uz.genesis.asop.ui.splash.SplashScreenActivity

@Suppress("UNCHECKED_CAST")
private fun create(receiver: Any, kind: Int, continuation: Continuation<Any?>): Any? {
        // Kinds other than 8 and 10 get null instead of a lambda, so a caller must pass one of
        // these two kinds with a receiver of the matching type.
        return when (kind) {
            8 -> DispatchSuspendLambda(receiver as SplashScreenActivity, continuation, 8)
            10 -> DispatchSuspendLambda(receiver as PromptDialog, continuation, 10)
            else -> null
        }
}

private fun cases(receiver: Any, kind: Int) {
        when (kind) {
            8 -> {
                val activity = receiver as SplashScreenActivity
                // Starts as true and is cleared only at the very end, when every check in the
                // chain comes back negative; any positive check, or skipping the checks, leaves it
                // true.
                var rooted = true
                // The checks run only when AppLaunchCounter.count() is zero or less; for any
                // higher count nothing is probed and isLoadingState receives true.
                if (AppLaunchCounter.count() <= 0) {
                    val checker = activity.lazyConfig.value
                    // Each condition must be false for the chain to go on: installed root-app
                    // packages, installed dangerous-app packages, then an su or a busybox binary;
                    // && stops at the first one found.
                    if (!checker.isAnyPackageInstalled(ArrayList(RootPaths.rootAppPackages.asList())) &&
                        !checker.isAnyPackageInstalled(
                            ArrayList<String>().apply { addAll(RootPaths.dangerousAppPackages.asList()) }
                        ) &&
                        !RootChecker.checkForBinary("su") &&
                        !RootChecker.checkForBinary("busybox")
                    ) {
                        // Build properties that only a debuggable or insecure build has
                        val dangerousProps = HashMap<String, String>()
                        dangerousProps["ro.debuggable"] = "1"
                        dangerousProps["ro.secure"] = "0"
                        // Reads getprop's whole output: the \A delimiter makes Scanner return
                        // everything as one token, which is then split into lines with trailing
                        // empty entries dropped.
                        val propLines: List<String>? = try {
                            Runtime.getRuntime().exec("getprop").let { proc ->
                                try {
                                    proc.inputStream?.let { input ->
                                        Scanner(input).use { it.useDelimiter("\\A").next() }
                                            .split("\n".toRegex()).dropLastWhile { it.isEmpty() }
                                    }
                                } finally {
                                    proc.destroy()
                                }
                            }
                        } catch (e: IOException) {
                            // An exec failure, or output so empty that next() finds no token,
                            // yields null, which counts as no dangerous property found.
                            e.printStackTrace()
                            null
                        } catch (e: NoSuchElementException) {
                            e.printStackTrace()
                            null
                        }
                        var propFound = false
                        if (propLines != null) {
                            for (line in propLines) {
                                for (key in dangerousProps.keys) {
                                    if (line.contains(key)) {
                                        // A line matches only if it contains both the key and the
                                        // bracketed value that TextConcat.join builds from the
                                        // map's value; there is no break, so every match goes to
                                        // sf_2.c and keeps propFound true.
                                        val expected = TextConcat.join("[", dangerousProps[key], "]")
                                        if (line.contains(expected)) {
                                            sf_2.c("$key = $expected detected!")
                                            propFound = true
                                        }
                                    }
                                }
                            }
                        }
                        if (!propFound) {
                            // System paths that must never be mounted read-write
                            val mountLines: List<String>? = try {
                                Runtime.getRuntime().exec("mount").let { proc ->
                                    try {
                                        proc.inputStream?.let { input ->
                                            Scanner(input).use { it.useDelimiter("\\A").next() }
                                                .split("\n".toRegex()).dropLastWhile { it.isEmpty() }
                                        }
                                    } finally {
                                        proc.destroy()
                                    }
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                null
                            } catch (e: NoSuchElementException) {
                                e.printStackTrace()
                                null
                            }
                            var rwFound = false
                            if (mountLines != null) {
                                val sdk = Build.VERSION.SDK_INT
                                for (line in mountLines) {
                                    val parts = line.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                                    // The field layout depends on the SDK: up to 23 a line needs
                                    // at least 4 space-separated fields, above 23 at least 6;
                                    // shorter lines go to sf_2.a and are skipped.
                                    if (sdk <= 23 && parts.size < 4 || sdk > 23 && parts.size < 6) {
                                        sf_2.a("Error formatting mount line: $line")
                                    } else {
                                        val mountPoint: String
                                        var options: String
                                        // Above SDK 23 a line such as "/dev/block/dm-0 on /system
                                        // type ext4 (ro,seclabel)" splits into 6 parts, giving
                                        // mount point parts[2] = /system and options parts[5] =
                                        // (ro,seclabel); on older SDKs the mount point is parts[1]
                                        // and the options are parts[3].
                                        if (sdk > 23) {
                                            mountPoint = parts[2]
                                            options = parts[5]
                                        } else {
                                            mountPoint = parts[1]
                                            options = parts[3]
                                        }
                                        for (path in RootPaths.readOnlyPaths) {
                                            if (mountPoint.equals(path, ignoreCase = true)) {
                                                if (Build.VERSION.SDK_INT > 23) {
                                                    // Strips the parentheses, so "(ro,seclabel)" becomes
                                                    // "ro,seclabel" and its flags ro and seclabel can be
                                                    // compared one by one.
                                                    options = options.replace("(", "").replace(")", "")
                                                }
                                                val flags = options.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                                for (flag in flags) {
                                                    if (flag.equals("rw", ignoreCase = true)) {
                                                        sf_2.c("$path path is mounted with rw permissions! $line")
                                                        rwFound = true
                                                        // The break leaves only the flag loop; the remaining
                                                        // read-only paths and mount lines are still scanned,
                                                        // and rwFound stays true.
                                                        break
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (!rwFound) {
                                val tags = Build.TAGS
                                // A null Build.TAGS counts as having no test-keys, so the chain
                                // goes on.
                                if (!(tags != null && tags.contains("test-keys"))) {
                                    var process: Process? = null
                                    // Any output line from which su means su is on PATH; any
                                    // Throwable, including a failed exec, counts as not found, and
                                    // the process, if it started, is destroyed either way.
                                    val suOnPath = try {
                                        process = Runtime.getRuntime().exec(arrayOf("which", "su"))
                                        BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
                                    } catch (e: Throwable) {
                                        false
                                    } finally {
                                        process?.destroy()
                                    }
                                    if (!suOnPath) {
                                        val nativeFound: Boolean
                                        // If RootBeer's native library did not load, the native
                                        // check counts as negative instead of stopping the chain.
                                        if (!RootBeerNative().wasNativeLibraryLoaded()) {
                                            sf_2.a("We could not load the native library to test for root")
                                            nativeFound = false
                                        } else {
                                            val basePaths = RootPaths.suPaths()
                                            // One entry per element of RootPaths.suPaths(), each
                                            // built by Builders.appendToString from that base path
                                            // and "su".
                                            val suPaths = Array(basePaths.size) { i ->
                                                Builders.appendToString(StringBuilder(), basePaths[i], "su")
                                            }
                                            val rootBeerNative = RootBeerNative()
                                            nativeFound = try {
                                                rootBeerNative.setLogDebugMessages(true)
                                                // A result above zero counts as root; an
                                                // UnsatisfiedLinkError from the native call counts
                                                // as negative.
                                                rootBeerNative.checkForRoot(suPaths) > 0
                                            } catch (e: UnsatisfiedLinkError) {
                                                false
                                            }
                                        }
                                        // The magisk binary check runs last, and only when the
                                        // native check was negative; this is the one place where
                                        // rooted can become false.
                                        if (!nativeFound && !RootChecker.checkForBinary("magisk")) {
                                            rooted = false
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Written on every path through kind 8, including when the checks were skipped.
                activity.isLoadingState.value = rooted
            }
            // Kind 10 only shows the receiver, which must be a PromptDialog.
            10 ->
                (receiver as PromptDialog).show()
        }
}
