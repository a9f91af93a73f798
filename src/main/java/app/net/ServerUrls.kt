package app.net

/**
 * Where the app's server is. The system properties app.baseUrl and app.socketUrl point the REST
 * base URL and the socket URL elsewhere (the local backend stand-in); without them the app's own
 * URLs hold.
 */
object ServerUrls {
    @JvmStatic
    fun baseUrl(default: String): String = System.getProperty("app.baseUrl") ?: default

    @JvmStatic
    fun socketUrl(default: String): String = System.getProperty("app.socketUrl") ?: default
}
