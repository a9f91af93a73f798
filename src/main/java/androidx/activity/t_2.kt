package androidx.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag

/** R8's outline class of API-level helpers that it moved under this name. */
object t_2 {
    /** The flags-object form of getPackageInfo's flags (API 33+): no flags. */
    @JvmStatic
    fun c(): PackageManager.PackageInfoFlags = PackageManager.PackageInfoFlags.of(0L)

    /** The typed lookup of the intent's NFC tag extra (API 33+). */
    @JvmStatic
    fun C(intent: Intent): Tag? = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG, Tag::class.java)
}
