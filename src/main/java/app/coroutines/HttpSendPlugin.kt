/*
 * Holds one typed attribute key named "HttpSend", built once by the companion. The key pairs the
 * plugin class with its reflected type when reflection can supply that type.
 */
package app.coroutines

import attributes.TypedKey
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KType
import kotlin.reflect.typeOf

class HttpSendPlugin private constructor(val id: Int) {
    val handlers = ArrayList<Any?>()

    companion object {
        @JvmField
        val pluginKey: TypedKey = run {
            val kClass = HttpSendPlugin::class
            var type: KType? = null
            try {
                type = typeOf<HttpSendPlugin>()
            } catch (e: Throwable) {
                // the type stays unknown when reflection cannot resolve it
            }
            // If typeOf threw, the key carries only the class, with a null type.
            TypedKey("HttpSend", TypeInfo(kClass, type))
        }
    }
}
