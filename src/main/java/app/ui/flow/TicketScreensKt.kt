@file:JvmName("TicketScreensKt")
@file:Suppress("UNCHECKED_CAST")

package app.ui.flow

import android.content.Context
import androidx.compose.foundation.layout.WithAlignmentLineElement
import app.platform.AndroidCompositionLocals_androidKt
import app.colors.ColorsProvider as AppColors
import app.colors.LocalColorsProvider as LocalAppColors
import app.common.ThemeColors
import app.compose.ComposableContentSwitch
import app.coroutines2.BooleanToggleAction
import app.coroutines2.SectionContentLambda
import app.coroutines4.CaptureLambda
import app.coroutines4.DateSelectionRowBlock
import app.coroutines4.ParameterizedContent
import app.dispatch2.*
import app.fonts.AppFonts
import app.hybrid.Formatters
import app.parking.MenuItem
import app.parking.theme.LocalColorScheme
import app.parking.theme.ParkingColorScheme
import app.railways.BusAndTrainTicketsViewModel
import app.railways.TicketBookingUiState
import app.railways.TicketsUiState
import app.ui.ConfirmDialogContent
import app.ui.ConstraintInvalidateAction
import app.ui.ConstraintMeasurePolicy
import app.ui.ConstraintSemanticsAction
import app.ui.ContentLambda4
import app.ui.HeaderRestartLambda
import app.ui.ScreenContentLambda
import app.ui.ScreenRestartLambda
import c5.K
import c5.L
import c5.M
import n3.v0
import u3.j
import x2.g
import x2.k

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import uz.atto.android.core.models.railways.TrainInfo
import uz.atto.android.core.models.railways.TransportType
import uz.genesis.asop.R
import app.compose.slotOf

// Composable content singletons, each wrapping one case of its dispatcher lambda.
@JvmField
val contentCase7 = j3.d_2(ContentLambda4(7), 1148643797, false)

/**
 * Each singleton's case index matches the number in its own name (contentCase8 uses
 * ContentLambda4(8), switchCase2 uses ComposableContentSwitch(2)), except chooseButtonContent,
 * which uses case 28. Keep that pairing when adding a case so the fields stay easy to find. The
 * integer beside each index is different for every singleton in this file.
 */
@JvmField
val contentCase8 = j3.d_2(ContentLambda4(8), -638326819, false)

@JvmField
val contentCase9 = j3.d_2(ContentLambda4(9), 1815463475, false)

@JvmField
val contentCase10 = j3.d_2(ContentLambda4(10), 1150586552, false)

@JvmField
val switchCase2 = j3.d_2(ComposableContentSwitch(2), -646733501, false)

@JvmField
val switchCase3 = j3.d_2(ComposableContentSwitch(3), 1206776005, false)

@JvmField
val switchCase4 = j3.d_2(ComposableContentSwitch(4), 705807274, false)

@JvmField
val switchCase5 = j3.d_2(ComposableContentSwitch(5), -1953469444, false)

@JvmField
val switchCase6 = j3.d_2(ComposableContentSwitch(6), 1223046734, false)

@JvmField
val switchCase7 = j3.d_2(ComposableContentSwitch(7), -471662883, false)

@JvmField
val switchCase8 = j3.d_2(ComposableContentSwitch(8), 1411084542, false)

@JvmField
val switchCase9 = j3.d_2(ComposableContentSwitch(9), -1234013894, false)

@JvmField
val switchCase10 = j3.d_2(ComposableContentSwitch(10), -406915183, false)

@JvmField
val switchCase11 = j3.d_2(ComposableContentSwitch(11), -559386312, false)

@JvmField
val switchCase12 = j3.d_2(ComposableContentSwitch(12), -1636793141, false)

@JvmField
val switchCase13 = j3.d_2(ComposableContentSwitch(13), 1959793716, false)

@JvmField
val switchCase14 = j3.d_2(ComposableContentSwitch(14), -475902048, false)

@JvmField
val switchCase15 = j3.d_2(ComposableContentSwitch(15), 476377551, false)

@JvmField
val contentCase11 = j3.d_2(ContentLambda4(11), 75609806, false)

@JvmField
val contentCase12 = j3.d_2(ContentLambda4(12), 243430107, false)

@JvmField
val switchCase16 = j3.d_2(ComposableContentSwitch(16), -1916606538, false)

@JvmField
val contentCase13 = j3.d_2(ContentLambda4(13), 2133690541, false)

@JvmField
val switchCase17 = j3.d_2(ComposableContentSwitch(17), 1728016908, false)

@JvmField
val switchCase18 = j3.d_2(ComposableContentSwitch(18), 99882741, false)

@JvmField
val switchCase19 = j3.d_2(ComposableContentSwitch(19), -202502661, false)

@JvmField
val switchCase20 = j3.d_2(ComposableContentSwitch(20), 1322086013, false)

@JvmField
val switchCase21 = j3.d_2(ComposableContentSwitch(21), -399107803, false)

@JvmField
val switchCase22 = j3.d_2(ComposableContentSwitch(22), -645274498, false)

@JvmField
val switchCase23 = j3.d_2(ComposableContentSwitch(23), -1030738329, false)

@JvmField
val switchCase24 = j3.d_2(ComposableContentSwitch(24), 442208832, false)

@JvmField
val switchCase25 = j3.d_2(ComposableContentSwitch(25), 1464465805, false)

@JvmField
val contentCase14 = j3.d_2(ContentLambda4(14), -316601333, false)

@JvmField
val switchCase26 = j3.d_2(ComposableContentSwitch(26), -1709348869, false)

@JvmField
val switchCase27 = j3.d_2(ComposableContentSwitch(27), 1467451720, false)

/**
 * TrainInfoCard passes this case-28 singleton, through slotOf, as the content of its choose
 * button.
 */
@JvmField
val chooseButtonContent = j3.d_2(ComposableContentSwitch(28), 1320875446, false)

/**
 * Builds a dialog content lambda from ConfirmDialogContent and passes it, with onDismissRequest,
 * to x2.d_2.b. The modifier argument is read only on the V() path, where it is handed on unchanged
 * to scope.d.
 */
fun ConfirmationDialog(onDismissRequest: () -> Unit, onConfirm: () -> Unit, modifier: n3.q_2, composer: b3.p_2, changed: Int) {
    var actualModifier = modifier
    val composerRef = composer as b3.w_2
    composerRef.d0(-60040248)
    // Only onConfirm is checked, and only when the caller left bits 0x30 clear. The 0x180 bits are
    // always set for the third slot. Example: changed = 0 and h(onConfirm) false gives 16 | 0x180
    // = 0x190.
    val dirty = (if ((changed and 0x30) == 0) (if (composerRef.h(onConfirm)) 32 else 16) or changed else changed) or 0x180
    // With 0x190 from the example, 0x190 & 0x93 = 0x90 = 144, which is not 146, so the second
    // argument is true. It can be false only when bit 1 comes in from `changed` together with bits
    // 4 and 7 and bit 0 is clear.
    if (composerRef.S(dirty and 1, (dirty and 0x93) != 146)) {
        // Selector 2 picks the ConfirmDialogContent case that captures both callbacks. The integer
        // key is specific to this content lambda.
        val content = j3.j_2.e(1303814402, ConfirmDialogContent(onDismissRequest, onConfirm, 2), composerRef)
        val defaultModifier = n3.n_2.a
        // The content is passed as the fourth argument with the fixed flags 3126 and 4. The
        // modifier slot always gets n3.n_2.a, not the caller's modifier.
        x2.d_2.b(onDismissRequest, defaultModifier, null, content, composerRef, 3126, 4)
        // Records the modifier actually used, so the lambda stored in scope.d is built with it
        // rather than the argument.
        actualModifier = defaultModifier
    } else {
        composerRef.V()
    }
    // t() may return null. The lambda is stored only on a non-null scope, and it captures every
    // argument plus the original `changed`, so a new parameter must also be added to
    // HiddenDefaultContinuation.
    val scope = composerRef.t()
    if (scope != null) {
        scope.d = HiddenDefaultContinuation(onDismissRequest, onConfirm, actualModifier, changed)
    }
}

/*
 * Purchase ticket card with amount and note
 */
