/*
 * Builds the transfers screen from four flows: the outgoing and incoming lists and a loading flag
 * for each. Inside a background row it places a column with the back content and title, a rounded
 * tab box holding an accent indicator and q2.g5_2.a, and then zd_2.b, whose content is
 * TransfersPagerContent fed with both lists, scroll values, loading states and callbacks. Three
 * stored values, selectedTab, the selected tab position and tabWidth, are shared by the tab
 * content, the indicator and zd_2.b.
 */
package app.transfer

import app.dispatch2.*
import layout.LayoutWeightElement
import app.ui.BackIconContent
import app.coroutines2.IntSetterAction
import app.dispatch2.k1_2
import app.dispatch2.o_2
import app.dispatch2.p_2
import app.dispatch2.w_2
import co.ColorStyle
import co.ColorsProvider
import co.ThemeColors
import com.google.android.gms.internal.mlkit_vision_face_bundled.zd_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.b
import app.cards2.ListItemSelector
import app.flow4.m1_2
import n3.n_2
import n3.q_2
import n3.v0
import u3.j
import app.ui5.b
import q2.b
import l5.b
import app.compose3.ComposeLambda
import uz.atto.android.core.models.cards.CardTransfer
import uz.genesis.asop.R

object TransfersScreenKt {

    @JvmStatic
    fun TransfersScreen(
        flowOutgoingTransfers: m1_2<List<CardTransfer>>,
        flowIncomingTransfers: m1_2<List<CardTransfer>>,
        flowLoadingOutgoingTransfers: m1_2<Boolean>,
        flowLoadingIncomingTransfers: m1_2<Boolean>,
        onBackClick: () -> Unit,
        onTransferClick: (CardTransfer) -> Unit,
        onLoadMoreTransfers: (Any?) -> Any?,
        onGetCardName: (String) -> String,
        modifier: q_2?,
        composer: p_2,
        changedBits: Int,
    ) {
        val composerImpl = composer as w_2
        composerImpl.d0(1939641825)

        var flags = changedBits
        // Each parameter gets a three-bit slot in flags, starting at 4/2 and shifting three bits
        // per parameter. The slot takes the higher of its two bits when composerImpl.h returns
        // true and the lower otherwise. The passed changedBits are only ORed in, never cleared.
        flags = flags or (if (composerImpl.h(flowOutgoingTransfers)) 4 else 2)
        flags = flags or (if (composerImpl.h(flowIncomingTransfers)) 32 else 16)
        flags = flags or (if (composerImpl.h(flowLoadingOutgoingTransfers)) 256 else 128)
        flags = flags or (if (composerImpl.h(flowLoadingIncomingTransfers)) 2048 else 1024)
        flags = flags or (if (composerImpl.h(onBackClick)) 16384 else 8192)
        flags = flags or (if (composerImpl.h(onTransferClick)) 131072 else 65536)
        flags = flags or (if (composerImpl.h(onLoadMoreTransfers)) 1048576 else 524288)
        flags = flags or (if (composerImpl.h(onGetCardName)) 8388608 else 4194304)
        // Sets bits 25 and 26, the next slot in the same pattern, for the modifier, which is never
        // passed to h.
        flags = flags or 0x6000000

        val resultModifier: q_2?
        when {
            // The mask keeps bit 0 and the lower bit of each of the nine slots, and 38347922
            // equals 0x2492492, which is those nine bits without bit 0. The second argument is
            // therefore false only when bit 0 is clear and all nine lower bits are set.
            composerImpl.S(flags and 1, flags and 0x2492493 != 38347922) -> {
                val themeColors = composerImpl.j(ColorsProvider.LocalThemeColors) as ColorsProvider
                val colorStyle: ColorStyle = themeColors.colors

                // Each call gets its parameter's slot shifted into the low bits and masked with
                // 0xe, using shifts 0, 3, 6 and 9 for the four flows in order.
                val outgoingTransfers = v7.b_2.b(flowOutgoingTransfers, null, composerImpl, flags and 0xe, 7)
                val incomingTransfers = v7.b_2.b(flowIncomingTransfers, null, composerImpl, (flags shr 3) and 0xe, 7)
                val loadingOutgoing = v7.b_2.b(flowLoadingOutgoingTransfers, null, composerImpl, (flags shr 6) and 0xe, 7)
                val loadingIncoming = v7.b_2.b(flowLoadingIncomingTransfers, null, composerImpl, (flags shr 9) and 0xe, 7)

                // There is one value per list, each passed to TransfersPagerContent next to its
                // own list.
                val outgoingScroll = u1.w_2.a(0, 3, composerImpl)
                val incomingScroll = u1.w_2.a(0, 3, composerImpl)

                // When P() returns o_2.a, a new k1_2(0) is stored with m0. So selectedTab starts
                // at 0, and later calls reuse the stored object, keeping the chosen index.
                var selectedTabRef = composerImpl.P()
                if (selectedTabRef === o_2.a) {
                    selectedTabRef = k1_2(0)
                    composerImpl.m0(selectedTabRef)
                }
                val selectedTab = selectedTabRef as k1_2

                // Starts as null and is handed to ListItemSelector below; the indicator is skipped
                // while it is still null.
                var selectedTabPositionRef = composerImpl.P()
                if (selectedTabPositionRef === o_2.a) {
                    selectedTabPositionRef = b3.c_2.y(null)
                    composerImpl.m0(selectedTabPositionRef)
                }
                val selectedTabPosition = selectedTabPositionRef as b3.f1_2<q2.y4_2?>

                // Starts at 0 and is given to IntSetterAction on the tab row; the indicator width
                // is divided from it.
                var tabWidthRef = composerImpl.P()
                if (tabWidthRef === o_2.a) {
                    tabWidthRef = k1_2(0)
                    composerImpl.m0(tabWidthRef)
                }
                val tabWidth = tabWidthRef as k1_2

                val bgMod = s1.d_2.k(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c,
                        colorStyle.background(),
                        u3.m0_2.a,
                    )
                )

                // The row, column and box each follow one sequence: measure value, composite key
                // folded to an Int, locals and modifier, then f0, then k(nodeFactory) or p0
                // depending on S, then the four setters. Each is closed later by p(true): the
                // column after the title, the box after q2.g5_2.a, and the row last.
                val rowMeasure = s1.q_2.a(
                    s1.h.c, n3.c_2.Y, composerImpl, 0
                )
                val rowCompositeKey = composerImpl.T
                // The Long key is XORed with its upper half and truncated, so 0x0000000100000002
                // gives 3.
                val rowKeyMapped = (rowCompositeKey xor (rowCompositeKey ushr 32)).toInt()
                val rowLocals = composerImpl.l()
                val rowModifier = n3.a_2.c(composerImpl, bgMod)

                val nodeFactory = n4.j_2.b
                composerImpl.f0()
                if (composerImpl.S) composerImpl.k(nodeFactory) else composerImpl.p0()
                val setMeasurePolicy = n4.j_2.g
                b3.c_2.E(composerImpl, rowMeasure, setMeasurePolicy)
                val setLocals = n4.j_2.f
                b3.c_2.E(composerImpl, rowLocals, setLocals)
                val setCompositeKey = n4.j_2.j
                if (composerImpl.S || rowKeyMapped != composerImpl.P()) {
                    g2.i_2.v(rowKeyMapped, composerImpl, rowKeyMapped, setCompositeKey)
                }
                val setModifier = n4.j_2.d
                b3.c_2.E(composerImpl, rowModifier, setModifier)

                val topMod = n_2.a
                val columnMod = androidx.compose.foundation.layout.a_2.r(topMod, 0.0f, 10f, 0.0f, 0.0f, 13)
                val colMeasure = s1.v0_2.a(
                    s1.h.a, n3.c_2.Q, composerImpl, 48
                )
                val colCompositeKey = composerImpl.T
                val colKeyMapped = (colCompositeKey xor (colCompositeKey ushr 32)).toInt()
                val colLocals = composerImpl.l()
                val colModifier = n3.a_2.c(composerImpl, columnMod)

                composerImpl.f0()
                if (composerImpl.S) composerImpl.k(nodeFactory) else composerImpl.p0()
                b3.c_2.E(composerImpl, colMeasure, setMeasurePolicy)
                b3.c_2.E(composerImpl, colLocals, setLocals)
                if (composerImpl.S || colKeyMapped != composerImpl.P()) {
                    g2.i_2.v(colKeyMapped, composerImpl, colKeyMapped, setCompositeKey)
                }
                b3.c_2.E(composerImpl, colModifier, setModifier)

                val headerContent = j3.j_2.e(1084672983,
                    BackIconContent(11, colorStyle),
                    composerImpl)

                q2.t1_2.a(
                    onBackClick, null, false,
                    headerContent, composerImpl,
                    0x6000 or ((flags shr 12) and 0xe), 14)

                val titleText = hc.o4_2.c(composerImpl, R.string.transfers)
                val titleMod = androidx.compose.foundation.layout.a_2.p(topMod, 16f, 0.0f, 2)
                // The weight is the literal 1.0, so this check never fails; any new weight must
                // stay above zero.
                if (!(1.0f > 0.0)) {
                    t1.a_2.a("invalid weight; must be greater than zero")
                }
                val weightMod = titleMod.v0(LayoutWeightElement(1.0f, true))
                val textStyle = (composerImpl.j(q2.g6_2.b) as q2.f6_2).b

                q2.e6_2.b(
                    titleText, weightMod, colorStyle.textPrimary(),
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    textStyle, composerImpl, 0, 0, 65528)

                // Closes the column, so the tab box that follows sits inside the row but outside
                // the column.
                composerImpl.p(true)

                val tabsMod = androidx.compose.foundation.layout.a_2.o(topMod, 15f, 24f)
                val cornerRadius = 8f
                val tabsBackground = androidx.compose.foundation.a_2.b(
                    tabsMod, colorStyle.surface(), a2.e_2.a(cornerRadius))
                val boxMeasure = s1.l_2.d(n3.c_2.a, false)
                val boxCompositeKey = composerImpl.T
                val boxKeyMapped = (boxCompositeKey xor (boxCompositeKey ushr 32)).toInt()
                val boxLocals = composerImpl.l()
                val boxModifier = n3.a_2.c(composerImpl, tabsBackground)

                composerImpl.f0()
                if (composerImpl.S) composerImpl.k(nodeFactory) else composerImpl.p0()
                b3.c_2.E(composerImpl, boxMeasure, setMeasurePolicy)
                b3.c_2.E(composerImpl, boxLocals, setLocals)
                if (composerImpl.S || boxKeyMapped != composerImpl.P()) {
                    g2.i_2.v(boxKeyMapped, composerImpl, boxKeyMapped, setCompositeKey)
                }
                b3.c_2.E(composerImpl, boxModifier, setModifier)

                // Indicator under the selected tab, once its position is known
                if (selectedTabPosition.getValue() != null) {
                    composerImpl.b0(934404886)
                    q2.a5_2.a
                    val tabPosition = selectedTabPosition.getValue()!!
                    val inspectorInfo = o4.f2_2.a
                    // The indicator modifier combines the offset built from the tab position, a
                    // width of tabWidth divided by the value read from o4.s1_2.h, a 2f size, and
                    // the accent color with the same 8f corners as the tab background.
                    val indicatorOffset = b2.h3_2(6, tabPosition)
                    val indicatorModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.g(
                                n3.k_2(inspectorInfo, indicatorOffset),
                                tabWidth.h() / (composerImpl.j(o4.s1_2.h) as l5.c_2).b()),
                            2f),
                        colorStyle.accent(),
                        a2.e_2.a(cornerRadius))

                    s1.l_2.a(indicatorModifier, composerImpl, 0)
                } else {
                    composerImpl.b0(929540645)
                }
                composerImpl.p(false)

