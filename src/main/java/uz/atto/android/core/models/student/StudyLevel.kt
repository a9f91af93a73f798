/*
 * Pairs an optional id with an optional numeric level, both null by default.
 */
package uz.atto.android.core.models.student

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StudyLevel(
    val id : Long? = null,
    val level : Long? = null
): Parcelable
