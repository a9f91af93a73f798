/*
 * Holds an optional id and two optional strings, title and name, all null by default.
 */
package uz.atto.android.core.models.student

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class University(
    val id : Long? = null,
    val title : String? = null,
    val name : String? = null
): Parcelable
