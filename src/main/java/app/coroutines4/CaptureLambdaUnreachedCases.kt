/*
 * Three extension functions on CaptureLambda each read the five captures (captureI, captureX,
 * captureY, captureZ, captureD) and the call argument as fixed types, then make a fixed series of
 * registration calls against that argument. case7 and case8 make one gb_2.a call per destination
 * class, each pairing a class reference with a map, an empty list and content wrapped by j3.d_2.
 * caseElse appends grid items through u1.n_2.s in a fixed order and adds two more only when
 * certain trip fields hold text. The file-level suppression covers the unchecked generic casts.
 */
@file:Suppress("UNCHECKED_CAST")

package app.coroutines4

import com.google.android.gms.internal.mlkit_vision_face_bundled.gb_2
import uz.atto.android.core.models.Trip
import uz.genesis.asop.ui.payment.qr.QrPaymentActivity

// CaptureLambda cases that nothing in the app starts (the only construction is kind 1 in app.ui.flow.DateChips)
// and that name classes the first commit lacks under any name (packages sp, dp, aq, pp, wp, yo, up, v1), moved
// here unchanged.

internal fun CaptureLambda.case7(arg: Any?): Any? = run {
    // All captures and the argument are cast before any call, so a capture of the wrong type
    // throws a ClassCastException here and nothing is registered.
    val uiState = captureI as sp.w0_2
    val navController = captureX as c8.g0
    val imageLoader = captureY as c9.m_2
    val onBackClick = captureZ as Function0<*>
    val onAction = captureD as Function1<*, *>
    val navGraphBuilder = arg as c8.d0_2
    // dp.d_2 builds both the first and second content, told apart by which capture it gets
    // (onBackClick or imageLoader) and by the trailing 5 or 6.
    val firstContent = dp.d_2(uiState, navController, onAction, onBackClick, 5)
    // Every entry in case7 passes an empty map and an empty list; the integer given to j3.d_2 is
    // distinct for each of the seven entries.
    gb_2.a(navGraphBuilder, sp.b1_2::class, emptyMap<Any?, Any?>(), emptyList<Any?>(), j3.d_2(firstContent, 317827386, true))
    val secondContent = dp.d_2(uiState, navController, imageLoader, onAction, 6)
    gb_2.a(navGraphBuilder, sp.i1_2::class, emptyMap<Any?, Any?>(), emptyList<Any?>(), j3.d_2(secondContent, -826721757, true))
    // sp.n0_2 and sp.o0_2 are each used twice with identical captures, only the trailing 0 or 1
    // differing, so swapping those flags swaps which content each class receives.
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

/**
 * Builds five destinations like case7, but typeMap from captureI goes only to the second and third
 * entries (pp.c0_2 and pp.f0_2); the rest get an empty map.
 */
internal fun CaptureLambda.case8(arg: Any?): Any? = run {
    val typeMap = captureI as Map<*, *>
    val activity = captureX as QrPaymentActivity
    // captureY and captureD share a type, so exchanging them still compiles and only changes which
    // content gets which state.
    val firstState = captureY as b3.z2_2
    val navController = captureZ as c8.g0
    val secondState = captureD as b3.z2_2
    val navGraphBuilder = arg as c8.d0_2
    // aq.s0_2 takes a leading integer: 11 with firstState and 10 with navController here, and 6 in
    // case7.
    val firstContent = aq.s0_2(11, activity, firstState)
    gb_2.a(navGraphBuilder, pp.g0::class, emptyMap<Any?, Any?>(), emptyList<Any?>(), j3.d_2(firstContent, -22028092, true))
    val secondContent = aq.r0_2(activity, navController, secondState, 9)
    gb_2.a(navGraphBuilder, pp.c0_2::class, typeMap, emptyList<Any?>(), j3.d_2(secondContent, -1634670547, true))
    // wp.a_2 builds two contents that differ only in the trailing 1 or 0, each bound to its own
    // class.
    val thirdContent = wp.a_2(activity, 1)
    gb_2.a(navGraphBuilder, pp.f0_2::class, typeMap, emptyList<Any?>(), j3.d_2(thirdContent, -63435764, true))
    val fourthContent = aq.s0_2(10, activity, navController)
    gb_2.a(navGraphBuilder, pp.l0_2::class, emptyMap<Any?, Any?>(), emptyList<Any?>(), j3.d_2(fourthContent, 1507799019, true))
    val fifthContent = wp.a_2(activity, 0)
    gb_2.a(navGraphBuilder, pp.k0_2::class, emptyMap<Any?, Any?>(), emptyList<Any?>(), j3.d_2(fifthContent, -1215933494, true))
    Unit
}

/**
 * Produces twenty unconditional items, each with a null span and 7, followed by up to two
 * conditional items that carry a span and 5.
 */
internal fun CaptureLambda.caseElse(arg: Any?): Any? = run {
    // tripInfo and both codes may be null, and these casts accept null; the later safe-call reads
    // keep a null trip from throwing.
    val tripInfo = captureI as Trip?
    val firstCode = captureX as String?
    val secondCode = captureY as String?
    val onBusQrClick = captureZ as Function1<*, *>
    val onFiscalQrClick = captureD as Function1<*, *>
    val lazyGridScope = arg as v1.g_2
    u1.n_2.s(lazyGridScope, null, yo.m0_2.r, 7)
    u1.n_2.s(lazyGridScope, null, yo.m0_2.s, 7)
    // yo.w1_2 gets tripInfo with 7 and then 0 through 6 in order, while firstCode and secondCode
    // go to up.h with 3 and 2 respectively.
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
    // Example: a blank extOrderNumber with a non-blank busQr still adds the item; a null trip
    // makes both reads null, isNullOrBlank is then true for both, and the item is skipped.
    if (!extOrderNumber.isNullOrBlank() || !tripInfo?.busQr.isNullOrBlank()) {
        // Both conditional items pass a span built by y4.a0_2 (14 here, 15 below) and 5, instead
        // of null and 7.
        val span = y4.a0_2(14)
        val busQrItem = yo.y1_2(onBusQrClick, tripInfo, 0)
        u1.n_2.s(lazyGridScope, span, j3.d_2(busQrItem, 1315839445, true), 5)
    }

    // A null trip gives a null fiscalQrData, so only a non-blank string adds this item.
    val fiscalQrData = tripInfo?.fiscalQr
    if (!fiscalQrData.isNullOrBlank()) {
        val span = y4.a0_2(15)
        // tripInfo is non-null inside both branches, because a null trip fails both blank checks;
        // yo.y1_2 builds both items, told apart by the handler and the trailing 1 or 0.
        val fiscalQrItem = yo.y1_2(onFiscalQrClick, tripInfo, 1)
        u1.n_2.s(lazyGridScope, span, j3.d_2(fiscalQrItem, -1528012660, true), 5)
    }
    // The result is Unit, so the Any? return carries nothing for the caller.
    Unit
}
