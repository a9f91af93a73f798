/*
 * Parcelable pair of an optional id and name.
 */
package uz.atto.android.core.models.student

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StudyDegree(
    val id: Long? = null,
    val name: String? = null
) : Parcelable
