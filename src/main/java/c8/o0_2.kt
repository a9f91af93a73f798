package c8

import android.os.Bundle
import androidx.navigation.NavType

/**
 * A navigation argument type: a reads the value from a bundle, d parses it from a route, e puts it
 * into a bundle and f writes it into a route.
 */
abstract class o0_2(isNullableAllowed: Boolean) : NavType<Any?>(isNullableAllowed) {
    abstract fun a(key: String, bundle: Bundle): Any?

    abstract fun d(value: String): Any?

    abstract fun e(bundle: Bundle, key: String, value: Any?)

    abstract fun f(value: Any?): String

    override fun get(bundle: Bundle, key: String): Any? = a(key, bundle)

    override fun parseValue(value: String): Any? = d(value)

    override fun put(bundle: Bundle, key: String, value: Any?) = e(bundle, key, value)

    override fun serializeAsValue(value: Any?): String = f(value)
}
