/*
 * Holds the bodies of several CaptureLambda kinds as extension functions. Each one casts its five
 * captured slots (captureI, captureX, captureY, captureZ, captureD) and its single argument back
 * to concrete types. The factory below builds kind 4, and case4 reads the slots back in the order
 * that factory stores them. Most cases return Unit, except case5, which returns whether a step
 * happened.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines4

import android.os.Bundle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CoroutineScope

// CaptureLambda cases that are Compose/navigation library internals (text field cursor and node, NavController
// back stack, animation, material3 year picker), moved here unchanged; nothing in the app builds CaptureLambda
// with these kinds (the only construction is kind 1 in app.ui.flow.DateChips).

/**
 * The arguments are stored in a different order than they are declared: coreState goes in the
 * first slot and textValue in the third. Case 4 reads them back in that same order.
 * (CaptureLambda's secondary constructor, moved here with case 4 as a factory.)
 */
fun CaptureLambda(
    textValue: d5.z_2,
    coreState: l2.b_2,
    options: d5.k_2,
    fieldState: y0_2,
    onValueChange: Function1<*, *>
): CaptureLambda = CaptureLambda(coreState, options, textValue, fieldState, onValueChange, 4)

internal fun CaptureLambda.case0(arg: Any?): Any? = run {
    val cursorState = captureI as l2.q_2
    val offsetMapping = captureX as d5.s_2
    val textValue = captureY as d5.z_2
    val textLayoutState = captureZ as z1_2
    val brush = captureD as u3.p_2
    val drawScope = arg as n4.l0_2
    drawScope.a()
    val cursorAlpha = cursorState.c.h()
    // The cursor work is skipped entirely when the alpha read from cursorState is exactly 0.
    if (cursorAlpha != 0.0f) {
        val selection = textValue.b
        y4.o0_2.c
        // The offset is the upper 32 bits of the selection value. For example, 0x0000000500000007
        // gives 5.
        val transformedOffset = offsetMapping.o((selection shr 32).toInt())
        val layout = textLayoutState.d()
        val rect = if (layout != null) {
            layout.a.c(transformedOffset)
        } else {
            // With no layout the rectangle is all zeros, so left starts at half the stroke width.
            t3.c_2(0.0f, 0.0f, 0.0f, 0.0f)
        }
        // The stroke width is floored to whole pixels and kept at least 1. For example, 2.7
        // becomes 2 and 0.4 becomes 1.
        var strokeWidthPx = Math.floor(drawScope.c0(o2_2.a).toDouble()).toFloat()
        if (strokeWidthPx < 1.0f) {
            strokeWidthPx = 1.0f
        }
        val halfStrokeWidth = strokeWidthPx / 2
        var left = rect.a + halfStrokeWidth
        // The right bound is the float stored in the upper 32 bits of the size value, less half
        // the stroke width, so the stroke ends inside that width.
        val maxLeft = Float.fromBits((drawScope.a.i.B() shr 32).toInt()) - halfStrokeWidth
        if (left > maxLeft) {
            left = maxLeft
        }
        // This lower clamp runs after the upper one, so if the area is narrower than the stroke,
        // half the stroke width wins.
        val coercedLeft = if (!(left < halfStrokeWidth)) left else halfStrokeWidth
        // Odd widths sit on half pixels, even widths on whole pixels
        val alignedLeft = if (strokeWidthPx.toInt() % 2 == 1) {
            // With width 1 and left 3.7 this gives 3.5. With width 2 the other branch rounds 3.7
            // to 4.
            Math.floor(coercedLeft.toDouble()).toFloat() + 0.5f
        } else {
            Math.rint(coercedLeft.toDouble()).toFloat()
        }
        val top = rect.b
        // x goes in the upper 32 bits and y in the lower 32 bits, as raw float bits. end differs
        // from start only in y.
        val start = (alignedLeft.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
        val bottom = rect.d
        val end = (alignedLeft.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
        drawScope.a.d(brush, start, end, strokeWidthPx, cursorAlpha)
    }
    Unit
}

/**
 * The flag is set even when the entry is missing. When it is found, the entries from the last
 * index through the found one are passed on, and the index moves past it, so repeated calls pass
 * consecutive ranges.
 */
internal fun CaptureLambda.case3(arg: Any?): Any? = run {
    val captureFlag = captureI as Ref.BooleanRef
    val stateEntries = captureX as ArrayList<Any?>
    val lastIndex = captureY as Ref.IntRef
    val navigator = captureZ as f8.h
    val args = captureD as Bundle?
    val entry = arg as c8.m_2
    captureFlag.element = true
    val indexInList = stateEntries.indexOf(entry)
    val trackedEntries = if (indexInList != -1) {
        val from = lastIndex.element
        val next = indexInList + 1
        val sub = stateEntries.subList(from, next)
        lastIndex.element = next
        sub
    } else {
        emptyList()
    }
    navigator.a(entry.i, args, entry, trackedEntries)
    Unit
}

/**
 * When coreState.a is null, the three fields read through the owner become null.
 */
internal fun CaptureLambda.case4(arg: Any?): Any? = run {
    val textValue = captureY as d5.z_2
    val coreState = captureI as l2.b_2
    val options = captureX as d5.k_2
    val fieldState = captureZ as y0_2
    val onValueChange = captureD as Function1<*, *>
    val node = arg as l2.f0_2
    val owner = coreState.a
    node.h = textValue
    node.i = options
    node.c = fieldState
    node.d = onValueChange
    node.e = owner?.v0
    node.f = owner?.w0
    node.g = if (owner != null) n4.o_2.h(owner, o4.s1_2.s) as o4.i3_2? else null
    Unit
}

/**
 * Only when a next value exists are the animation, latestValue, target and finished updated.
 * finished is derived from target minus the current argument.
 */
internal fun CaptureLambda.case5(arg: Any?): Any? = run {
    val animation = captureI as l8.a_2
    val latestValue = captureX as Ref.ObjectRef<Any?>
    val target = captureY as Ref.FloatRef
    val converter = captureZ as o1.y1_2
    val finished = captureD as Ref.BooleanRef
    val current = arg as Float
    val next = l8.a_2.f(animation.f as kl.i_2?)
    if (next != null) {
        animation.g(next)
        val combined = (latestValue.element as o1.s0_2).a(next)
        latestValue.element = combined
        target.element = converter.g(converter.e(combined.a))
        finished.element = !o1.r0_2.a(target.element - current)
    }
    next != null
}

internal fun CaptureLambda.case9(arg: Any?): Any? = run {
    val coroutineScope = captureI as CoroutineScope
    val openDialog = captureX as b3.f1_2
    val listState = captureY as u1.u_2
    val yearsRange = captureZ as IntRange
    val pickerState = captureD as y2.w_2
    val year = arg as Int
    x2.l1_2.a
    // Flips the Boolean held by openDialog, then launches a coroutine in coroutineScope built from
    // the list state, the chosen year, the range and the picker state.
    openDialog.setValue(!(openDialog.getValue() as Boolean))
    BuildersKt.c(coroutineScope, null, null, nl.p_2(listState, year, yearsRange, pickerState, null, 1), 3)
    Unit
}
