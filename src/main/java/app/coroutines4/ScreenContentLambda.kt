/*
 * Performs one of three actions, chosen by kind, on the argument it is invoked with. Kind 0
 * positions a placeable horizontally from a cursor rectangle and a scroll position. Kind 1 records
 * every state object read while computing a derived state, together with a nesting level. Every
 * other kind fills a navigation argument from one serializer element, and the secondary
 * constructor always selects this branch.
 */
package app.coroutines4

import app.coroutines4.i3_2
import app.coroutines4.r1_2
import app.coroutines4.v1_2
import kotlinx.serialization.KSerializer

public class ScreenContentLambda(
    public val first: Any?,
    public val second: Any?,
    public val third: Any?,
    public val number: Int,
    public val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * The parameter order here differs from the primary constructor, with number second and the
     * map third. Kind is fixed to 2.
     */
    public constructor(first: KSerializer<*>, number: Int, second: Map<*, *>, third: String) : this(
        first = first,
        second = second,
        third = third,
        number = number,
        kind = 2,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val scroller = first as r1_2
                val measureScope: l4.u_2 = second as l4.v0_2
                val placeable = third as l4.g1_2
                val placementScope = o as l4.f1_2
                val cursor = scroller.i
                val position = scroller.a
                val transformed = scroller.x
                // y is called on every placement, and a null layout passes null on to v1_2.k.
                val layout = scroller.y.invoke() as i3_2?
                val cursorRect = v1_2.k(
                    placementScope,
                    cursor,
                    transformed,
                    layout?.a,
                    measureScope.layoutDirection == l5.m_2.Rtl,
                    placeable.a,
                )
                val orientation = o1.x0_2.Horizontal
                val width = placeable.a
                position.a(orientation, cursorRect, number, width)
                // The placeable is shifted left by the rounded scroll value, e.g. h() = 12.6 gives
                // an x of -13, and y is always 0.
                l4.f1_2.k(placementScope, placeable, Math.round(-position.a.h()), 0)
            }

            1 -> {
                val derivedState = first as b3.j0_2<*>
                val nesting = second as j3.e_2
                val dependencies = third as f1.e0_2<Any?>
                // The check is by identity, so only the derived state itself triggers the error.
                if (o === derivedState) {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                }
                if (o is l3.u_2) {
                    // keep the smallest relative nesting level seen for each read state object
                    val level = nesting.a - number
                    val slot = dependencies.d(o)
                    // For example, nesting.a = 5 and number = 2 give a level of 3. An existing
                    // level of 1 is kept, and an absent slot (index below 0) is compared with
                    // Int.MAX_VALUE, so 3 is stored.
                    dependencies.h(Math.min(level, if (slot >= 0) dependencies.c[slot] else Int.MAX_VALUE), o)
                }
            }

            else -> {
                val serializer = first as KSerializer<*>
                val typeMap = second as Map<*, *>
                val route = third as String
                val builder = o as c8.k_2
                val descriptor = serializer.descriptor
                val index = number
                val elementDescriptor = descriptor.getElementDescriptor(index)
                val nullable = elementDescriptor.isNullable
                // If no type is found for the element, the message is built from the route, both
                // serial names and the map's text.
                val navType = g8.d_2.a(elementDescriptor, typeMap)
                    ?: throw IllegalArgumentException(
                        g8.d_2.g(
                            route,
                            elementDescriptor.serialName,
                            serializer.descriptor.serialName,
                            typeMap.toString(),
                        )
                    )
                val argument = builder.a
                argument.a = navType
                argument.b = nullable
                // The c flag is only ever set to true here and is never cleared for non-optional
                // elements.
                if (serializer.descriptor.isElementOptional(index)) {
                    argument.c = true
                }
            }
        }
    }
}