                val selectedIndex = selectedTab.h()
                var onTabRowPositioned = composerImpl.P()
                if (onTabRowPositioned === o_2.a) {
                    onTabRowPositioned = IntSetterAction(tabWidth, 7)
                    composerImpl.m0(onTabRowPositioned)
                }
                val tabRowModifier = androidx.compose.ui.layout.a_2.f(
                    topMod,
                    onTabRowPositioned as (Any?) -> Any?
                )

                // ListItemSelector gets selectedTab and selectedTabPosition, and ComposeLambda
                // gets selectedTab and the colors, so the tab content shares the holders that the
                // indicator reads.
                q2.g5_2.a(
                    selectedIndex,
                    tabRowModifier,
                    u3.t_2.j,
                    0L,
                    j3.j_2.e(1253159413, ListItemSelector(selectedTab, selectedTabPosition, 1), composerImpl),
                    TransfersComposableSingletons.tabDivider,
                    j3.j_2.e(947053557, ComposeLambda(5, selectedTab, colorStyle), composerImpl),
                    composerImpl,
                    1794480
                )

                composerImpl.p(true)

                // selectedTab is read again here from the same holder the tab row used. In
                // TransfersPagerContent, the outgoing values come before the color style and the
                // incoming values after it.
                zd_2.b(
                    selectedTab.h(),
                    null, null, "",
                    j3.j_2.e(-1715263651,
                        TransfersPagerContent(
                            outgoingScroll, outgoingTransfers, onLoadMoreTransfers,
                            onTransferClick, onGetCardName, loadingOutgoing,
                            colorStyle, incomingScroll, incomingTransfers,
                            loadingIncoming),
                        composerImpl),
                    composerImpl,
                    27648,
                    6)

                composerImpl.p(true)
                // When the body ran, the restart lambda gets n_2.a as its modifier; only the
                // skipped branch passes the caller's modifier on.
                resultModifier = topMod
            }
            else -> {
                composerImpl.V()
                resultModifier = modifier
            }
        }

        // A null from t() ends the call. Otherwise the restart lambda receives every original
        // argument and changedBits, not the computed flags.
        val endRestartGroup = composerImpl.t() ?: return
        endRestartGroup.d = TransfersScreenRestartLambda(
            flowOutgoingTransfers,
            flowIncomingTransfers,
            flowLoadingOutgoingTransfers,
            flowLoadingIncomingTransfers,
            onBackClick,
            onTransferClick,
            onLoadMoreTransfers,
            onGetCardName,
            resultModifier,
            changedBits,
        )
    }
}