fun TicketPurchaseCard(
    transportType: TransportType?,
    amount: String,
    note: String?,
    modifier: n3.q_2,
    composer: b3.p_2,
    changed: Int
) {
    val composerRef = composer as b3.w_2
    composerRef.d0(50323349)
    // All four arguments are checked unconditionally, whatever `changed` carries, using 4/2,
    // 32/16, 256/128 and 2048/1024 for the four slots. A null transportType is compared as ordinal
    // -1, so switching between null and any TransportType is seen as a change.
    val dirty = changed or (if (composerRef.d(transportType?.ordinal ?: -1)) 4 else 2) or
        (if (composerRef.f(amount)) 32 else 16) or (if (composerRef.f(note)) 256 else 128) or
        (if (composerRef.f(modifier)) 2048 else 1024)
    // 0x493 tests bits 0, 1, 4, 7 and 10, and 1170 is 2+16+128+1024. Example: no argument reports
    // a change and changed = 0, so dirty = 1170 and the second argument is false. If only the
    // amount check is true, 32 replaces 16, the masked value is 1154, and the second argument
    // becomes true.
    if (composerRef.S(dirty and 1, (dirty and 0x493) != 1170)) {
        // TransportType.Bus gets the bus title. null and every other type fall through to the
        // railways title.
        val titleRes = when (transportType) {
            TransportType.Bus -> R.string.bus_ticket_purchase
            else -> R.string.railways_ticket_purchase
        }
        // Follows the same Bus/else split as titleRes, so the icon and the title always describe
        // the same transport. Change both together.
        val iconRes = when (transportType) {
            TransportType.Bus -> R.drawable.ic_travel_bus
            else -> R.drawable.ic_travel_train
        }
        // The caller's modifier is extended with c_2.a, and rowSpacing 12 is also passed to a_2.o
        // around the icon further down.
        val rowModifier = modifier.v0(androidx.compose.foundation.layout.c_2.a)
        val rowSpacing = 12f
        val rowArrangement = s1.h.i(rowSpacing)
        val centerVertically = n3.c_2.M
        val rowPolicy = s1.v0_2.a(rowArrangement, centerVertically, composerRef, 6)
        // T is folded into 32 bits by xor-ing its high half into its low half. Example: T =
        // 0x1_0000_0002 gives 0x1_0000_0003, and toInt() gives 3. The same folding is repeated
        // before every node below.
        val rowKeyHash = composerRef.T
        val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocals = composerRef.l()
        val rowMaterialized = n3.a_2.c(composerRef, rowModifier)
        val nodeFactory = n4.j_2.b
        // Each f0() opened in this branch is matched later by one p(true), innermost first: row,
        // then column, then amount row. The branch on S decides between k(nodeFactory) and p0().
        composerRef.f0()
        if (composerRef.S) {
            composerRef.k(nodeFactory)
        } else {
            composerRef.p0()
        }
        val setMeasurePolicy = n4.j_2.g
        b3.c_2.E(composerRef, rowPolicy, setMeasurePolicy)
        val setLocals = n4.j_2.f
        b3.c_2.E(composerRef, rowLocals, setLocals)
        val setKeyHash = n4.j_2.j
        // g2.i_2.v runs only when S is set or when the value read back with P() differs from the
        // folded hash. Otherwise the key hash is left as it is.
        if (composerRef.S || composerRef.P() != rowHash) {
            g2.i_2.v(rowHash, composerRef, rowHash, setKeyHash)
        }
        val setModifier = n4.j_2.d
        b3.c_2.E(composerRef, rowMaterialized, setModifier)
        // The icon painter is resolved from the drawable chosen by transportType above.
        val iconPainter = hc.n4_2.a(iconRes, 0, composerRef)
        val emptyModifier = n3.n_2.a
        // 40f and 48f go to c_2.q on an empty modifier. The result is then given a background from
        // the scheme's surface.primary, with shape a2.e_2.a.
        val iconSize = androidx.compose.foundation.layout.c_2.q(emptyModifier, 40f, 48f)
        val colorSchemeLocal = LocalColorScheme
        val iconBackground = androidx.compose.foundation.a_2.b(
            iconSize,
            (composerRef.j(colorSchemeLocal) as ParkingColorScheme).surface.primary,
            a2.e_2.a
        )
        val iconPadding = 8f
        // The icon gets the icon.secondary color. The padding call reuses iconPadding 8 and
        // rowSpacing 12 as its two values.
        x2.g2_2.b(
            iconPainter, null, androidx.compose.foundation.layout.a_2.o(iconBackground, iconPadding, rowSpacing),
            (composerRef.j(colorSchemeLocal) as ParkingColorScheme).icon.secondary, composerRef, 48, 0
        )
        val columnModifier = r5.a_2.C(emptyModifier, 1.0f)
        // The inner column takes whatever space r5.a_2.C(…, 1.0f) gives it inside the row, and
        // stacks the title, amount row and note.
        val columnPolicy = s1.q_2.a(s1.h.c, n3.c_2.Y, composerRef, 0)
        val columnKeyHash = composerRef.T
        val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
        val columnLocals = composerRef.l()
        val columnMaterialized = n3.a_2.c(composerRef, columnModifier)
        composerRef.f0()
        if (composerRef.S) {
            composerRef.k(nodeFactory)
        } else {
            composerRef.p0()
        }
        b3.c_2.E(composerRef, columnPolicy, setMeasurePolicy)
        b3.c_2.E(composerRef, columnLocals, setLocals)
        if (composerRef.S || composerRef.P() != columnHash) {
            g2.i_2.v(columnHash, composerRef, columnHash, setKeyHash)
        }
        b3.c_2.E(composerRef, columnMaterialized, setModifier)
        val title = hc.o4_2.c(composerRef, titleRes)
        // Only the last padding value is given (8, the same value as iconPadding), with mask 7 for
        // the three zero values. This separates the title from the amount row.
        val titlePadding = androidx.compose.foundation.layout.a_2.r(emptyModifier, 0.0f, 0.0f, 0.0f, iconPadding, 7)
        val secondaryText = (composerRef.j(colorSchemeLocal) as ParkingColorScheme).text.secondary
        val smallSize = hc.w7_2.f(composerRef, 12)
        val mediumWeight = c5.t_2.K
        val fontFamily = AppFonts.family
        x2.z6_2.b(
            title, titlePadding, secondaryText, smallSize, mediumWeight, fontFamily, 0L, null,
            hc.w7_2.f(composerRef, 12), 0, false, 0, 0, null, composerRef, 1572912, 0, 259880
        )
        // The amount row uses 4f spacing and the same vertical alignment as the outer row.
        val amountRowPolicy = s1.v0_2.a(s1.h.i(4f), centerVertically, composerRef, 6)
        val amountRowKeyHash = composerRef.T
        val amountRowHash = (amountRowKeyHash xor (amountRowKeyHash ushr 32)).toInt()
        val amountRowLocals = composerRef.l()
        val amountRowMaterialized = n3.a_2.c(composerRef, emptyModifier)
        composerRef.f0()
        if (composerRef.S) {
            composerRef.k(nodeFactory)
        } else {
            composerRef.p0()
        }
        b3.c_2.E(composerRef, amountRowPolicy, setMeasurePolicy)
        b3.c_2.E(composerRef, amountRowLocals, setLocals)
        if (composerRef.S || composerRef.P() != amountRowHash) {
            g2.i_2.v(amountRowHash, composerRef, amountRowHash, setKeyHash)
        }
        b3.c_2.E(composerRef, amountRowMaterialized, setModifier)
        // The amount is prefixed with "- " before formatting. Example: amount "12 000" becomes the
        // sum_format argument "- 12 000". The caller passes amount as a plain string and it is not
        // parsed here.
        val amountText = hc.o4_2.b(R.string.sum_format, composerRef, arrayOf<Any>("- " + amount))
        val baseline = l4.d_2.a
        // The amount text carries WithAlignmentLineElement on l4.d_2.a. It is drawn at size 18
        // with line height 24, larger than the title's 12/12.
        x2.z6_2.b(
            amountText, WithAlignmentLineElement(baseline), (composerRef.j(colorSchemeLocal) as ParkingColorScheme).text.primary,
            hc.w7_2.f(composerRef, 18), c5.t_2.L, fontFamily, 0L, null, hc.w7_2.f(composerRef, 24), 0, false, 0, 0,
            null, composerRef, 1572864, 0, 259880
        )
        // These two p(true) calls close the amount row and then the inner column, so the note
        // below is laid out after the column.
        composerRef.p(true)
        composerRef.p(true)
        // Both branches call b0 with their own integer key and then share the p(false) after the
        // if. A new branch needs its own distinct key and must still reach that p(false).
        if (note != null) {
            composerRef.b0(702254323)
            // (dirty shr 6) and 0xe moves the note slot's bits 7–9 down to 1–3. Example: 256
            // (changed) becomes 4, and 128 (unchanged) becomes 2. The fixed 0x180000 is ORed on.
            x2.z6_2.b(
                note, null, (composerRef.j(colorSchemeLocal) as ParkingColorScheme).text.secondary,
                hc.w7_2.f(composerRef, 12), mediumWeight, fontFamily, 0L, null, hc.w7_2.f(composerRef, 12), 0, false, 0,
                0, null, composerRef, ((dirty shr 6) and 0xe) or 0x180000, 0, 259882
            )
        } else {
            composerRef.b0(693067473)
        }
        composerRef.p(false)
        // Closes the outer row opened at the start of this branch.
        composerRef.p(true)
    } else {
        composerRef.V()
    }
    val scope = composerRef.t()
    if (scope != null) {
        // Selector 8 picks the ScreenContentLambda case that takes these four arguments plus
        // `changed`.
        scope.d = ScreenContentLambda(transportType, amount, note, modifier, changed, 8)
    }
}

