package services

import retrofit2.Retrofit

/** Creates a Retrofit service; the names are those of the checked parameter and expression. */
object ServiceFactory {
    @JvmStatic
    fun <T> createService(retrofit: Retrofit?, parameterName: String, service: Class<T>, expression: String): T {
        checkNotNull(retrofit) { "Parameter specified as non-null is null: $parameterName" }
        return checkNotNull(retrofit.create(service)) { "$expression must not be null" }
    }
}
