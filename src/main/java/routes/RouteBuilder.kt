package routes

import kotlinx.serialization.KSerializer

/**
 * Builds a route from a serializable route class: [path] starts as the class's serial name and
 * takes one "/value" segment a path argument; query arguments follow as "?name=value&…".
 */
class RouteBuilder(@JvmField val serializer: KSerializer<*>) {
    @JvmField var path: Any? = serializer.descriptor.serialName
    private var query = ""

    fun addQuery(name: String, value: String?) {
        query += (if (query.isEmpty()) "?" else "&") + name + "=" + value
    }

    fun build(): String = path.toString() + query
}
