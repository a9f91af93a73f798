/*
 * Each private extension on SwitchingFunction2 handles one numbered case: it casts captured and
 * the two arguments to the types that case expects, then computes and returns its result. Cases 1
 * to 3 turn an alignment and a size held as a packed Long into an offset packed the same way,
 * horizontal in the high 32 bits and vertical in the low 32. Case 11 returns captured itself, 7
 * and 12 pass an argument on to captured, 13 builds a sheet's drag anchors, and 15 tests one rect
 * against another. An argument of the wrong type fails with ClassCastException.
 */
package app.ui.dispatch

// Cases of SwitchingFunction2 that are library internals (Jetpack Compose ui/material3 — alignment math, modal bottom sheet anchors, animation holders, composable content; Compose text geometry): they read the library's private state, so they
// can't compile outside it; only the library starts them. Moved here unchanged; this file stays out of
// the build (build/excluded.txt).

import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import androidx.compose.ui.platform.LocalContext
import app.ads.AdLoadEffect
import app.cinema.CinemaScreenContent
import app.compose.Dimens
import app.compose.ScreenEffects
import app.compose.ScreenScaffold
import app.config.AppConfig
import app.common.ThemedContent
import app.effects.ListEffect
import app.fonts.AppFonts
import app.forms.FormContent
import app.launch.StateEffect
import app.panels.ActivityPanel
import app.screens.ScopedContent
import app.tasks.ActivityLaunchTask
import app.theme.AppTheme
import app.ui.common.LayoutPolicies
import app.ui.common.SystemBars
import app.ui.theme.AppColors
import app.ui.theme.ThemeUiState
import app.ui.theme.ThemedSurface
import app.webview.ConsoleLogChromeClient
import app.dispatch2.f1_2
import app.dispatch2.o_2
import app.dispatch2.p_2
import app.dispatch2.w_2
import io.ktor.http.HttpHeaders
import java.util.Locale
import l4.t0_2
import l5.l_2
import l5.m_2
import n3.n_2
import okhttp3.Request
import app.ui5.s3_2
import u3.m0_2
import uz.atto.android.core.models.stations.MetroStation
import uz.genesis.asop.ui.cinema.CinemasActivity
import uz.genesis.asop.ui.parking.ParkingActivity
import uz.genesis.asop.ui.pinlock.PinLockActivity
import uz.genesis.asop.ui.tickets.TicketsActivity
import uz.genesis.asop.ui.top_up.TopUpActivity
import uz.genesis.asop.ui.transfers.TransfersActivity
import uz.genesis.asop.ui.trip_feedback.TripFeedbackActivity
import app.scanner.codec.a5_2
import app.scanner.codec.b5_2
import app.scanner.codec.o2_2
import app.scanner.codec.z6_2
import y2.h0_2

private fun SwitchingFunction2.case1(p1: Any?, p2: Any?): Any? {
            1 -> {
                val alignment = captured as n3.f_2
                // size.a holds the width in its high 32 bits and the height in its low 32, so shr
                // 32 yields the width: width 300, height 200 gives 300 shl 32 or 200.
                val size = p1 as l_2
                val layoutDirection = p2 as m_2
                // Horizontal offset in the high 32 bits, zero vertical offset
                val offset = (alignment.a(0, (size.a shr 32).toInt(), layoutDirection).toLong() shl 32) or (0L and 0xffffffffL)
                // An alignment result of 40 gives offset 40 shl 32, which reads back as x 40, y 0.
                l5.j_2(offset)
            }
}

private fun SwitchingFunction2.case2(p1: Any?, p2: Any?): Any? {
            2 -> {
                val alignment = captured as n3.g_2
                val size = p1 as l_2
                // Vertical offset in the low 32 bits, zero horizontal offset
                val offset = (alignment.a(0, (size.a and 0xffffffffL).toInt()).toLong() and 0xffffffffL) or (0L shl 32)
                // Masking with 0xffffffffL stops a negative result from filling the high half with
                // sign bits: -10 stays in the low half and x stays 0.
                l5.j_2(offset)
            }
}

