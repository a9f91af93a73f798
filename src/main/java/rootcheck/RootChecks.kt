package rootcheck

import com.scottyab.rootbeer.util.QLog
import java.io.File

// RootBeer's lists and its binary check, which R8 moved out of the library (com.scottyab.rootbeer
// Const and RootBeer.checkForBinary) into these names. Const is package-private in the library, so
// its lists are read from it by reflection.

object RootPaths {
    private val const: Class<*> = Class.forName("com.scottyab.rootbeer.Const")

    private fun list(name: String): Array<String> =
        @Suppress("UNCHECKED_CAST")
        (const.getDeclaredField(name).apply { isAccessible = true }.get(null) as Array<String>)

    /** Packages of root management apps. */
    val rootAppPackages: Array<String> get() = list("knownRootAppsPackages")

    /** Packages of apps that need or hide root. */
    val dangerousAppPackages: Array<String> get() = list("knownDangerousAppsPackages")

    /** System paths that must never be mounted read-write. */
    val readOnlyPaths: Array<String> get() = list("pathsThatShouldNotBeWritable")

    /** Directories where su and other root binaries are found (each ends with "/"). */
    @Suppress("UNCHECKED_CAST")
    fun suPaths(): Array<String> =
        const.getDeclaredMethod("getPaths").apply { isAccessible = true }.invoke(null) as Array<String>
}

object RootChecker {
    /** True when a file named filename is in any of RootBeer's su paths. */
    fun checkForBinary(filename: String): Boolean {
        var found = false
        for (path in RootPaths.suPaths()) {
            val completePath = path + filename
            if (File(path, filename).exists()) {
                QLog.v("$completePath binary detected!")
                found = true
            }
        }
        return found
    }
}
