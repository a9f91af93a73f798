/*
 * Builds the multipart body anew on each invoke and passes it to facePayApi.updateFacePay.
 */
package app.remote

import okhttp3.MultipartBody

internal class MultipartUploadLambda2(private val owner: FacePayRepository, private val builder: MultipartBody.Builder) {
    suspend operator fun invoke() = owner.facePayApi.updateFacePay(builder.build())
}