private fun SwitchingFunction2.case3(p1: Any?, p2: Any?): Any? {
            3 -> {
                val alignment = captured as n3.d_2
                val size = p1 as l_2
                val layoutDirection = p2 as m_2
                // Here the alignment takes the whole packed size and returns an offset already
                // packed, so no shifting is needed.
                l5.j_2(alignment.a(0L, size.a, layoutDirection))
            }
}

private fun SwitchingFunction2.case7(p1: Any?, p2: Any?): Any? {
            7 -> {
                val holder = captured as v2.h
                val value = p1 as Float
                holder.e.i(value)
                // Returning Unit makes the case's result Unit whatever i returns.
                Unit
            }
}

private fun SwitchingFunction2.case11(p1: Any?, p2: Any?): Any? {
            // Neither argument is read.
            11 -> captured as i1.y_2
}

private fun SwitchingFunction2.case12(p1: Any?, p2: Any?): Any? {
            12 -> {
                val content = captured as o2_2
                val composer = p1 as p_2
                // p2 is not read; the content draws with the composer passed as p1.
                content.a(composer, b3.c_2.K(1))
                Unit
            }
}

private fun SwitchingFunction2.case13(p1: Any?, p2: Any?): Any? {
            13 -> {
                val sheetState = captured as a5_2
                val size = p1 as l_2
                val height = l5.a_2.h((p2 as l5.a_2).a).toFloat()
                val anchors = LinkedHashMap<b5_2, Float>()
                // Hidden is always anchored at offset height, so the map is never empty and target
                // starts as Hidden.
                var target = b5_2.Hidden
                anchors[target] = height
                // The half anchor exists only when the sheet is taller than half the height and
                // sheetState.a is false: height 1000, sheet 700 gives 500.
                if ((size.a and 0xffffffffL).toInt() > height / 2 && !sheetState.a) {
                    anchors[b5_2.PartiallyExpanded] = height / 2.0f
                }
                val sheetHeight = (size.a and 0xffffffffL).toInt()
                // Expanded sits at height minus the sheet's height, floored at 0: sheet 700 gives
                // 300, sheet 1200 gives 0; a zero-height sheet gets no Expanded anchor.
                if (sheetHeight != 0) {
                    anchors[b5_2.Expanded] = Math.max(0.0f, height - sheetHeight)
                }
                val draggableAnchors = h0_2(anchors)
                // Keep the current value if it is still an anchor, otherwise fall back to a larger one or Hidden
                when (sheetState.d.h.value as b5_2) {
                    b5_2.Hidden -> {}
                    // With height 1000 and sheet 400 there is no half anchor, so a
                    // PartiallyExpanded sheet moves to Expanded at 600.
                    b5_2.PartiallyExpanded -> {
                        if (anchors.containsKey(b5_2.PartiallyExpanded)) {
                            target = b5_2.PartiallyExpanded
                        } else if (anchors.containsKey(b5_2.Expanded)) {
                            target = b5_2.Expanded
                        }
                    }
                    b5_2.Expanded -> {
                        if (anchors.containsKey(b5_2.Expanded)) {
                            target = b5_2.Expanded
                        }
                    }
                }
                // The caller receives the anchors and the value to settle on as a Pair.
                draggableAnchors to target
            }
}

private fun SwitchingFunction2.case15(p1: Any?, p2: Any?): Any? {
            15 -> {
                val strategy = captured as te.i_2
                val first = m0_2.D(p1 as RectF)
                val second = m0_2.D(p2 as RectF)
                // strategy.a 15 uses first.h(second); any other value uses the centre test.
                val included = when (strategy.a) {
                    15 -> first.h(second)
                    else -> {
                        // Checks whether the centre of the first rect lies inside the second one
                        val center = first.c()
                        val x = Float.fromBits((center shr 32).toInt())
                        val y = Float.fromBits((center and 0xffffffffL).toInt())
                        (x < second.c) and (x >= second.a) and (y >= second.b) and (y < second.d)
                    }
                }
                // x must be at least second.a and below second.c, y at least second.b and below
                // second.d, so a centre of (10, 5) against a=0, b=0, c=10, d=10 is out.
                included
            }
}
