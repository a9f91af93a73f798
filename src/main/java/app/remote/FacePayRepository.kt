/*
 * Wraps the face-pay service so that callers get one Boolean per call, for binding a card to a
 * face-pay id, deleting that id, or uploading a face photo. Each call goes through the handler's
 * safeApiCall, which gives back a StatusResponse. The file's FacePayApi extensions turn the
 * repository's call names into the service's own calls.
 */
package app.remote

import app.data.BaseRepository
import app.api.ApiCallHandler
import app.api.FacePayApi
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import uz.atto.android.core.models.StatusResponse
import uz.atto.android.core.models.face_pay.FacePayIdAndCard

class FacePayRepository(
    val facePayApi: FacePayApi,
    apiHelper: ApiCallHandler
) : BaseRepository(apiHelper) {

    /**
     * Returns true only when success is exactly true; false or null both give false.
     */
    suspend fun registerFacePayCard(facePayId: Long, cardId: String): Boolean {
        val body = FacePayIdAndCard(facePayId, cardId)
        // A safeApiCall result that is not a StatusResponse throws ClassCastException instead of
        // returning false.
        val response =
            (apiHelper as ApiCallHandler).safeApiCall { facePayApi.registerFacePayCard(body) } as StatusResponse
        return response.success == true
    }


    suspend fun deleteFacePayId(facePayId: Long): Boolean {
        val response =
            (apiHelper as ApiCallHandler).safeApiCall { facePayApi.unregisterFacePayCard(facePayId) } as StatusResponse
        return response.success == true
    }

    /**
     * Sends a multipart form with the id as text and the file as a JPEG part named photo, whatever
     * the file's real format.
     */
    suspend fun uploadFacePhoto(facePayId: Long, file: File): Boolean {
        val body = MultipartBody.Builder()
        body.setType(MultipartBody.FORM)
        body.addFormDataPart("facePayId", facePayId.toString())
        body.addFormDataPart(
            "photo", file.name, file.asRequestBody(
                "image/jpg".toMediaType()
            )
        )
        // The builder is handed over unbuilt; the uploadUserPhoto extension calls build() just
        // before the request.
        val response =
            (apiHelper as ApiCallHandler).safeApiCall { facePayApi.uploadUserPhoto(body) } as StatusResponse
        return response.success == true
    }

}

// The face-pay service's calls under the names the repository uses.

/** Binds a card to the face-pay id. */
suspend fun FacePayApi.registerFacePayCard(body: FacePayIdAndCard) = bindFacePayCard(body)

/** Deletes the face-pay id. */
suspend fun FacePayApi.unregisterFacePayCard(facePayId: Long) = deleteFacePay(facePayId)

/** Updates the face-pay id with the form's photo. */
suspend fun FacePayApi.uploadUserPhoto(body: MultipartBody.Builder) = updateFacePay(body.build())
