/*
 * Builds the multipart body when invoked and sends it through facePayApi.createFacePay.
 */
package app.remote

import okhttp3.MultipartBody

class MultipartUploadLambda(
    private val repository: FacePayRepository,
    private val builder: MultipartBody.Builder
) {
    suspend operator fun invoke(): Any {
        return repository.facePayApi.createFacePay(builder.build())
    }
}
