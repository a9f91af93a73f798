package androidx.activity

import android.content.pm.PackageManager

/** R8's outline class of API-level helpers that it moved under this name. */
object t_2 {
    /** The flags-object form of getPackageInfo's flags (API 33+): no flags. */
    @JvmStatic
    fun c(): PackageManager.PackageInfoFlags = PackageManager.PackageInfoFlags.of(0L)
}
