package app.railways

import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.DefaultProviders

/*
 * Cases of ScreenLambdas that are library internals (Navigation: the anim and popUpTo option
 * builders, NavControllerViewModel's factory, NavDestination's parent chain and NavGraph's start
 * destination, 6-13; kotlinx-serialization-json: JsonElementSerializer's descriptor and
 * JsonObject's toString, 14-15): they read the libraries' private state, so they can't compile
 * outside them; only the libraries start them. Moved here unchanged; this file stays out of the
 * build (build/excluded.txt).
 */

private fun cases6to15(variant: Int, it: Any?): Any? {
    when (variant) {
                6 -> {
                    val anim = it as c8.c_2
                    // Both fields are set to 0.
                    anim.a = 0;
                    anim.b = 0
                    return Unit
                }

                7 -> {
                    val popUpTo = it as c8.t0_2
                    popUpTo.b = true
                    return Unit
                }

                // The creation extras are only type-checked, not read.
                8 -> {
                    it as CreationExtras
                    return c8.t_2()
                }
                9 -> return (it as c8.a0_2).x
                10 -> {
                    val graph = (it as c8.a0_2) as? c8.c0_2
                    // Anything that is not a graph returns null instead of a node.
                    if (graph == null) {
                        return null
                    } else {
                        val nodes = graph.D
                        return nodes.r(nodes.b)
                    }
                }

                // Only checks the argument type; nothing is modified.
                11 -> {
                    it as c8.t0_2
                    return Unit
                }
                12 -> {
                    it as c8.t0_2
                    return Unit
                }
                13 -> {
                    val options = it as c8.k0_2
                    options.b = true
                    return Unit
                }

                // Registers the five JSON element kinds by name, each with its own provider.
                14 -> {
                    val builder = it as zl.a_2
                    zl.a_2.a(builder, "JsonPrimitive", cm.p_2(DefaultProviders(15)))
                    zl.a_2.a(builder, "JsonNull", cm.p_2(DefaultProviders(16)))
                    zl.a_2.a(builder, "JsonLiteral", cm.p_2(DefaultProviders(17)))
                    zl.a_2.a(builder, "JsonObject", cm.p_2(DefaultProviders(18)))
                    zl.a_2.a(builder, "JsonArray", cm.p_2(DefaultProviders(19)))
                    return Unit
                }

                // The key goes through the helper before the colon, while the value is appended
                // through its own toString.
                15 -> {
                    val entry = it as Map.Entry<*, *>
                    val key = entry.key as String
                    val value = entry.value as cm.m_2
                    val builder = StringBuilder()
                    dm.b0_2.a(builder, key)
                    return builder.append(':').append(value).toString()
                }
    }
    return null
}