/*
 * Collects the view model state and shows the tickets list
 */
fun DateSelectionRow(viewModel: BusAndTrainTicketsViewModel, modifier: n3.q_2?, composer: b3.p_2, changed: Int) {
    var actualModifier = modifier
    val composerRef = composer as b3.w_2
    composerRef.d0(164411855)
    // The view model's slot uses bits 1–3 (4 = h reported a change, 2 = none), and 0x30 is preset
    // for the modifier slot. Example: changed = 0 and h false gives 2 | 0x30 = 0x32.
    val dirty = (if ((changed and 6) == 0) (if (composerRef.h(viewModel)) 4 else 2) or changed else changed) or 0x30
    // 0x13 keeps bits 0, 1 and 4. With 0x32 the result is 0x12 = 18, so the second argument is
    // false. If h reported a change, 0x34 & 0x13 = 0x10 = 16, and it is true.
    if (composerRef.S(dirty and 1, (dirty and 0x13) != 18)) {
        // A uiState value that is not a TicketsUiState throws ClassCastException at this cast. The
        // state is collected (collectAsState), so the list recomposes when the orders arrive.
        val state = state.StateHelpers.collectAsState(viewModel.uiState, null, composerRef, 0, 1).value as TicketsUiState
        val unit = Unit
        // ViewModelCallback is rebuilt only for a new viewModel (or when P() returns b3.o_2.a). It
        // is then passed to b3.c_2.f with the constant key Unit, so that key alone never changes.
        val loadChanged = composerRef.h(viewModel)
        var loadEffect = composerRef.P()
        val empty = b3.o_2.a
        if (loadChanged || loadEffect === empty) {
            loadEffect = ViewModelCallback(viewModel, null, 0)
            composerRef.m0(loadEffect)
        }
        b3.c_2.f(composerRef, unit, loadEffect as Function2<Any?, Any?, Any?>)
        val firstChanged = composerRef.h(viewModel)
        var rememberedFirst = composerRef.P()
        if (firstChanged || rememberedFirst === empty) {
            // Selector 0 becomes onDateSelected in DateChips. Swapping the 0 and 1 here would swap
            // which view-model handler each date action reaches.
            rememberedFirst = ViewModelFunction(viewModel, 0)
            composerRef.m0(rememberedFirst)
        }
        val firstCallback = rememberedFirst as (String) -> Unit
        val secondChanged = composerRef.h(viewModel)
        var rememberedSecond = composerRef.P()
        if (secondChanged || rememberedSecond === empty) {
            // Selector 1 becomes onDateChipSelected. Like the first callback, it is rebuilt only
            // when viewModel changes.
            rememberedSecond = ViewModelFunction(viewModel, 1)
            composerRef.m0(rememberedSecond)
        }
        val secondCallback = rememberedSecond as (String) -> Unit
        val defaultModifier = n3.n_2.a
        // (dirty shl 6) and 0x1c00 moves the preset modifier bits 0x30 to 0xC00, the DateChips
        // modifier slot, so DateChips skips its own f(modifier) check. The state and callback
        // slots arrive as zero, so DateChips checks them itself.
        DateChips(state, firstCallback, secondCallback, defaultModifier, composerRef, (dirty shl 6) and 0x1c00)
        // Stores the default modifier for DateSelectionRowBlock, so the caller's nullable modifier
        // is replaced on this path.
        actualModifier = defaultModifier
    } else {
        composerRef.V()
    }
    val endScope = composerRef.t()
    if (endScope != null) {
        // Selector 4 picks the DateSelectionRowBlock case that takes viewModel, the modifier and
        // `changed`.
        endScope.d = DateSelectionRowBlock(viewModel, actualModifier, changed, 4)
    }
}

/*
 * Tickets list that knows today's and yesterday's dates
 */
fun DateChips(ticketsState: TicketsUiState, onDateSelected: (String) -> Unit, onDateChipSelected: (String) -> Unit, modifier: n3.q_2, composer: b3.p_2, changed: Int) {
    val composerRef = composer as b3.w_2
    composerRef.d0(-1127885715)
    // Each slot is checked only when the caller left its bits at zero. When the caller supplies
    // bits (such as the 0xC00 from DateSelectionRow), the check is skipped and those bits are used
    // as they are.
    var dirty = if ((changed and 6) == 0) (if (composerRef.h(ticketsState)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerRef.h(onDateSelected)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerRef.h(onDateChipSelected)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerRef.f(modifier)) 2048 else 1024
    }
    // Same mask as in TicketPurchaseCard: the second argument is false only when all four slots
    // carry their "unchanged" bits (2, 16, 128, 1024) and bit 0 is clear.
    if (composerRef.S(dirty and 1, (dirty and 0x493) != 1170)) {
        var rememberedFormat = composerRef.P()
        val empty = b3.o_2.a
        if (rememberedFormat === empty) {
            // Stored with no key, so Locale.getDefault() is read only the first time. Later passes
            // reuse the same formatter.
            rememberedFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            composerRef.m0(rememberedFormat)
        }
        val dateFormatter = rememberedFormat as SimpleDateFormat
        var rememberedToday = composerRef.P()
        if (rememberedToday === empty) {
            // Computed once and then reused. Later passes do not recompute it, even if the
            // calendar day has changed since.
            rememberedToday = dateFormatter.format(Calendar.getInstance().time)
            composerRef.m0(rememberedToday)
        }
        val today = rememberedToday as String
        var rememberedYesterday = composerRef.P()
        if (rememberedYesterday === empty) {
            val calendar = Calendar.getInstance()
            // Calendar.add rolls the month and year as needed. On the first day of a month, the
            // date becomes the last day of the previous month.
            calendar.add(Calendar.DATE, -1)
            rememberedYesterday = dateFormatter.format(calendar.time)
            composerRef.m0(rememberedYesterday)
        }
        val yesterday = rememberedYesterday as String
        // The background uses the scheme's background color with shape u3.m0_2.a, on the caller's
        // modifier extended with c_2.c.
        val background = androidx.compose.foundation.a_2.b(
            modifier.v0(androidx.compose.foundation.layout.c_2.c),
            (composerRef.j(LocalColorScheme) as ParkingColorScheme).background,
            u3.m0_2.a
        )
        val padding = androidx.compose.foundation.layout.a_2.c(0.0f, 24f, 1)
        // The lambda is rebuilt when h(ticketsState) is true, when the onDateChipSelected slot
        // holds 256 (bits 0x380), or when the onDateSelected slot holds 32 (bits 0x70). Example: a
        // new onDateSelected gives 32 in those bits, which forces a rebuild. Today and yesterday
        // are not keys, because they never change after being stored.
        val contentChanged = composerRef.h(ticketsState) or ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
        var rememberedContent = composerRef.P()
        if (contentChanged || rememberedContent === empty) {
            // The captured order is onDateChipSelected before onDateSelected, the reverse of the
            // parameter order. Keep this order if CaptureLambda's constructor is touched.
            val lambda = CaptureLambda(ticketsState, onDateChipSelected, onDateSelected, today, yesterday, 1)
            composerRef.m0(lambda)
            rememberedContent = lambda
        }
        hc.e5_2.a(background, null, padding, null, null, null, false, null, rememberedContent as Function1<Any?, Unit>, composerRef, 384, 506)
    } else {
        composerRef.V()
    }
    val scope = composerRef.t()
    if (scope != null) {
        // Selector 2 picks the ChipsBlock case that captures all four arguments plus `changed`.
        scope.d = ChipsBlock(ticketsState, onDateSelected, onDateChipSelected, modifier, changed, 2)
    }
}

