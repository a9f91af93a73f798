/*
 * Parcelable group of universities, degrees and levels; each list may be null.
 */
package uz.atto.android.core.models.student

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StudyInfo(
    val universities: List<University>? = null,
    val degrees: List<StudyDegree>? = null,
    val levels: List<StudyLevel>? = null
) : Parcelable
