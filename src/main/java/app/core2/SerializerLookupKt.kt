/*
 * Resolves kotlinx.serialization serializers for classes and their type arguments.
 * serializersForTypes turns each type argument into a serializer through typeSerializer.
 * serializerForClass then picks a list, set, map, entry, pair, triple or array serializer by
 * class, passing the argument serializers in order, and anything else falls to bm.i1_2.d.
 * serializerOrNull and serializerOrThrow handle classes looked up without arguments.
 */
package app.core2

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.Pair
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet

fun KClass<*>.serializerForClass(
    serializers: ArrayList<KSerializer<*>>,
    elementClassifierIfArray: () -> KClassifier?
): KSerializer<*>? {
    // Argument serializers are read by position, so the list must hold one per type argument in
    // order. Collections read index 0; maps, entries and pairs read 0 and 1; Triple reads 0 to 2.
    val serializer: KSerializer<*>? = when (this) {
        Collection::class, List::class, MutableList::class, ArrayList::class -> bm.d_2(serializers[0], 0)
        HashSet::class -> bm.d_2(serializers[0], 1)
        Set::class, MutableSet::class, LinkedHashSet::class -> bm.d_2(serializers[0], 2)
        HashMap::class -> bm.i0_2(serializers[0], serializers[1], 0)
        Map::class, MutableMap::class, LinkedHashMap::class -> bm.i0_2(serializers[0], serializers[1], 1)
        Map.Entry::class -> bm.x0_2(serializers[0], serializers[1], 0)
        Pair::class -> bm.x0_2(serializers[0], serializers[1], 1)
        Triple::class -> bm.z1_2(serializers[0], serializers[1], serializers[2])
        else -> {
            // Arrays take their element class from elementClassifierIfArray, which is called only
            // here, and their element serializer from index 0.
            if (java.isArray)
                bm.r1_2(elementClassifierIfArray() as KClass<Any>, serializers[0])
            else null
        }
    }
    // When no case above yields a serializer, bm.i1_2.d receives the class and every argument
    // serializer as varargs.
    return serializer
        ?: bm.i1_2.d(this, *serializers.toTypedArray())
}

fun KClass<*>.serializerOrThrow(): KSerializer<*> =
    serializerOrNull() ?: bm.i1_2.i(this)

fun em.f_2.serializerForType(type: KType): KSerializer<*>? = typeSerializer(type, forMarkedNullableType = false)

/**
 * bm.i1_2.d is tried first; bm.q1_2.a is consulted only when it returns null.
 */
fun KClass<*>.serializerOrNull(): KSerializer<*>? =
    bm.i1_2.d(this) ?: bm.q1_2.a.get(this) as KSerializer<*>?

/**
 * Helper function to return a list of serializers from a list of type arguments.
 * Returns null if any of the serializers is not found, unless forMarkedNullableType is set,
 * in which case a missing serializer fails the lookup.
 */
fun em.f_2.serializersForTypes(
    typeArguments: List<KType>,
    forMarkedNullableType: Boolean
): ArrayList<KSerializer<*>>? {
    return typeArguments.mapTo(ArrayList<KSerializer<*>>(typeArguments.size)) { type ->
        if (forMarkedNullableType) {
            typeSerializer(type, forMarkedNullableType = true)
                ?: bm.i1_2.i(bm.i1_2.h(type))
        } else {
            serializerForType(type) ?: return null
        }
    }
}
