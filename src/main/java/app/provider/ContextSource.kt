package app.provider

/** Something that holds a context (FingerprintAuthHelper keeps the application's). */
interface ContextSource {
    fun getContext(): Any?
}
