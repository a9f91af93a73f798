/*
 * Resolves a serializer for a whole KType in two passes. The first pass goes through the xl.f_2
 * lookups. The second builds a serializer from the class, em.f_2.b and xl.c_2, resolving type
 * arguments through serializersForTypes and combining them with serializerForClass. Star
 * projections are rejected before either pass.
 */
package app.core2

import kotlinx.serialization.KSerializer
import kotlin.reflect.KType
import java.util.ArrayList

fun em.f_2.typeSerializer(
    type: KType,
    forMarkedNullableType: Boolean
): KSerializer<*>? {
    val kClass = bm.i1_2.h(type)
    val isMarkedNullable = type.isMarkedNullable
    val typeArguments = type.arguments
    val typeArgumentsWithoutStars = typeArguments.mapTo(ArrayList<KType>(typeArguments.size)) {
        it.type ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had ${it.type}")
    }
    // Cached lookup first
    var typeSerializer: KSerializer<*>? = if (typeArgumentsWithoutStars.isEmpty()) {
        if (!bm.i1_2.g(kClass) || em.f_2.b(this, kClass) == null) {
            // Nullability is settled here by picking xl.f_2.b or xl.f_2.a, and below xl.f_2.d or
            // xl.f_2.c. That is why hits from this pass are returned without the ic.j0_2.a
            // wrapping at the end.
            if (isMarkedNullable) xl.f_2.b.p(kClass) else xl.f_2.a.p(kClass)
        } else null
    } else {
        if (!(this as em.d_2).f) {
            val result = if (!isMarkedNullable) xl.f_2.c.q(kClass, typeArgumentsWithoutStars) else xl.f_2.d.q(kClass, typeArgumentsWithoutStars)
            result.getOrNull()
        } else null
    }

    if (typeSerializer != null) {
        return typeSerializer
    }

    // Uncached lookup: built-in, contextual, then polymorphic
    typeSerializer = if (typeArgumentsWithoutStars.isEmpty()) {
        kClass.serializerOrNull() ?: em.f_2.b(this, kClass) ?: (if (bm.i1_2.g(kClass)) xl.c_2(kClass) else null)
    } else {
        // A null from serializersForTypes makes the whole lookup return null, skipping both the
        // class-based fallbacks and the nullable wrapping.
        val serializers = serializersForTypes(typeArgumentsWithoutStars, forMarkedNullableType) ?: return null
        kClass.serializerForClass(serializers) { typeArgumentsWithoutStars[0].classifier }
            ?: a(kClass, serializers)
            ?: if (bm.i1_2.g(kClass)) xl.c_2(kClass) else null
    }
    return typeSerializer?.let { serializer ->
        when {
            isMarkedNullable -> ic.j0_2.a(serializer)
            else -> serializer
        }
    }
}
