package androidx.camera.core.impl

/**
 * Exception with the four standard constructors plus one that can prefix a malformed Content-Type
 * message.
 */
class d0_2 : Exception {
    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)

    // Option 8 keeps the message as given; any other option reports a malformed Content-Type value.
    constructor(message: String, option: Int) : super(
        if (option != 8) "Bad Content-Type format: $message" else message
    )
}