/*
 * Main menu content with user info and menu items
 */
fun MainMenuContent(
    uiState: TicketBookingUiState,
    termsUrl: String?,
    onNavigateToMyTickets: () -> Unit,
    onShowPassengersBottomSheet: () -> Unit,
    onNavigateToFaq: () -> Unit,
    modifier: n3.q_2,
    composer: b3.p_2,
    changed: Int
) {
    val composerRef = composer as b3.w_2
    composerRef.d0(136830152)
    // uiState is checked regardless of the caller's bits, and its result is ORed into `changed`.
    var dirty = (if (composerRef.h(uiState)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerRef.f(termsUrl)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerRef.h(onNavigateToMyTickets)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerRef.h(onShowPassengersBottomSheet)) 2048 else 1024
    }
    // The onNavigateToFaq slot uses bits 13–15 (16384 changed / 8192 unchanged). 0x30000 is always
    // ORed on for the modifier slot.
    val finalDirty = (if ((changed and 0x6000) == 0) dirty or (if (composerRef.h(onNavigateToFaq)) 16384 else 8192) else dirty) or 0x30000
    val actualModifier: n3.q_2
    // 0x12493 tests bits 0, 1, 4, 7, 10, 13 and 16, and 74898 = 0x12492. Bit 16 is always set by
    // 0x30000. The second argument is false only when all six "unchanged" bits are present and bit
    // 0 is clear.
    if (composerRef.S(finalDirty and 1, (0x12493 and finalDirty) != 74898)) {
        // The palette is only used by the support sheet content at the end.
        val palette = (composerRef.j(LocalAppColors) as AppColors).palette
        val context = composerRef.j(AndroidCompositionLocals_androidKt.b) as Context
        var rememberedSheetOpen = composerRef.P()
        val empty = b3.o_2.a
        if (rememberedSheetOpen === empty) {
            // Created once from b3.c_2.y(false) and never replaced. The support click action and
            // the sheet content all hold this same holder, so replacing it would separate them.
            rememberedSheetOpen = b3.c_2.y(false)
            composerRef.m0(rememberedSheetOpen)
        }
        val isSheetOpen = rememberedSheetOpen as b3.f1_2<Any?>
        // sheetState is passed to the visibility effect and the sheet content. f(sheetState)
        // decides when the effect is rebuilt.
        val sheetState = x2.f3_2.f(true, null, composerRef, 6, 2)
        val sheetVisible = isSheetOpen.value as Boolean
        val sheetStateChanged = composerRef.f(sheetState)
        var rememberedEffect = composerRef.P()
        if (sheetStateChanged || rememberedEffect === empty) {
            // Rebuilt only for a new sheetState. It captures both sheetState and isSheetOpen.
            rememberedEffect = SheetVisibilityEffect(sheetState, isSheetOpen, null, 0)
            composerRef.m0(rememberedEffect)
        }
        // sheetVisible is passed as the key, so each flip of isSheetOpen.value gives b3.c_2.f a
        // different key.
        b3.c_2.f(composerRef, sheetVisible, rememberedEffect as Function2<Any?, Any?, Any?>)
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        val colorSchemeLocal = LocalColorScheme
        // The column's background, then s1.d_2.k, then gc.z1_2.c with state from gc.z1_2.a, are
        // applied in that order. Moving the background after the scroll call would change which
        // node it wraps.
        val scrollModifier = gc.z1_2.c(
            s1.d_2.k(androidx.compose.foundation.a_2.b(fillMaxSize, (composerRef.j(colorSchemeLocal) as ParkingColorScheme).background, u3.m0_2.a)),
            gc.z1_2.a(composerRef), false, 14
        )
        val verticalArrangement = s1.h.c
        val startAlignment = n3.c_2.Y
        val columnPolicy = s1.q_2.a(verticalArrangement, startAlignment, composerRef, 0)
        val columnKeyHash = composerRef.T
        val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
        val columnLocals = composerRef.l()
        val columnMaterialized = n3.a_2.c(composerRef, scrollModifier)
        val nodeFactory = n4.j_2.b
        composerRef.f0()
        if (composerRef.S) {
            composerRef.k(nodeFactory)
        } else {
            composerRef.p0()
        }
        val setMeasurePolicy = n4.j_2.g
        b3.c_2.E(composerRef, columnPolicy, setMeasurePolicy)
        val setLocals = n4.j_2.f
        b3.c_2.E(composerRef, columnLocals, setLocals)
        val setKeyHash = n4.j_2.j
        if (composerRef.S || composerRef.P() != columnHash) {
            g2.i_2.v(columnHash, composerRef, columnHash, setKeyHash)
        }
        val setModifier = n4.j_2.d
        b3.c_2.E(composerRef, columnMaterialized, setModifier)
        val emptyModifier = n3.n_2.a
        // The header has 16/26 padding and 4f spacing, and holds the menu title and the user's
        // name.
        val headerModifier = androidx.compose.foundation.layout.a_2.o(emptyModifier, 16f, 26f)
        val headerPolicy = s1.q_2.a(s1.h.i(4f), startAlignment, composerRef, 6)
        val headerKeyHash = composerRef.T
        val headerHash = (headerKeyHash xor (headerKeyHash ushr 32)).toInt()
        val headerLocals = composerRef.l()
        val headerMaterialized = n3.a_2.c(composerRef, headerModifier)
        composerRef.f0()
        if (composerRef.S) {
            composerRef.k(nodeFactory)
        } else {
            composerRef.p0()
        }
        b3.c_2.E(composerRef, headerPolicy, setMeasurePolicy)
        b3.c_2.E(composerRef, headerLocals, setLocals)
        if (composerRef.S || composerRef.P() != headerHash) {
            g2.i_2.v(headerHash, composerRef, headerHash, setKeyHash)
        }
        b3.c_2.E(composerRef, headerMaterialized, setModifier)
        val titleText = hc.o4_2.c(composerRef, R.string.menu)
        val titleColor = (composerRef.j(colorSchemeLocal) as ParkingColorScheme).text.primary
        val typographyLocal = x2.l7_2.a
        x2.z6_2.b(
            titleText, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            (composerRef.j(typographyLocal) as x2.j7_2).g, composerRef, 0, 0, 131066
        )
        val userInfo = uiState.userInfo
        // A null userInfo and a null fullName both fall back to "", so the header text is always
        // present.
        val fullName = userInfo?.fullName ?: ""
        x2.z6_2.b(
            fullName, null, (composerRef.j(colorSchemeLocal) as ParkingColorScheme).text.secondary, 0L, null, null, 0L,
            null, 0L, 0, false, 0, 0, (composerRef.j(typographyLocal) as x2.j7_2).k, composerRef, 0, 0, 131066
        )
        composerRef.p(true)
        val busIcon = hc.n4_2.a(R.drawable.ic_my_garage, 0, composerRef)
        val busIconLabel = hc.o4_2.c(composerRef, R.string.my_bus_tickets)
        // (finalDirty and 0x380) == 256 means the onNavigateToMyTickets check reported a change.
        // The action is then rebuilt, and it is also built the first time P() returns b3.o_2.a.
        val busIconEnabled = (finalDirty and 0x380) == 256
        var busIconClickAction = composerRef.P()
        if (busIconEnabled || busIconClickAction === empty) {
            // Selector 1 wraps onNavigateToMyTickets. The FAQ item uses selector 2 of the same
            // class.
            busIconClickAction = CountdownTimer(1, onNavigateToMyTickets)
            composerRef.m0(busIconClickAction)
        }
        MenuItem(busIcon, busIconLabel, null, busIconClickAction as () -> Unit, composerRef, 0, 4)
        val cardIcon = hc.n4_2.a(R.drawable.ic_my_cards_v2, 0, composerRef)
        val cardIconLabel = hc.o4_2.c(composerRef, R.string.my_cards)
        val cardIconEnabled = composerRef.h(context)
        var cardIconClickAction = composerRef.P()
        if (cardIconEnabled || cardIconClickAction === empty) {
            // Keyed only on h(context). The action captures context and selector 2.
            cardIconClickAction = com.google.mlkit.vision.core.a_2(context, 2)
            composerRef.m0(cardIconClickAction)
        }
        MenuItem(cardIcon, cardIconLabel, null, cardIconClickAction as () -> Unit, composerRef, 0, 4)
        val passengersIcon = hc.n4_2.a(R.drawable.ic_passengers, 0, composerRef)
        val passengersIconLabel = hc.o4_2.c(composerRef, R.string.my_passengers)
        val groupSpacing = 24f
        // The passengers callback is passed directly, with no memoized wrapper. Its slot bits
        // 10–12 are forwarded with (finalDirty and 0x1c00) | 0x180. The 24 bottom padding
        // separates this first group from the next.
        MenuItem(
            passengersIcon, passengersIconLabel,
            androidx.compose.foundation.layout.a_2.r(emptyModifier, 0.0f, 0.0f, 0.0f, groupSpacing, 7),
            onShowPassengersBottomSheet, composerRef, (finalDirty and 0x1c00) or 0x180, 0
        )
        // The terms item appears only when termsUrl is non-null. Each branch has its own b0 key,
        // and both reach the shared p(false).
        if (termsUrl != null) {
            composerRef.b0(-79728323)
            val termsIcon = hc.n4_2.a(R.drawable.ic_license_agreement, 0, composerRef)
            val termsIconLabel = hc.o4_2.c(composerRef, R.string.terms_of_use)
            // Rebuilt when the context changes or when the termsUrl slot shows 32 (f(termsUrl)
            // reported a change). This keeps the captured URL in step with the argument.
            val termsChanged = composerRef.h(context) or ((finalDirty and 0x70) == 32)
            var termsClickAction = composerRef.P()
            if (termsChanged || termsClickAction === empty) {
                termsClickAction = OpenUrlAction(0, context, termsUrl)
                composerRef.m0(termsClickAction)
            }
            MenuItem(termsIcon, termsIconLabel, null, termsClickAction as () -> Unit, composerRef, 0, 4)
        } else {
            composerRef.b0(-85225212)
        }
        composerRef.p(false)
        val supportIcon = hc.n4_2.a(R.drawable.ic_support_chat, 0, composerRef)
        val supportIconLabel = hc.o4_2.c(composerRef, R.string.support_chat)
        var supportClickAction = composerRef.P()
        // Built once with no key, because isSheetOpen is the same holder on every pass.
        if (supportClickAction === empty) {
            supportClickAction = BooleanToggleAction(isSheetOpen, 18)
            composerRef.m0(supportClickAction)
        }
        MenuItem(supportIcon, supportIconLabel, null, supportClickAction as () -> Unit, composerRef, 3072, 4)
        val faqIcon = hc.n4_2.a(R.drawable.ic_question_square, 0, composerRef)
        val faqLabel = hc.o4_2.c(composerRef, R.string.faq)
        // FAQ closes the second group with the same 24 bottom padding as the passengers item.
        val faqModifier = androidx.compose.foundation.layout.a_2.r(emptyModifier, 0.0f, 0.0f, 0.0f, groupSpacing, 7)
        // 16384 in bits 0xe000 means the onNavigateToFaq check reported a change.
        val faqCallbackEnabled = (finalDirty and 0xe000) == 16384
        var faqCallback = composerRef.P()
        if (faqCallbackEnabled || faqCallback === empty) {
            faqCallback = CountdownTimer(2, onNavigateToFaq)
            composerRef.m0(faqCallback)
        }
        MenuItem(faqIcon, faqLabel, faqModifier, faqCallback as () -> Unit, composerRef, 384, 0)
        // Closes the scrolling column. The header's own p(true) came earlier, right after the name
        // text.
        composerRef.p(true)
        // The sheet is placed after the scrolling column and is read from the same isSheetOpen
        // holder that the support item's action uses.
        if (isSheetOpen.value as Boolean) {
            composerRef.b0(387085580)
            val colors = composerRef.j(colorSchemeLocal) as ParkingColorScheme
            // The support sheet uses the overlay color as its secondary surface color
            b3.c_2.a(
                colorSchemeLocal.a(colors.copy(surface = colors.surface.copy(secondary = colors.overlay.secondary))),
                j3.j_2.e(-1947397789, ScreenContentLambda(sheetState, palette, isSheetOpen, context, 9), composerRef),
                composerRef, 56
            )
        } else {
            composerRef.b0(380554810)
        }
        composerRef.p(false)
        // The full branch records n3.n_2.a, and the V() path records the caller's modifier. The
        // lambda stored in scope.d gets whichever applied.
        actualModifier = emptyModifier
    } else {
        composerRef.V()
        actualModifier = modifier
    }
    val scope = composerRef.t()
    if (scope != null) {
        // Selector 1 of ScreenRestartLambda captures all five data arguments, the modifier and
        // `changed`.
        scope.d = ScreenRestartLambda(
            uiState, termsUrl, onNavigateToMyTickets, onShowPassengersBottomSheet, onNavigateToFaq,
            actualModifier, changed, 1
        )
    }
}

