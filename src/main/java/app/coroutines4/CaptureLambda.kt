package app.coroutines4

import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_face_bundled.gb_2
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CoroutineScope
import uz.atto.android.core.models.Trip
import uz.atto.android.core.models.bus_tickets.BusStation
import uz.genesis.asop.ui.payment.qr.QrPaymentActivity

/**
 * Lambda that handles the capture case selected by [caseId].
 */
class CaptureLambda(
    @JvmField val captureI: Any?,
    @JvmField val captureX: Any?,
    @JvmField val captureY: Any?,
    @JvmField val captureZ: Any?,
    @JvmField val captureD: Any?,
    @JvmField val caseId: Int
) : (Any?) -> Any? {

    /**
     * The arguments are stored in a different order than they are declared: coreState goes in the
     * first slot and textValue in the third. Case 4 reads them back in that same order.
     */
    constructor(
        textValue: d5.z_2,
        coreState: l2.b_2,
        options: d5.k_2,
        fieldState: y0_2,
        onValueChange: Function1<*, *>
    ) : this(coreState, options, textValue, fieldState, onValueChange, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // The captures are cast by position, so their types must match the case picked by caseId,
        // or a ClassCastException is thrown. Any caseId outside 0 to 9 falls through to the else
        // branch.
        return when (caseId) {
            0 -> {
                val cursorState = captureI as l2.q_2
                val offsetMapping = captureX as d5.s_2
                val textValue = captureY as d5.z_2
                val textLayoutState = captureZ as z1_2
                val brush = captureD as u3.p_2
                val drawScope = arg as n4.l0_2
                drawScope.a()
                val cursorAlpha = cursorState.c.h()
                // A fully transparent cursor draws nothing, so all the geometry work is skipped.
                if (cursorAlpha != 0.0f) {
                    val selection = textValue.b
                    y4.o0_2.c
                    // The shift keeps the high 32 bits of the packed selection. That is the start
                    // offset, and it is mapped before the layout is asked for a cursor rectangle.
                    val transformedOffset = offsetMapping.o((selection shr 32).toInt())
                    val layout = textLayoutState.d()
                    val rect = if (layout != null) {
                        layout.a.c(transformedOffset)
                    } else {
                        t3.c_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The stroke width is floored to whole pixels and raised to at least 1. For
                    // example, 0.6 px becomes 1 and 2.7 px becomes 2.
                    var strokeWidthPx = Math.floor(drawScope.c0(o2_2.a).toDouble()).toFloat()
                    if (strokeWidthPx < 1.0f) {
                        strokeWidthPx = 1.0f
                    }
                    val halfStrokeWidth = strokeWidthPx / 2
                    var left = rect.a + halfStrokeWidth
                    // The width is the float held in the high 32 bits of the draw size. The cursor
                    // is clamped so its stroke never goes past the right edge.
                    val maxLeft = Float.fromBits((drawScope.a.i.B() shr 32).toInt()) - halfStrokeWidth
                    if (left > maxLeft) {
                        left = maxLeft
                    }
                    // The cursor is also clamped on the left, so that half the stroke still fits
                    // at x = 0. With width 2, left can be no less than 1.
                    val coercedLeft = if (!(left < halfStrokeWidth)) left else halfStrokeWidth
                    // Odd widths sit on half pixels, even widths on whole pixels
                    val alignedLeft = if (strokeWidthPx.toInt() % 2 == 1) {
                        // With width 3, a left of 10.8 becomes 10.5, so the line covers whole
                        // pixels 9 to 12.
                        Math.floor(coercedLeft.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(coercedLeft.toDouble()).toFloat()
                    }
                    val top = rect.b
                    // Each point packs the raw x bits in the high half and the y bits in the low
                    // half. Start and end share x, so the line is vertical from top to bottom.
                    val start = (alignedLeft.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    val bottom = rect.d
                    val end = (alignedLeft.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                    drawScope.a.d(brush, start, end, strokeWidthPx, cursorAlpha)
                }
                Unit
            }
            1 -> {
                val tripsState = captureI as bq.w1_2
                val onTripClick = captureX as Function1<*, *>
                val onDetailsClick = captureY as Function1<*, *>
                val firstText = captureZ as String?
                val secondText = captureD as String?
                val lazyListScope = arg as u1.f_2
                val size = tripsState.a.size
                val itemKey = aj.r0_2(15, tripsState)
                val itemContent = cq.i1_2(tripsState, onTripClick, onDetailsClick, firstText, secondText, 0)
                // The item count comes from tripsState.a, and keys come from the same state, so
                // the keys stay in step with the items.
                u1.n_2.t(lazyListScope, size, itemKey, j3.d_2(itemContent, 1124953103, true), 4)
                Unit
            }
            2 -> {
                val list = captureI as List<*>
                val onTripClick = captureX as Function1<*, *>
                val tripsState = captureY as bq.w1_2
                val onTripAdd = captureZ as Function1<*, *>
                val selectedState = captureD as b3.k1_2
                val lazyListScope = arg as u1.f_2
                val size = list.size
                val itemContent = cq.i1_2(list, onTripClick, tripsState, onTripAdd, selectedState)
                u1.n_2.t(lazyListScope, size, null, j3.d_2(itemContent, 1768028601, true), 6)
                Unit
            }
            3 -> {
                val captureFlag = captureI as Ref.BooleanRef
                val stateEntries = captureX as ArrayList<Any?>
                val lastIndex = captureY as Ref.IntRef
                val navigator = captureZ as f8.h
                val args = captureD as Bundle?
                val entry = arg as c8.m_2
                // The flag is set before the lookup, so it is true even when the entry is not in
                // the list.
                captureFlag.element = true
                // indexOf matches the first equal entry. If the entry is not found, an empty list
                // is passed and lastIndex stays unchanged.
                val indexInList = stateEntries.indexOf(entry)
                val trackedEntries = if (indexInList != -1) {
                    val from = lastIndex.element
                    val next = indexInList + 1
                    // This takes the entries from the previous stop through this entry, inclusive.
                    // Entries must arrive in list order, because an index below lastIndex makes
                    // subList throw.
                    val sub = stateEntries.subList(from, next)
                    // The next call starts right after this entry, so no entry is handed out
                    // twice.
                    lastIndex.element = next
                    sub
                } else {
                    emptyList()
                }
                navigator.a(entry.i, args, entry, trackedEntries)
                Unit
            }
            4 -> {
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
                // When owner is null, e, f and g are all set to null rather than left holding
                // values from an earlier call.
                node.g = if (owner != null) n4.o_2.h(owner, o4.s1_2.s) as o4.i3_2? else null
                Unit
            }
            5 -> {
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
                // Returns false when no next value was produced. In that case latestValue, target
                // and finished are left as they were.
                next != null
            }
            6 -> {
                val stations = captureI as List<*>
                val locale = captureX as Locale
                val fromStation = captureY as BusStation?
                val toStation = captureZ as BusStation?
                val onStationClick = captureD as Function1<*, *>
                val lazyListScope = arg as u1.f_2
                val size = stations.size
                val itemContent = cq.i1_2(stations, locale, fromStation, toStation, onStationClick)
                u1.n_2.t(lazyListScope, size, null, j3.d_2(itemContent, 1051395631, true), 6)
                Unit
            }
            7 -> {
                val uiState = captureI as sp.w0_2
                val navController = captureX as c8.g0
                val imageLoader = captureY as c9.m_2
                val onBackClick = captureZ as Function0<*>
                val onAction = captureD as Function1<*, *>
                val navGraphBuilder = arg as c8.d0_2
                val firstContent = dp.d_2(uiState, navController, onAction, onBackClick, 5)
                // Each destination is keyed by its class, so adding one means adding another
                // registration here.
                gb_2.a(navGraphBuilder, sp.b1_2::class, emptyMap<Any?, Any?>(), emptyList<Any?>(), j3.d_2(firstContent, 317827386, true))
                val secondContent = dp.d_2(uiState, navController, imageLoader, onAction, 6)
                gb_2.a(navGraphBuilder, sp.i1_2::class, emptyMap<Any?, Any?>(), emptyList<Any?>(), j3.d_2(secondContent, -826721757, true))
                val thirdContent = sp.n0_2(navController, 0)
                gb_2.a(navGraphBuilder, sp.a1_2::class, emptyMap<Any?, Any?>(), emptyList<Any?>(), j3.d_2(thirdContent, -959045502, true))
                val fourthContent = sp.n0_2(navController, 1)
                gb_2.a(navGraphBuilder, sp.e1_2::class, emptyMap<Any?, Any?>(), emptyList<Any?>(), j3.d_2(fourthContent, -1091369247, true))
                val fifthContent = sp.o0_2(uiState, navController, onAction, 0)
                gb_2.a(navGraphBuilder, sp.j1_2::class, emptyMap<Any?, Any?>(), emptyList<Any?>(), j3.d_2(fifthContent, -1223692992, true))
                val sixthContent = sp.o0_2(uiState, navController, onAction, 1)
                gb_2.a(navGraphBuilder, sp.f1_2::class, emptyMap<Any?, Any?>(), emptyList<Any?>(), j3.d_2(sixthContent, -1356016737, true))
                val seventhContent = aq.s0_2(6, uiState, navController)
                gb_2.a(navGraphBuilder, sp.k1_2::class, emptyMap<Any?, Any?>(), emptyList<Any?>(), j3.d_2(seventhContent, -1488340482, true))
                Unit
            }
            8 -> {
                val typeMap = captureI as Map<*, *>
                val activity = captureX as QrPaymentActivity
                val firstState = captureY as b3.z2_2
                val navController = captureZ as c8.g0
                val secondState = captureD as b3.z2_2
                val navGraphBuilder = arg as c8.d0_2
                val firstContent = aq.s0_2(11, activity, firstState)
                gb_2.a(navGraphBuilder, pp.g0::class, emptyMap<Any?, Any?>(), emptyList<Any?>(), j3.d_2(firstContent, -22028092, true))
                val secondContent = aq.r0_2(activity, navController, secondState, 9)
                // Only these two destinations receive typeMap; the others register with an empty
                // map.
                gb_2.a(navGraphBuilder, pp.c0_2::class, typeMap, emptyList<Any?>(), j3.d_2(secondContent, -1634670547, true))
                val thirdContent = wp.a_2(activity, 1)
                gb_2.a(navGraphBuilder, pp.f0_2::class, typeMap, emptyList<Any?>(), j3.d_2(thirdContent, -63435764, true))
                val fourthContent = aq.s0_2(10, activity, navController)
                gb_2.a(navGraphBuilder, pp.l0_2::class, emptyMap<Any?, Any?>(), emptyList<Any?>(), j3.d_2(fourthContent, 1507799019, true))
                val fifthContent = wp.a_2(activity, 0)
                gb_2.a(navGraphBuilder, pp.k0_2::class, emptyMap<Any?, Any?>(), emptyList<Any?>(), j3.d_2(fifthContent, -1215933494, true))
                Unit
            }
            9 -> {
                val coroutineScope = captureI as CoroutineScope
                val openDialog = captureX as b3.f1_2
                val listState = captureY as u1.u_2
                val yearsRange = captureZ as IntRange
                val pickerState = captureD as y2.w_2
                val year = arg as Int
                x2.l1_2.a
                // The dialog flag is flipped first, and then the scroll or selection work is
                // launched in the given scope without waiting for it.
                openDialog.setValue(!(openDialog.getValue() as Boolean))
                BuildersKt.c(coroutineScope, null, null, nl.p_2(listState, year, yearsRange, pickerState, null, 1), 3)
                Unit
            }
            else -> {
                val tripInfo = captureI as Trip?
                val firstCode = captureX as String?
                val secondCode = captureY as String?
                val onBusQrClick = captureZ as Function1<*, *>
                val onFiscalQrClick = captureD as Function1<*, *>
                val lazyGridScope = arg as v1.g_2
                // Grid items appear in the order they are added, so moving a call changes the
                // on-screen layout.
                u1.n_2.s(lazyGridScope, null, yo.m0_2.r, 7)
                u1.n_2.s(lazyGridScope, null, yo.m0_2.s, 7)
                u1.n_2.s(lazyGridScope, null, j3.d_2(yo.w1_2(tripInfo, 7), -994148942, true), 7)
                u1.n_2.s(lazyGridScope, null, j3.d_2(up.h(firstCode, 3), 1585219763, true), 7)
                u1.n_2.s(lazyGridScope, null, yo.m0_2.t, 7)
                u1.n_2.s(lazyGridScope, null, yo.m0_2.u, 7)
                u1.n_2.s(lazyGridScope, null, j3.d_2(yo.w1_2(tripInfo, 0), 733391286, true), 7)
                u1.n_2.s(lazyGridScope, null, j3.d_2(yo.w1_2(tripInfo, 1), -982207305, true), 7)
                u1.n_2.s(lazyGridScope, null, yo.m0_2.v, 7)
                u1.n_2.s(lazyGridScope, null, yo.m0_2.w, 7)
                u1.n_2.s(lazyGridScope, null, j3.d_2(yo.w1_2(tripInfo, 2), -525640803, true), 7)
                u1.n_2.s(lazyGridScope, null, j3.d_2(yo.w1_2(tripInfo, 3), 2053727902, true), 7)
                u1.n_2.s(lazyGridScope, null, yo.m0_2.x, 7)
                u1.n_2.s(lazyGridScope, null, yo.m0_2.y, 7)
                u1.n_2.s(lazyGridScope, null, j3.d_2(yo.w1_2(tripInfo, 4), 1201899425, true), 7)
                u1.n_2.s(lazyGridScope, null, j3.d_2(yo.w1_2(tripInfo, 5), -513699166, true), 7)
                u1.n_2.s(lazyGridScope, null, yo.m0_2.z, 7)
                u1.n_2.s(lazyGridScope, null, yo.m0_2.A, 7)
                u1.n_2.s(lazyGridScope, null, j3.d_2(yo.w1_2(tripInfo, 6), -1365527643, true), 7)
                u1.n_2.s(lazyGridScope, null, j3.d_2(up.h(secondCode, 2), 1213841062, true), 7)

                // The bus QR item shows when either the order number or the bus QR is present
                val extOrderNumber = tripInfo?.extOrderNumber
                // If tripInfo is null, both checks fail and no bus QR item is added.
                if (!extOrderNumber.isNullOrBlank() || !tripInfo?.busQr.isNullOrBlank()) {
                    val span = y4.a0_2(14)
                    val busQrItem = yo.y1_2(onBusQrClick, tripInfo, 0)
                    u1.n_2.s(lazyGridScope, span, j3.d_2(busQrItem, 1315839445, true), 5)
                }

                val fiscalQrData = tripInfo?.fiscalQr
                // The fiscal QR item is added only when fiscalQr is non-blank, whatever the bus QR
                // check decided.
                if (!fiscalQrData.isNullOrBlank()) {
                    val span = y4.a0_2(15)
                    val fiscalQrItem = yo.y1_2(onFiscalQrClick, tripInfo, 1)
                    u1.n_2.s(lazyGridScope, span, j3.d_2(fiscalQrItem, -1528012660, true), 5)
                }
                Unit
            }
        }
    }
}
