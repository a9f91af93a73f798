/*
 * Holds three optional numeric ids, each null by default, as one parcelable value.
 */
package uz.atto.android.core.models.student

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StudyInfoRequest(
    val universityId : Long? = null,
    val degreeId : Long? = null,
    val levelId : Long? = null,
): Parcelable
