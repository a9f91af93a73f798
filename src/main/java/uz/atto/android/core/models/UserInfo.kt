package uz.atto.android.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uz.atto.android.core.models.face_pay.FacePayInfo
import uz.atto.android.core.models.palm_pay.JalreVoInfo

/**
 * Every field is nullable with a null default, so any subset can be omitted. Parcelize requires
 * FacePayInfo and JalreVoInfo to be Parcelable too.
 */
@Parcelize
data class UserInfo(
    val id: String? = null,
    val phoneNumber: String? = null,
    val fullName: String? = null,
    val balance: Double? = null,
    val dateOfBirth: String? = null,
    val universityId: Long? = null,
    val universityTitle: String? = null,
    val universityName: String? = null,
    val degreeId: Long? = null,
    val degreeName: String? = null,
    val levelId: Long? = null,
    val level: String? = null,
    val kiwiRegistered: Boolean? = null,
    val kiwiAvailable: Boolean? = null,
    val facePay: FacePayInfo? = null,
    val jalreVo: JalreVoInfo? = null
) : Parcelable