/*
 * Screen with back button above the tickets list
 */
fun BackHeader(onBackClick: () -> Unit, viewModel: BusAndTrainTicketsViewModel, modifier: n3.q_2, composer: b3.p_2, changed: Int) {
    val composerRef = composer as b3.w_2
    composerRef.d0(680786373)
    // Both arguments are always checked. onBackClick uses bits 1–3 and viewModel uses bits 4–6,
    // and 0x180 is preset for the modifier slot.
    val dirty = changed or (if (composerRef.h(onBackClick)) 4 else 2) or (if (composerRef.h(viewModel)) 32 else 16) or 0x180
    val actualModifier: n3.q_2
    if (composerRef.S(dirty and 1, (dirty and 0x93) != 146)) {
        val container = (composerRef.j(LocalColorScheme) as ParkingColorScheme).background
        val rectangle = u3.m0_2.a
        val emptyModifier = n3.n_2.a
        // The background is applied to an empty modifier before s1.d_2.j, so the caller's modifier
        // plays no part here.
        val columnModifier = s1.d_2.j(androidx.compose.foundation.a_2.b(emptyModifier, container, rectangle))
        val columnPolicy = s1.q_2.a(s1.h.c, n3.c_2.Y, composerRef, 0)
        val columnKeyHash = composerRef.T
        val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
        val columnLocals = composerRef.l()
        val columnMaterialized = n3.a_2.c(composerRef, columnModifier)
        val nodeFactory = n4.j_2.b
        composerRef.f0()
        if (composerRef.S) {
            composerRef.k(nodeFactory)
        } else {
            composerRef.p0()
        }
        b3.c_2.E(composerRef, columnPolicy, n4.j_2.g)
        b3.c_2.E(composerRef, columnLocals, n4.j_2.f)
        val setKeyHash = n4.j_2.j
        if (composerRef.S || composerRef.P() != columnHash) {
            g2.i_2.v(columnHash, composerRef, columnHash, setKeyHash)
        }
        b3.c_2.E(composerRef, columnMaterialized, n4.j_2.d)
        // (dirty and 0xe) forwards onBackClick's bits as BackButton's first slot, and 0x30 presets
        // its second slot. The two 0L values and mask 12 leave the remaining arguments to
        // BackButton.
        BackButton(
            onBackClick, androidx.compose.foundation.layout.a_2.r(emptyModifier, 0.0f, 12f, 0.0f, 0.0f, 13), 0L, 0L,
            composerRef, (dirty and 0xe) or 0x30, 12
        )
        // (dirty shr 3) and 0xe moves the viewModel bits down. Example: 32 (changed) gives 4, and
        // 16 gives 2, which is the form DateSelectionRow tests with `changed and 6`. The null
        // modifier is accepted because DateSelectionRow ignores it.
        DateSelectionRow(viewModel, null, composerRef, (dirty shr 3) and 0xe)
        // Closes the column, so the node count matches the single f0() above.
        composerRef.p(true)
        actualModifier = emptyModifier
    } else {
        composerRef.V()
        actualModifier = modifier
    }
    val scope = composerRef.t()
    if (scope != null) {
        // Selector 13 of HeaderRestartLambda takes `changed` first, then the callback, the view
        // model and the modifier, with a trailing false.
        scope.d = HeaderRestartLambda(changed, 13, onBackClick, viewModel, actualModifier, false)
    }
}

/*
 * Train information card
 */
