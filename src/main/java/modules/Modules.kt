package modules

import android.content.Context

/** The local and remote versions of an optional module. */
interface VersionSource {
    fun localVersion(context: Context, moduleId: String): Int

    fun remoteVersion(context: Context, moduleId: String, forceStaging: Boolean): Int
}

/**
 * The versions found for a module and the choice made: -1 local, 1 remote, 0 none.
 */
class ModuleSelection {
    @JvmField
    var localVersion: Int = 0

    @JvmField
    var remoteVersion: Int = 0

    @JvmField
    var choice: Int = 0
}

/** Chooses between the local and the remote version of a module. */
interface ModuleSelector {
    fun select(context: Context, moduleId: String, source: VersionSource): ModuleSelection
}
