package app.compose

/** What the face-pay screen hears from its flow: Success closes it with RESULT_OK. */
sealed interface FacePayEvent {
    data object Success : FacePayEvent
}

/** The event sent once the photo is uploaded: FacePayEvent.Success. */
typealias FacePayAction = FacePayEvent.Success