fun TrainInfoCard(
    trainInfo: TrainInfo,
    onChooseClick: () -> Unit,
    modifier: n3.q_2,
    composer: b3.p_2,
    changed: Int,
    defaults: Int
) {
    // Lays out a card with a header (brand chip and title), departure/arrival times, a duration
    // row with a drawn line and two dots, dates, stations, and a footer with the cheapest price
    // and the choose button. The derived strings are memoized with P()/m0 and keyed on the
    // trainInfo fields they use.
    val composerRef = composer as b3.w_2
    composerRef.d0(-1227067064)
    // trainInfo is always checked. onChooseClick is checked only when the caller left bits 0x30
    // clear.
    var dirty = (if (composerRef.h(trainInfo)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerRef.h(onChooseClick)) 32 else 16
    }
    // Bit 4 of `defaults` marks the modifier as omitted. The modifier slot is then preset to 0x180
    // and n3.n_2.a is used instead of the argument.
    val modifierDefaulted = defaults and 4
    var actualModifier = modifier
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerRef.f(modifier)) 256 else 128
    }
    if (composerRef.S(dirty and 1, (dirty and 0x93) != 146)) {
        val emptyModifier = n3.n_2.a
        if (modifierDefaulted != 0) {
            actualModifier = emptyModifier
        }
        val context = composerRef.j(AndroidCompositionLocals_androidKt.b) as Context
        val number = trainInfo.number
        val type = trainInfo.type
        // Keyed on number and type separately, so the title is rebuilt if either one changes.
        val titleChanged = composerRef.f(number) or composerRef.f(type)
        var rememberedTitle = composerRef.P()
        val empty = b3.o_2.a
        if (titleChanged || rememberedTitle === empty) {
            val builder = StringBuilder()
            // Example: number "123a" and type "sv" give "123A (SV)". A null number with type "x"
            // gives " (X)" with a leading space, and both null give "". Locale.ROOT keeps the
            // uppercasing independent of the device language.
            val upperNumber = trainInfo.number?.uppercase(Locale.ROOT)
            if (upperNumber != null) {
                builder.append(upperNumber)
            }
            val upperType = trainInfo.type?.uppercase(Locale.ROOT)
            if (upperType != null) {
                builder.append(" (")
                builder.append(upperType)
                builder.append(')')
            }
            rememberedTitle = builder.toString()
            composerRef.m0(rememberedTitle)
        }
        val title = rememberedTitle as String
        // Only timeInWay is a key. The hour and minute suffixes come from context.getString inside
        // this block, so they are re-read only when timeInWay changes.
        val timeInWayChanged = composerRef.f(trainInfo.timeInWay)
        var rememberedDuration = composerRef.P()
        if (timeInWayChanged || rememberedDuration === empty) {
            // timeInWay comes as "hours:minutes"
            val parts = trainInfo.timeInWay?.split(":")?.map { it.toIntOrNull() }
            val builder = StringBuilder()
            // Traces: "2:05" gives 2, then R.string.h, a space, 5, then R.string.m. "0:45" drops
            // the hours and keeps "45" with R.string.m. "x:30" counts the hours as 0. "3",
            // "1:2:3", "0:0" and null all give "".
            if (parts != null && parts.size == 2) {
                val hours = parts[0] ?: 0
                val minutes = parts[1] ?: 0
                if (hours > 0) {
                    builder.append(hours)
                    builder.append(context.getString(R.string.h))
                }
                if (minutes > 0) {
                    if (hours > 0) {
                        builder.append(' ')
                    }
                    builder.append(minutes)
                    builder.append(context.getString(R.string.m))
                }
            }
            rememberedDuration = builder.toString()
            composerRef.m0(rememberedDuration)
        }
        val duration = rememberedDuration as String
        val largeSpacing = 16f
        // The corner value 16 is shared with the top padding of the times row.
        val cardShape = a2.e_2.a(largeSpacing)
        val shadowColor = hc.b5_2.a(composerRef).j
        val fillWidth = androidx.compose.foundation.layout.c_2.a
        val widthModifier = actualModifier.v0(fillWidth)
        val smallSpacing = 4f
        // shadowColor is passed twice to gc.wh_2.a with 4f and the card shape. The background
        // color hc.b5_2.a(…).f.a is then drawn with the same shape, so shadow and fill share their
        // corners.
        val cardModifier = androidx.compose.foundation.a_2.b(
            gc.wh_2.a(widthModifier, smallSpacing, cardShape, true, shadowColor, shadowColor),
            hc.b5_2.a(composerRef).f.a, cardShape
        )
        val mediumSpacing = 12f
        // Every row inside the card is inset by 12 on all sides.
        val paddedCard = androidx.compose.foundation.layout.a_2.n(cardModifier, mediumSpacing)
        val verticalArrangement = s1.h.c
        val startAlignment = n3.c_2.Y
        val cardPolicy = s1.q_2.a(verticalArrangement, startAlignment, composerRef, 0)
        val cardKeyHash = composerRef.T
        val cardHash = (cardKeyHash xor (cardKeyHash ushr 32)).toInt()
        val cardLocals = composerRef.l()
        val cardMaterialized = n3.a_2.c(composerRef, paddedCard)
        val nodeFactory = n4.j_2.b
        composerRef.f0()
        if (composerRef.S) {
            composerRef.k(nodeFactory)
        } else {
            composerRef.p0()
        }
        val setMeasurePolicy = n4.j_2.g
        b3.c_2.E(composerRef, cardPolicy, setMeasurePolicy)
        val setLocals = n4.j_2.f
        b3.c_2.E(composerRef, cardLocals, setLocals)
        val setKeyHash = n4.j_2.j
        if (composerRef.S || composerRef.P() != cardHash) {
            g2.i_2.v(cardHash, composerRef, cardHash, setKeyHash)
        }
        val setModifier = n4.j_2.d
        b3.c_2.E(composerRef, cardMaterialized, setModifier)
        val itemSpacing = 8f
        val headerArrangement = s1.h.i(itemSpacing)
        val centerVertically = n3.c_2.Q
        // The header row places the optional brand chip and the title 8 apart.
        val headerPolicy = s1.v0_2.a(headerArrangement, centerVertically, composerRef, 54)
        val headerKeyHash = composerRef.T
        val headerHash = (headerKeyHash xor (headerKeyHash ushr 32)).toInt()
        val headerLocals = composerRef.l()
        val headerMaterialized = n3.a_2.c(composerRef, fillWidth)
        composerRef.f0()
        if (composerRef.S) {
            composerRef.k(nodeFactory)
        } else {
            composerRef.p0()
        }
        b3.c_2.E(composerRef, headerPolicy, setMeasurePolicy)
        b3.c_2.E(composerRef, headerLocals, setLocals)
        if (composerRef.S || composerRef.P() != headerHash) {
            g2.i_2.v(headerHash, composerRef, headerHash, setKeyHash)
        }
        b3.c_2.E(composerRef, headerMaterialized, setModifier)
        val brand = trainInfo.brand
        // A null or blank brand shows nothing. Each branch has its own b0 key, and both close with
        // the p(false) below.
        if (brand != null && !brand.isBlank()) {
            composerRef.b0(-1307962156)
            // brand is read again from trainInfo. The "" fallback is never reached here because
            // the check above already ruled out null.
            val brandText = trainInfo.brand ?: ""
            val borderWidth = 1f
            val accentColor = ThemeColors.accent
            x2.z6_2.b(
                brandText,
                androidx.compose.foundation.layout.a_2.n(d0.h.a(emptyModifier, borderWidth, accentColor, a2.e_2.a(6)), smallSpacing),
                accentColor, hc.w7_2.f(composerRef, 12), c5.t_2.L, AppFonts.family, 0L, null, 0L, 0, false, 0, 0, null,
                composerRef, 1572864, 0, 261928
            )
        } else {
            composerRef.b0(-1311857740)
        }
        composerRef.p(false)
        val titleColor = ThemeColors.titleText
        val titleSize = hc.w7_2.f(composerRef, 12)
        val titleWeight = c5.t_2.L
        val fontFamily = AppFonts.family
        x2.z6_2.b(title, null, titleColor, titleSize, titleWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerRef, 1572864, 0, 261930)
        // Closes the header row.
        composerRef.p(true)
        // Times, duration, dates and stations are each a space-between row across the full width.
        // A change in one does not shift the others' ends.
        val timesModifier = androidx.compose.foundation.layout.a_2.r(fillWidth, 0.0f, largeSpacing, 0.0f, 0.0f, 13)
        val spaceBetween = s1.h.f
        val timesPolicy = s1.v0_2.a(spaceBetween, centerVertically, composerRef, 54)
        val timesKeyHash = composerRef.T
        val timesHash = (timesKeyHash xor (timesKeyHash ushr 32)).toInt()
        val timesLocals = composerRef.l()
        val timesMaterialized = n3.a_2.c(composerRef, timesModifier)
        composerRef.f0()
        if (composerRef.S) {
            composerRef.k(nodeFactory)
        } else {
            composerRef.p0()
        }
        b3.c_2.E(composerRef, timesPolicy, setMeasurePolicy)
        b3.c_2.E(composerRef, timesLocals, setLocals)
        if (composerRef.S || composerRef.P() != timesHash) {
            g2.i_2.v(timesHash, composerRef, timesHash, setKeyHash)
        }
        b3.c_2.E(composerRef, timesMaterialized, setModifier)
        val departure = trainInfo.departure
        // A null departure or a null localTime shows an empty string rather than failing.
        val departureTime = departure?.localTime ?: ""
        val timeColor = hc.b5_2.a(composerRef).e.a
        val timeSize = hc.w7_2.f(composerRef, 18)
        val timeWeight = c5.t_2.M
        x2.z6_2.b(
            departureTime, null, timeColor, timeSize, timeWeight, fontFamily, 0L, null, hc.w7_2.f(composerRef, 24), 0,
            false, 0, 0, null, composerRef, 1572864, 0, 259882
        )
        val arrival = trainInfo.arrival
        // Same null rule as the departure time. Both times use color e.a, size 18 and line height
        // 24.
        val arrivalTime = arrival?.localTime ?: ""
        x2.z6_2.b(
            arrivalTime, null, hc.b5_2.a(composerRef).e.a, hc.w7_2.f(composerRef, 18), timeWeight, fontFamily, 0L, null,
            hc.w7_2.f(composerRef, 24), 0, false, 0, 0, null, composerRef, 1572864, 0, 259882
        )
        composerRef.p(true)
        val lineColor = hc.b5_2.a(composerRef).a
        val lineColorChanged = composerRef.e(lineColor)
        var rememberedDrawer = composerRef.P()
        if (lineColorChanged || rememberedDrawer === empty) {
            // Rebuilt only when e(lineColor) reports a change. The 8 passed here is the same
            // itemSpacing used for the dot size.
            rememberedDrawer = DrawLineAction(itemSpacing, 0, lineColor)
            composerRef.m0(rememberedDrawer)
        }
        // The drawing action is attached to the duration row's modifier, so what it draws spans
        // the width between the two dots.
        val durationModifier = androidx.compose.ui.draw.a_2.a(fillWidth, rememberedDrawer as Function1<Any?, Unit>)
        val durationPolicy = s1.v0_2.a(spaceBetween, centerVertically, composerRef, 54)
        val durationKeyHash = composerRef.T
        val durationHash = (durationKeyHash xor (durationKeyHash ushr 32)).toInt()
        val durationLocals = composerRef.l()
        val durationMaterialized = n3.a_2.c(composerRef, durationModifier)
        composerRef.f0()
        if (composerRef.S) {
            composerRef.k(nodeFactory)
        } else {
            composerRef.p0()
        }
        b3.c_2.E(composerRef, durationPolicy, setMeasurePolicy)
        b3.c_2.E(composerRef, durationLocals, setLocals)
        if (composerRef.S || composerRef.P() != durationHash) {
            g2.i_2.v(durationHash, composerRef, durationHash, setKeyHash)
        }
        b3.c_2.E(composerRef, durationMaterialized, setModifier)
        val dotModifier = androidx.compose.foundation.layout.c_2.p(emptyModifier, itemSpacing)
        val circle = a2.e_2.a
        // The first dot is an 8-wide box filled with lineColor in shape a2.e_2.a.
        s1.l_2.a(androidx.compose.foundation.a_2.b(dotModifier, lineColor, circle), composerRef, 0)
        // The duration string from above is placed into time_in_way_format. An unparsable
        // timeInWay makes that argument "".
        val durationText = hc.o4_2.b(R.string.time_in_way_format, composerRef, arrayOf<Any>(duration))
        val durationLabelModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.a_2.b(emptyModifier, lineColor, a2.e_2.a(20)), itemSpacing
        )
        val durationColor = ThemeColors.badgeText
        val durationSize = hc.w7_2.f(composerRef, 12)
        val regularWeight = c5.t_2.K
        x2.z6_2.b(
            durationText, durationLabelModifier, durationColor, durationSize, regularWeight, fontFamily, 0L, null,
            hc.w7_2.f(composerRef, 12), 0, false, 0, 0, null, composerRef, 1572864, 0, 259880
        )
        // The second dot has the same 8-wide size, but its fill is u3.t_2.j and it gets a 1-wide
        // border in lineColor. This makes the two ends look different.
        s1.l_2.a(
            d0.h.a(
                androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.p(emptyModifier, itemSpacing), u3.t_2.j, circle),
                1f, lineColor, circle
            ),
            composerRef, 0
        )
        // Closes the duration row.
        composerRef.p(true)
        val datesPolicy = s1.v0_2.a(spaceBetween, centerVertically, composerRef, 54)
        val datesKeyHash = composerRef.T
        val datesHash = (datesKeyHash xor (datesKeyHash ushr 32)).toInt()
        val datesLocals = composerRef.l()
        val datesMaterialized = n3.a_2.c(composerRef, fillWidth)
        composerRef.f0()
        if (composerRef.S) {
            composerRef.k(nodeFactory)
        } else {
            composerRef.p0()
        }
        b3.c_2.E(composerRef, datesPolicy, setMeasurePolicy)
        b3.c_2.E(composerRef, datesLocals, setLocals)
        if (composerRef.S || composerRef.P() != datesHash) {
            g2.i_2.v(datesHash, composerRef, datesHash, setKeyHash)
        }
        b3.c_2.E(composerRef, datesMaterialized, setModifier)
        val departureForKey = trainInfo.departure
        // Each date is memoized on its own localDate only. The result may be null (hence String?),
        // and null is shown as "".
        val departureDateChanged = composerRef.f(departureForKey?.localDate)
        var rememberedDepartureDate = composerRef.P()
        if (departureDateChanged || rememberedDepartureDate === empty) {
            val departureDate = trainInfo.departure
            // The input pattern "dd.MM.yyyy" must match the form that localDate arrives in. The
            // second pattern shapes the display text.
            val formatted = Formatters.formatDate("dd.MM.yyyy", "d MMM, EE", departureDate?.localDate, null, null)
            composerRef.m0(formatted)
            rememberedDepartureDate = formatted
        }
        val departureDateText = rememberedDepartureDate as String?
        val arrivalForKey = trainInfo.arrival
        val arrivalDateChanged = composerRef.f(arrivalForKey?.localDate)
        var rememberedArrivalDate = composerRef.P()
        if (arrivalDateChanged || rememberedArrivalDate === empty) {
            val arrivalDate = trainInfo.arrival
            // Same two patterns as the departure date. Change them together so both columns read
            // alike.
            rememberedArrivalDate = Formatters.formatDate("dd.MM.yyyy", "d MMM, EE", arrivalDate?.localDate, null, null)
            composerRef.m0(rememberedArrivalDate)
        }
        val arrivalDateText = rememberedArrivalDate as String?
        x2.z6_2.b(
            departureDateText ?: "", null, hc.b5_2.a(composerRef).e.b, hc.w7_2.f(composerRef, 12), regularWeight,
            fontFamily, 0L, null, hc.w7_2.f(composerRef, 12), 0, false, 0, 0, null, composerRef, 1572864, 0, 259882
        )
        val arrivalDateLabel = arrivalDateText ?: ""
        x2.z6_2.b(
            arrivalDateLabel, null, hc.b5_2.a(composerRef).e.b, hc.w7_2.f(composerRef, 12), regularWeight, fontFamily,
            0L, null, hc.w7_2.f(composerRef, 12), 0, false, 0, 0, null, composerRef, 1572864, 0, 259882
        )
        // Closes the dates row.
        composerRef.p(true)
        // The stations row sits 4 below the dates, with from on the left and to on the right.
        val stationsModifier = androidx.compose.foundation.layout.a_2.r(fillWidth, 0.0f, smallSpacing, 0.0f, 0.0f, 13)
        val stationsPolicy = s1.v0_2.a(spaceBetween, centerVertically, composerRef, 54)
        val stationsKeyHash = composerRef.T
        val stationsHash = (stationsKeyHash xor (stationsKeyHash ushr 32)).toInt()
        val stationsLocals = composerRef.l()
        val stationsMaterialized = n3.a_2.c(composerRef, stationsModifier)
        composerRef.f0()
        if (composerRef.S) {
            composerRef.k(nodeFactory)
        } else {
            composerRef.p0()
        }
        b3.c_2.E(composerRef, stationsPolicy, setMeasurePolicy)
        b3.c_2.E(composerRef, stationsLocals, setLocals)
        if (composerRef.S || composerRef.P() != stationsHash) {
            g2.i_2.v(stationsHash, composerRef, stationsHash, setKeyHash)
        }
        b3.c_2.E(composerRef, stationsMaterialized, setModifier)
        val from = trainInfo.from
        // A null from or to shows "".
        val fromText = from ?: ""
        x2.z6_2.b(
            fromText, null, hc.b5_2.a(composerRef).e.b, hc.w7_2.f(composerRef, 12), regularWeight, fontFamily, 0L, null,
            hc.w7_2.f(composerRef, 12), 0, false, 0, 0, null, composerRef, 1572864, 0, 259882
        )
        val to = trainInfo.to
        val toText = to ?: ""
        x2.z6_2.b(
            toText, null, hc.b5_2.a(composerRef).e.b, hc.w7_2.f(composerRef, 12), regularWeight, fontFamily, 0L, null,
            hc.w7_2.f(composerRef, 12), 0, false, 0, 0, null, composerRef, 1572864, 0, 259882
        )
        // Closes the stations row.
        composerRef.p(true)
        // The footer is pushed 32 below the stations, with the price column on the left and the
        // button on the right.
        val footerModifier = androidx.compose.foundation.layout.a_2.r(fillWidth, 0.0f, 32f, 0.0f, 0.0f, 13)
        val footerPolicy = s1.v0_2.a(spaceBetween, centerVertically, composerRef, 54)
        val footerKeyHash = composerRef.T
        val footerHash = (footerKeyHash xor (footerKeyHash ushr 32)).toInt()
        val footerLocals = composerRef.l()
        val footerMaterialized = n3.a_2.c(composerRef, footerModifier)
        composerRef.f0()
        if (composerRef.S) {
            composerRef.k(nodeFactory)
        } else {
            composerRef.p0()
        }
        b3.c_2.E(composerRef, footerPolicy, setMeasurePolicy)
        b3.c_2.E(composerRef, footerLocals, setLocals)
        if (composerRef.S || composerRef.P() != footerHash) {
            g2.i_2.v(footerHash, composerRef, footerHash, setKeyHash)
        }
        b3.c_2.E(composerRef, footerMaterialized, setModifier)
        // The column holds the price row and the "for one seat" caption, 4 apart.
        val priceColumnPolicy = s1.q_2.a(s1.h.i(smallSpacing), startAlignment, composerRef, 6)
        val priceColumnKeyHash = composerRef.T
        val priceColumnHash = (priceColumnKeyHash xor (priceColumnKeyHash ushr 32)).toInt()
        val priceColumnLocals = composerRef.l()
        val priceColumnMaterialized = n3.a_2.c(composerRef, emptyModifier)
        composerRef.f0()
        if (composerRef.S) {
            composerRef.k(nodeFactory)
        } else {
            composerRef.p0()
        }
        b3.c_2.E(composerRef, priceColumnPolicy, setMeasurePolicy)
        b3.c_2.E(composerRef, priceColumnLocals, setLocals)
        if (composerRef.S || composerRef.P() != priceColumnHash) {
            g2.i_2.v(priceColumnHash, composerRef, priceColumnHash, setKeyHash)
        }
        b3.c_2.E(composerRef, priceColumnMaterialized, setModifier)
        // The price and the currency sit 2 apart.
        val priceRowPolicy = s1.v0_2.a(s1.h.i(2f), n3.c_2.M, composerRef, 6)
        val priceRowKeyHash = composerRef.T
        val priceRowHash = (priceRowKeyHash xor (priceRowKeyHash ushr 32)).toInt()
        val priceRowLocals = composerRef.l()
        val priceRowMaterialized = n3.a_2.c(composerRef, emptyModifier)
        composerRef.f0()
        if (composerRef.S) {
            composerRef.k(nodeFactory)
        } else {
            composerRef.p0()
        }
        b3.c_2.E(composerRef, priceRowPolicy, setMeasurePolicy)
        b3.c_2.E(composerRef, priceRowLocals, setLocals)
        if (composerRef.S || composerRef.P() != priceRowHash) {
            g2.i_2.v(priceRowHash, composerRef, priceRowHash, setKeyHash)
        }
        b3.c_2.E(composerRef, priceRowMaterialized, setModifier)
        // Keyed on the seatClasses list via f(...). Changing any element's amount inside the same
        // list object is not covered by this key.
        val seatClassesChanged = composerRef.f(trainInfo.seatClasses)
        var rememberedMinPrice = composerRef.P()
        if (seatClassesChanged || rememberedMinPrice === empty) {
            // Cheapest seat class; a missing amount counts as zero
            val seatClasses = trainInfo.seatClasses
            val amount: BigDecimal = if (seatClasses != null) {
                // Because null counts as zero, the cheapest class can be one with no amount.
                // Example: amounts [1500, null, 900] pick the null entry, and the price becomes
                // ZERO. A null or empty list also gives ZERO.
                val cheapest = seatClasses.minByOrNull { it.amount ?: BigDecimal.ZERO }
                if (cheapest != null) {
                    cheapest.amount ?: BigDecimal.ZERO
                } else {
                    BigDecimal.ZERO
                }
            } else {
                BigDecimal.ZERO
            }
            rememberedMinPrice = Formatters.formatAmount(amount)
            composerRef.m0(rememberedMinPrice)
        }
        // The memoized value is cast back to String. It was always written by
        // Formatters.formatAmount in the block above.
        val priceText = hc.o4_2.b(R.string.min_price_format, composerRef, arrayOf<Any>(rememberedMinPrice as String))
        val baseline = l4.d_2.a
        // Price and currency carry WithAlignmentLineElement on the same l4.d_2.a, so the 18-size
        // price and the 12-size currency line up on it.
        val priceElement = WithAlignmentLineElement(baseline)
        val colorSchemeLocal = LocalColorScheme
        val priceColor = (composerRef.j(colorSchemeLocal) as ParkingColorScheme).text.primary
        val priceSize = hc.w7_2.f(composerRef, 18)
        val priceWeight = c5.t_2.M
        val priceFontFamily = AppFonts.family
        x2.z6_2.b(
            priceText, priceElement, priceColor, priceSize, priceWeight, priceFontFamily, 0L, null,
            hc.w7_2.f(composerRef, 24), 0, false, 0, 0, null, composerRef, 1572864, 0, 259880
        )
        val currencyText = hc.o4_2.c(composerRef, R.string.uzs)
        val currencyElement = WithAlignmentLineElement(baseline)
        val currencyColor = (composerRef.j(colorSchemeLocal) as ParkingColorScheme).text.secondary
        val currencySize = hc.w7_2.f(composerRef, 12)
        val currencyWeight = c5.t_2.K
        x2.z6_2.b(
            currencyText, currencyElement, currencyColor, currencySize, currencyWeight, priceFontFamily, 0L, null,
            hc.w7_2.f(composerRef, 12), 0, false, 0, 0, null, composerRef, 1572864, 0, 259880
        )
        // Closes the price row, leaving the caption inside the price column.
        composerRef.p(true)
        x2.z6_2.b(
            hc.o4_2.c(composerRef, R.string.for_one_seat), null, (composerRef.j(colorSchemeLocal) as ParkingColorScheme).text.secondary,
            hc.w7_2.f(composerRef, 12), currencyWeight, priceFontFamily, 0L, null, hc.w7_2.f(composerRef, 12), 0, false,
            0, 0, null, composerRef, 1572864, 0, 259882
        )
        // Closes the price column, so the button follows it in the footer row.
        composerRef.p(true)
        val buttonShape = a2.e_2.a(mediumSpacing)
        // The button color starts from the accent, which is the same color as the brand chip's
        // border and text.
        val buttonColors = x2.j_2.c(ThemeColors.accent, 0L, 0L, composerRef, 14)
        val horizontalPadding = 36f
        val verticalPadding = 14f
        x2.g4_2.l(
            onChooseClick, null, false, buttonShape, buttonColors, null,
            s1.r0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), null, slotOf<Function3<androidx.compose.foundation.layout.RowScope, b3.p_2, Int, Unit>>(chooseButtonContent),
            composerRef, ((dirty shr 3) and 0xe) or 0x30c00000, 358
        )
        // Closes the footer row, and the next p(true) closes the card column. Together with the
        // earlier calls, this matches every f0() in this branch.
        composerRef.p(true)
        composerRef.p(true)
    } else {
        composerRef.V()
    }
    val scope = composerRef.t()
    if (scope != null) {
        // Selector 1 of SectionContentLambda receives `defaults` as well as `changed`. If the
        // modifier was omitted, actualModifier is n3.n_2.a.
        scope.d = SectionContentLambda(trainInfo, onChooseClick, actualModifier, changed, defaults, 1)
    }
}
