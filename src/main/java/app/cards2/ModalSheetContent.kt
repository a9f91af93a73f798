/*
 * Builds one of three bottom-sheet layouts in a single invoke call, chosen by the mode field. Mode
 * 0 has a title from R.string.contact_us and three option rows. Mode 1 has a title from
 * R.string.payment_via_biometrics and two rows. Any other value gets a title from
 * R.string.qr_payment and two rows. Every node is emitted through the same inline sequence of
 * composer calls, and click handlers are read back with P(). A handler is rebuilt and handed to
 * m0() only when a dependency check reports a change or P() returns EmptyMarker.empty.
 */
package app.cards2

import androidx.compose.foundation.layout.FillElement
import actionmode.InteropUtils
import actions.BottomSheetAction
import app.cards5.PaymentTypeSheet
import app.colors.ColorDefaults
import app.common.IconResources
import app.common.StringResources
import app.compose4.ModalBottomSheetScope
import app.compose4.PairMemo
import app.compose4.RowLayout
import app.dispatch2.ComposeUtils
import app.dispatch2.EmptyMarker
import app.drawable.container.ConstraintLinks
import app.layout.ModifierFactory
import app.node.ComposeNodeFactories
import app.parking.SelectOptionAction
import app.ui2.AppTheme
import app.ui2.ModifierExtensions
import app.ui5.DataRepository
import app.ui5.IconButtonComposable
import app.ui5.TextComposable
import kotlinx.coroutines.CoroutineScope
import uz.genesis.asop.R

/**
 * Implements Function3 so an instance can be passed wherever a (ModalBottomSheetScope, b3.p_2,
 * Int) -> Unit content function is expected. All four fields are val, so invoke reads the
 * constructor's values and never changes them between calls.
 */
class ModalSheetContent : Function3<ModalBottomSheetScope, b3.p_2, Int, Unit> {
    /**
     * Picks the layout in invoke. 0 and 1 have their own when branches. Every other Int, negatives
     * included, leaves the when and reaches the third layout after it. The constructor without a
     * mode parameter stores 1.
     */
    val mode: Int
    /**
     * Passed into every option-row action in all three layouts but never into the close button's
     * BottomSheetAction. It is also the argument to f() in each row's change check.
     */
    val onItemClick: Function1<Any?, Unit>
    /**
     * Given to BottomSheetAction for the close button in all layouts, and to SheetItemAction for
     * the rows of mode 0 and the default layout. Mode 1 rows are built without it.
     */
    val scope: CoroutineScope
    /**
     * Used in exactly the same places as scope: every close action and every SheetItemAction, but
     * not SelectOptionAction. It is also checked with h() next to scope before each of those
     * actions is reused.
     */
    val navController: DataRepository
    /**
     * Accepts any Int for mode without checking it. A value such as 2 or -1 silently renders the
     * third layout rather than failing.
     */
    constructor(
        scope: CoroutineScope,
        navController: DataRepository,
        onItemClick: Function1<Any?, Unit>,
        mode: Int,
    ) {
        this.mode = mode
        this.scope = scope
        this.navController = navController
        this.onItemClick = onItemClick
    }
    /**
     * Parameter order differs from the four-argument form, with onItemClick first and no mode.
     * Swapping the two forms at a call site with named arguments is fine, but positional calls
     * must follow this order. Objects built here always render the mode 1 layout.
     */
    constructor(
        onItemClick: Function1<Any?, Unit>,
        scope: CoroutineScope,
        navController: DataRepository,
    ) {
        mode = 1
        this.scope = scope
        this.navController = navController
        this.onItemClick = onItemClick
    }
    /**
     * Returns Unit on every path. Each layout first tests num through S(i, changed), then either
     * emits its whole node tree and returns, or calls V() and returns without emitting anything.
     * The composer argument must be a b3.w_2 instance, or the cast at the start of the chosen
     * branch throws ClassCastException.
     */
    override fun invoke(scope2: ModalBottomSheetScope, composer: b3.p_2, num: Int): Unit {
        // There is no else branch. Values other than 0 and 1 leave the when without returning and
        // continue to the code after it, which is the third layout.
        when (mode) {
            0 -> {
                // changed is false only when bit 4 of num is set and bit 0 is clear. For num = 16,
                // 16 and 17 is 16, so changed is false. For num = 17 the result is 17 and for num
                // = 0 it is 0, so changed is true in both. i keeps bit 0 alone, so it is always 0
                // or 1.
                val (changed, i) = ((num and 17) != 16) to (num and 1)
                // The node calls below are members of b3.w_2 and not of the declared parameter
                // type, so the downcast is needed. It fails with ClassCastException for any other
                // composer implementation.
                val composerImpl = composer as b3.w_2
                // When S(i, changed) returns false, none of the layout code in this block runs,
                // and control goes straight to V() after it.
                if (composerImpl.S(i, changed)) {
                    // This one FillElement is the base for headerPadding, the header row's
                    // modifier and all three row paddings. Replacing it changes every one of those
                    // nodes at once.
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    // This 15f feeds several places in this branch: two floats of headerPadding,
                    // the third float of titlePadding, a2.e_2.a for each row and s1.h.i for each
                    // row policy. Changing it changes all of them together.
                    val float1 = 15f
                    // The four floats here are 15, 10, 15 and 0, with 8 as the last argument. Mode
                    // 1 and the default layout call a_2.o(fill, 15f, 35f) at this point instead,
                    // so only this branch uses the five-argument form for the outer node.
                    val headerPadding = androidx.compose.foundation.layout.a_2.r(
                        fillWidth,
                        float1,
                        10f,
                        float1,
                        0f,
                        8
                    )
                    // arrangement and centerVertical are shared by the outer column and the title
                    // column, so both get their policy from PairMemo.rememberPair with the same
                    // inputs.
                    val arrangement = s1.h.c
                    val centerVertical = n3.c_2.Y
                    // Outer column holding the header and the option rows
                    val columnPolicy =
                        PairMemo.rememberPair(arrangement, centerVertical, composerImpl, 0)
                    // T is read again before each node rather than reused from the previous one.
                    val hash = composerImpl.T
                    // Folds the Long into an Int by mixing its high 32 bits into the low 32 before
                    // truncating. For example, T = 0x1_0000_0002 gives 0x1_0000_0002 xor 0x1 =
                    // 0x1_0000_0003, and toInt keeps 3.
                    val keyHash = (hash xor (hash ushr 32)).toInt()
                    // l() and ModifierFactory.composed are both called before f0(). Every node in
                    // this file keeps that order, so a new node should too.
                    val localMap = composerImpl.l()
                    // The materialized modifier is computed from headerPadding here but only
                    // stored on the node after the policy, local map and key hash.
                    val materialized = ModifierFactory.composed(composerImpl, headerPadding)
                    val nodeFactory = ComposeNodeFactories.factory
                    // Each node starts with f0(). The S on the next line is a Boolean property of
                    // the composer, which is a different member from the S(i, changed) method
                    // tested above.
                    composerImpl.f0()
                    // If the property is true, k() receives the shared nodeFactory. Otherwise p0()
                    // is called instead. The same factory object serves every node in this branch.
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    // Node values are set in a fixed order: measure policy, local map, composite
                    // key hash when needed, then the modifier. All nodes in this file repeat this
                    // order.
                    ComposeUtils.setNodeValue(composerImpl, columnPolicy, ComposeNodeFactories.setMeasurePolicy)
                    ComposeUtils.setNodeValue(composerImpl, localMap, ComposeNodeFactories.setLocalMap)
                    // configureSlot runs when S is true, or when the Any? returned by P() is not
                    // equal to keyHash under java.util.Objects.equals. For example, if P() returns
                    // a boxed 3 and keyHash is 3 while S is false, the call is skipped.
                    if (composerImpl.S || !java.util.Objects.equals(composerImpl.P(), keyHash)) {
                        InteropUtils.configureSlot(keyHash, composerImpl, keyHash, ComposeNodeFactories.setCompositeKeyHash)
                    }
                    // This modifier is the last value stored on the outer node. The header row is
                    // emitted next as its first child.
                    ComposeUtils.setNodeValue(composerImpl, materialized, ComposeNodeFactories.setModifier)
                    // Header row: title column and close button
                    val rowPolicy = RowLayout.rememberPolicy(s1.h.a, n3.c_2.M, composerImpl, 0)
                    val hash2 = composerImpl.T
                    val keyHash2 = (hash2 xor (hash2 ushr 32)).toInt()
                    val localMap2 = composerImpl.l()
                    // The row's modifier is fillWidth alone, with no extra floats.
                    val materialized2 = ModifierFactory.composed(composerImpl, fillWidth)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    ComposeUtils.setNodeValue(composerImpl, rowPolicy, ComposeNodeFactories.setMeasurePolicy)
                    ComposeUtils.setNodeValue(composerImpl, localMap2, ComposeNodeFactories.setLocalMap)
                    if (composerImpl.S || !java.util.Objects.equals(composerImpl.P(), keyHash2)) {
                        InteropUtils.configureSlot(keyHash2, composerImpl, keyHash2, ComposeNodeFactories.setCompositeKeyHash)
                    }
                    ComposeUtils.setNodeValue(composerImpl, materialized2, ComposeNodeFactories.setModifier)
                    // n3.n_2.a is the base for every modifier here that does not start from
                    // fillWidth: the title column, the subtitle, the close button and the row
                    // labels.
                    val companion = n3.n_2.a
                    // Only the third float is nonzero (15f), and 11 is the last argument. It is
                    // applied on top of ConstraintLinks.fillWidth(companion, 1f).
                    val titlePadding = androidx.compose.foundation.layout.a_2.r(
                        ConstraintLinks.fillWidth(companion, 1f),
                        0f,
                        0f,
                        float1,
                        0f,
                        11
                    )
                    // This policy is rebuilt from the same arrangement and centerVertical as the
                    // outer column, so any change to those two values affects both columns.
                    val titlePolicy =
                        PairMemo.rememberPair(arrangement, centerVertical, composerImpl, 0)
                    val hash3 = composerImpl.T
                    val keyHash3 = (hash3 xor (hash3 ushr 32)).toInt()
                    val localMap3 = composerImpl.l()
                    val materialized3 = ModifierFactory.composed(composerImpl, titlePadding)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    ComposeUtils.setNodeValue(composerImpl, titlePolicy, ComposeNodeFactories.setMeasurePolicy)
                    ComposeUtils.setNodeValue(composerImpl, localMap3, ComposeNodeFactories.setLocalMap)
                    if (composerImpl.S || !java.util.Objects.equals(composerImpl.P(), keyHash3)) {
                        InteropUtils.configureSlot(keyHash3, composerImpl, keyHash3, ComposeNodeFactories.setCompositeKeyHash)
                    }
                    ComposeUtils.setNodeValue(composerImpl, materialized3, ComposeNodeFactories.setModifier)
                    // The title comes from R.string.contact_us and is drawn in
                    // ColorDefaults.primary with typography title. It passes null where the
                    // subtitle passes a modifier.
                    val title = StringResources.get(composerImpl, R.string.contact_us)
                    // The same primary color is used for the title, the subtitle and the close
                    // button.
                    val primary = ColorDefaults.primary
                    TextComposable.text(
                        title,
                        null,
                        primary,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppTheme.typography(composerImpl).title,
                        composerImpl,
                        384,
                        0,
                        65530
                    )
                    // The second and last child of the title column. Its modifier has 8f in the
                    // second float slot and 13 as the last argument, and it uses typography
                    // subtitle.
                    TextComposable.text(
                        StringResources.get(
                            composerImpl,
                            R.string.select_communication_method
                        ),
                        androidx.compose.foundation.layout.a_2.r(companion, 0f, 8f, 0f, 0f, 13),
                        primary,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppTheme.typography(composerImpl).subtitle,
                        composerImpl,
                        432,
                        0,
                        65528
                    )
                    // This is the first p(true) in this branch. The title column's two texts come
                    // before it and the close icon after it, so it pairs with the title column's
                    // f0().
                    composerImpl.p(true)
                    // The close icon is loaded from R.drawable.ic_close with 0 as the second
                    // argument, like every painterResource call in the file.
                    val closeIcon = IconResources.painterResource(R.drawable.ic_close, 0, composerImpl)
                    // The calls nest from the inside out: c_2.p(companion, 40f), then a_2.b with
                    // primary and a2.e_2.a, then a_2.n with 12f. The click layer is added later at
                    // the icon call, outside all three.
                    val closeModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.p(companion, 40f),
                            primary,
                            a2.e_2.a
                        ),
                        12f
                    )
                    // The fields are copied into locals so that the change checks and the action
                    // constructor below read the same references in this pass.
                    val scope = this.scope
                    val navController = this.navController
                    // In Kotlin, or on Booleans does not short-circuit, so h() runs for both scope
                    // and navController on every pass even after the first returns true. The
                    // number of checks per pass stays fixed.
                    val closeChanged = composerImpl.h(scope) or composerImpl.h(navController)
                    // The value from P() is compared by identity with EmptyMarker.empty. If it is
                    // that marker, or if a dependency changed, a new BottomSheetAction is built
                    // and passed to m0(). Otherwise the stored object is reused unchanged.
                    var closeAction = composerImpl.P()
                    val empty = EmptyMarker.empty
                    if (closeChanged || closeAction === empty) {
                        // 3 is this branch's tag for the close action. Mode 1 passes 11 and the
                        // default layout passes 17. Only scope and navController go in, not
                        // onItemClick.
                        closeAction = BottomSheetAction(
                            scope,
                            navController,
                            3
                        )
                        composerImpl.m0(closeAction)
                    }
                    // The icon gets its modifier from a_2.e wrapping the close modifier with the
                    // action. The cast to Function0<Unit> checks only that the object is a
                    // Function0, so a stored value of any other type throws ClassCastException
                    // here. The tint is ColorDefaults.onPrimary.
                    IconButtonComposable.icon(
                        closeIcon,
                        null,
                        androidx.compose.foundation.a_2.e(
                            closeModifier,
                            false,
                            null,
                            closeAction as Function0<Unit>,
                            15
                        ),
                        ColorDefaults.onPrimary,
                        composerImpl,
                        3120,
                        0
                    )
                    // Pairs with the header row's f0(). The next f0() opens the first option row
                    // as a sibling of the header row inside the outer column.
                    composerImpl.p(true)
                    // Option rows
                    val float3 = 16f
                    // 16f and 20f take swapped positions below. The first row's padding has 20 in
                    // its second float slot and 16 in its fourth, while a_2.o around each row
                    // receives 16 and then 20.
                    val float4 = 20f
                    // Only the first row uses 20f in the second slot and 5 as the last argument.
                    // The support chat and call rows use 0f and 7.
                    val feedbackPadding =
                        androidx.compose.foundation.layout.a_2.r(fillWidth, 0f, float4, 0f, float3, 5)
                    // Row actions depend on onItemClick as well as scope and navController.
                    // onItemClick goes through f() rather than h(), and all three checks run every
                    // pass.
                    val feedbackChanged = composerImpl.h(scope) or composerImpl.h(navController)
                    val onItemClick = this.onItemClick
                    val feedbackChanged2 =
                        feedbackChanged or composerImpl.f(onItemClick)
                    // The value from P() at this point belongs to the feedback row's action. It is
                    // checked against the same empty marker as the close action.
                    var feedbackAction = composerImpl.P()
                    if (feedbackChanged2 || feedbackAction === empty) {
                        // Tag 0 marks the first row. This branch's rows use 0, 1 and 2 and the
                        // default layout's rows use 4 and 5, so every SheetItemAction in the file
                        // has a distinct tag.
                        feedbackAction = SheetItemAction(
                            scope,
                            navController,
                            onItemClick,
                            0
                        )
                        composerImpl.m0(feedbackAction)
                    }
                    // The chain is built from the inside out: padding, then the click action
                    // through a_2.e, then a_2.b with cardBackground and a2.e_2.a(15f), then
                    // a_2.o(16f, 20f) outermost. Here the click layer sits inside the background
                    // call, unlike in mode 1.
                    val feedbackModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.a_2.e(
                                feedbackPadding,
                                false,
                                null,
                                feedbackAction as Function0<Unit>,
                                15
                            ),
                            AppTheme.colors(composerImpl).cardBackground(),
                            a2.e_2.a(float1)
                        ),
                        float3,
                        float4
                    )
                    val centerVertically = n3.c_2.Q
                    // Every option row in the file uses s1.h.i(15f) with n3.c_2.Q and passes 54,
                    // unlike the header row's s1.h.a, M and 0.
                    val feedbackPolicy =
                        RowLayout.rememberPolicy(s1.h.i(float1), centerVertically, composerImpl, 54)
                    val hash4 = composerImpl.T
                    val keyHash4 = (hash4 xor (hash4 ushr 32)).toInt()
                    val localMap4 = composerImpl.l()
                    // The composed modifier includes the click action, so a rebuilt action changes
                    // what is stored on this row's node.
                    val materialized4 = ModifierFactory.composed(composerImpl, feedbackModifier)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    ComposeUtils.setNodeValue(composerImpl, feedbackPolicy, ComposeNodeFactories.setMeasurePolicy)
                    ComposeUtils.setNodeValue(composerImpl, localMap4, ComposeNodeFactories.setLocalMap)
                    if (composerImpl.S || !java.util.Objects.equals(composerImpl.P(), keyHash4)) {
                        InteropUtils.configureSlot(keyHash4, composerImpl, keyHash4, ComposeNodeFactories.setCompositeKeyHash)
                    }
                    ComposeUtils.setNodeValue(composerImpl, materialized4, ComposeNodeFactories.setModifier)
                    // Each option row has three children in this order: a leading icon tinted with
                    // iconTint(), a label using ConstraintLinks.fillWidth(companion, 1f), and a
                    // chevron tinted with chevronTint(). Every icon in these rows passes null,
                    // null, 48 and 4.
                    IconButtonComposable.icon(IconResources.painterResource(
                        R.drawable.ic_leave_feedback,
                        0,
                        composerImpl
                    ), null, null, AppTheme.colors(composerImpl).iconTint(), composerImpl, 48, 4)
                    // The label text comes from R.string.leave_feedback_about_transport. It passes
                    // 0L for the color, where the header texts pass primary, and uses typography
                    // body. Its trailing ints are 0, 0 and 65532.
                    TextComposable.text(
                        StringResources.get(
                            composerImpl,
                            R.string.leave_feedback_about_transport
                        ),
                        ConstraintLinks.fillWidth(companion, 1f),
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppTheme.typography(composerImpl).body,
                        composerImpl,
                        0,
                        0,
                        65532
                    )
                    // The chevron uses the same R.drawable.ic_chevron_right_white resource in
                    // every row of all three layouts.
                    IconButtonComposable.icon(IconResources.painterResource(
                        R.drawable.ic_chevron_right_white,
                        0,
                        composerImpl
                    ), null, null, AppTheme.colors(composerImpl).chevronTint(), composerImpl, 48, 4)
                    // Closes the first option row. The support chat row follows as its sibling.
                    composerImpl.p(true)
                    // This matches callPadding exactly. Only the first row's padding differs.
                    val supportChatPadding =
                        androidx.compose.foundation.layout.a_2.r(fillWidth, 0f, 0f, 0f, float3, 7)
                    // This is one chain of three non-short-circuit checks and gives the same
                    // result as the two-step check for the first row.
                    val supportChatChanged =
                        composerImpl.h(scope) or composerImpl.h(navController) or composerImpl.f(onItemClick)
                    var supportChatAction = composerImpl.P()
                    if (supportChatChanged || supportChatAction === empty) {
                        // Tag 1 identifies the support chat row. It uses the same scope,
                        // navController and onItemClick as the other two rows.
                        supportChatAction = SheetItemAction(
                            scope,
                            navController,
                            onItemClick,
                            1
                        )
                        composerImpl.m0(supportChatAction)
                    }
                    // Same layering as the first row. Only the padding and the action differ.
                    val supportChatModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.a_2.e(
                                supportChatPadding,
                                false,
                                null,
                                supportChatAction as Function0<Unit>,
                                15
                            ),
                            AppTheme.colors(composerImpl).cardBackground(),
                            a2.e_2.a(float1)
                        ),
                        float3,
                        float4
                    )
                    // This policy is identical to the first row's. It is remembered separately at
                    // this position.
                    val supportChatPolicy =
                        RowLayout.rememberPolicy(s1.h.i(float1), centerVertically, composerImpl, 54)
                    val hash5 = composerImpl.T
                    val keyHash5 = (hash5 xor (hash5 ushr 32)).toInt()
                    val localMap5 = composerImpl.l()
                    val materialized5 = ModifierFactory.composed(composerImpl, supportChatModifier)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    ComposeUtils.setNodeValue(composerImpl, supportChatPolicy, ComposeNodeFactories.setMeasurePolicy)
                    ComposeUtils.setNodeValue(composerImpl, localMap5, ComposeNodeFactories.setLocalMap)
                    // The key hash check here uses keyHash5, which is folded from T read just
                    // before this node, not from any earlier row.
                    if (composerImpl.S || !java.util.Objects.equals(composerImpl.P(), keyHash5)) {
                        InteropUtils.configureSlot(
                            keyHash5,
                            composerImpl,
                            keyHash5,
                            ComposeNodeFactories.setCompositeKeyHash
                        )
                    }
                    ComposeUtils.setNodeValue(composerImpl, materialized5, ComposeNodeFactories.setModifier)
                    // The leading icon is R.drawable.ic_support_chat_v2, tinted with iconTint()
                    // like the other leading icons.
                    IconButtonComposable.icon(IconResources.painterResource(
                        R.drawable.ic_support_chat_v2,
                        0,
                        composerImpl
                    ), null, null, AppTheme.colors(composerImpl).iconTint(), composerImpl, 48, 4)
                    // The label comes from R.string.support_chat, with the same body style and
                    // trailing ints as the other labels.
                    TextComposable.text(
                        StringResources.get(composerImpl, R.string.support_chat),
                        ConstraintLinks.fillWidth(companion, 1f),
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppTheme.typography(composerImpl).body,
                        composerImpl,
                        0,
                        0,
                        65532
                    )
                    IconButtonComposable.icon(IconResources.painterResource(
                        R.drawable.ic_chevron_right_white,
                        0,
                        composerImpl
                    ), null, null, AppTheme.colors(composerImpl).chevronTint(), composerImpl, 48, 4)
                    // Closes the support chat row. The call row opens next at the same depth.
                    composerImpl.p(true)
                    // Same floats and last argument as supportChatPadding.
                    val callPadding =
                        androidx.compose.foundation.layout.a_2.r(fillWidth, 0f, 0f, 0f, float3, 7)
                    // If any of the three checks reports a change, a new SheetItemAction with tag
                    // 2 replaces the stored one.
                    val callChanged =
                        composerImpl.h(scope) or composerImpl.h(navController) or composerImpl.f(onItemClick)
                    var callAction = composerImpl.P()
                    if (callChanged || callAction === empty) {
                        // Tag 2 identifies the call row, the last row of this branch.
                        callAction = SheetItemAction(
                            scope,
                            navController,
                            onItemClick,
                            2
                        )
                        composerImpl.m0(callAction)
                    }
                    // Same layering as the other two rows of this branch.
                    val callModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.a_2.e(
                                callPadding,
                                false,
                                null,
                                callAction as Function0<Unit>,
                                15
                            ),
                            AppTheme.colors(composerImpl).cardBackground(),
                            a2.e_2.a(float1)
                        ),
                        float3,
                        float4
                    )
                    val callPolicy =
                        RowLayout.rememberPolicy(s1.h.i(float1), centerVertically, composerImpl, 54)
                    val hash6 = composerImpl.T
                    val keyHash6 = (hash6 xor (hash6 ushr 32)).toInt()
                    val localMap6 = composerImpl.l()
                    val materialized6 =
                        ModifierFactory.composed(composerImpl, callModifier)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    ComposeUtils.setNodeValue(
                        composerImpl,
                        callPolicy,
                        ComposeNodeFactories.setMeasurePolicy
                    )
                    ComposeUtils.setNodeValue(
                        composerImpl,
                        localMap6,
                        ComposeNodeFactories.setLocalMap
                    )
                    // The same key hash rule as every node, here applied to keyHash6.
                    if (composerImpl.S || !java.util.Objects.equals(
                            composerImpl.P(),
                            keyHash6
                        )
                    ) {
                        InteropUtils.configureSlot(
                            keyHash6,
                            composerImpl,
                            keyHash6,
                            ComposeNodeFactories.setCompositeKeyHash
                        )
                    }
                    ComposeUtils.setNodeValue(
                        composerImpl,
                        materialized6,
                        ComposeNodeFactories.setModifier
                    )
                    // The leading icon is R.drawable.ic_call_to_support.
                    IconButtonComposable.icon(IconResources.painterResource(
                        R.drawable.ic_call_to_support,
                        0,
                        composerImpl
                    ), null, null, AppTheme.colors(composerImpl).iconTint(), composerImpl, 48, 4)
                    // The label comes from R.string.call_us.
                    TextComposable.text(
                        StringResources.get(composerImpl, R.string.call_us),
                        ConstraintLinks.fillWidth(companion, 1f),
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppTheme.typography(composerImpl).body,
                        composerImpl,
                        0,
                        0,
                        65532
                    )
                    IconButtonComposable.icon(IconResources.painterResource(
                        R.drawable.ic_chevron_right_white,
                        0,
                        composerImpl
                    ), null, null, AppTheme.colors(composerImpl).chevronTint(), composerImpl, 48, 4)
                    // Closes the call row. With the p(true) calls after the title column, the
                    // header row and the first two option rows, this makes five.
                    composerImpl.p(true)
                    // The sixth p(true), matching the outer column's f0(). The six f0() calls in
                    // this branch need six p(true) calls in nested order, so adding or removing a
                    // row must keep the two counts equal.
                    composerImpl.p(true)
                    // Reached only after the whole tree has been emitted. V() below runs only on
                    // the other outcome of S(i, changed).
                    return Unit
                }
                // Runs when S(i, changed) returned false. In that case no node, text or action in
                // this branch is touched.
                composerImpl.V()
                return Unit
            }
            // This is the payment layout. Objects built with the three-argument constructor always
            // land here.
            1 -> {
                // The same test as mode 0, split over two lines. num = 16 makes changed2 false,
                // and num = 1 makes it true with i2 = 1.
                val changed2 = (num and 17) != 16
                val i2 = num and 1
                val composerImpl2 = composer as b3.w_2
                if (composerImpl2.S(i2, changed2)) {
                    // Here the FillElement is the base for headerPadding2, the header row and both
                    // row paddings.
                    val fillWidth2: FillElement = androidx.compose.foundation.layout.c_2.a
                    // In this branch 15f feeds headerPadding2, titlePadding2 and s1.h.i for the
                    // row policies. The rows take their shape from PaymentTypeSheet.itemShape
                    // instead of a2.e_2.a(15f).
                    val float2 = 15f
                    // a_2.o with 15f and 35f replaces the five-argument call that mode 0 uses for
                    // the outer node.
                    val headerPadding2 = androidx.compose.foundation.layout.a_2.o(fillWidth2, float2, 35f)
                    val arrangement2 = s1.h.c
                    val centerVertical2 = n3.c_2.Y
                    // Outer column holding the header and the option rows
                    val columnPolicy2 =
                        PairMemo.rememberPair(arrangement2, centerVertical2, composerImpl2, 0)
                    val hash = composerImpl2.T
                    val keyHash = (hash xor (hash ushr 32)).toInt()
                    val localMap = composerImpl2.l()
                    val materialized = ModifierFactory.composed(composerImpl2, headerPadding2)
                    val nodeFactory2 = ComposeNodeFactories.factory
                    composerImpl2.f0()
                    if (composerImpl2.S) {
                        composerImpl2.k(nodeFactory2)
                    } else {
                        composerImpl2.p0()
                    }
                    ComposeUtils.setNodeValue(composerImpl2, columnPolicy2, ComposeNodeFactories.setMeasurePolicy)
                    ComposeUtils.setNodeValue(composerImpl2, localMap, ComposeNodeFactories.setLocalMap)
                    if (composerImpl2.S || !java.util.Objects.equals(composerImpl2.P(), keyHash)) {
                        InteropUtils.configureSlot(keyHash, composerImpl2, keyHash, ComposeNodeFactories.setCompositeKeyHash)
                    }
                    ComposeUtils.setNodeValue(composerImpl2, materialized, ComposeNodeFactories.setModifier)
                    // Header row: title column and close button
                    val rowPolicy = RowLayout.rememberPolicy(s1.h.a, n3.c_2.M, composerImpl2, 0)
                    val hash2 = composerImpl2.T
                    val keyHash2 = (hash2 xor (hash2 ushr 32)).toInt()
                    val localMap2 = composerImpl2.l()
                    val materialized2 = ModifierFactory.composed(composerImpl2, fillWidth2)
                    composerImpl2.f0()
                    if (composerImpl2.S) {
                        composerImpl2.k(nodeFactory2)
                    } else {
                        composerImpl2.p0()
                    }
                    ComposeUtils.setNodeValue(composerImpl2, rowPolicy, ComposeNodeFactories.setMeasurePolicy)
                    ComposeUtils.setNodeValue(composerImpl2, localMap2, ComposeNodeFactories.setLocalMap)
                    if (composerImpl2.S || !java.util.Objects.equals(composerImpl2.P(), keyHash2)) {
                        InteropUtils.configureSlot(keyHash2, composerImpl2, keyHash2, ComposeNodeFactories.setCompositeKeyHash)
                    }
                    ComposeUtils.setNodeValue(composerImpl2, materialized2, ComposeNodeFactories.setModifier)
                    val companion2 = n3.n_2.a
                    // Same floats and last argument as the mode 0 title column.
                    val titlePadding2 = androidx.compose.foundation.layout.a_2.r(
                        ConstraintLinks.fillWidth(companion2, 1f),
                        0f,
                        0f,
                        float2,
                        0f,
                        11
                    )
                    val titlePolicy2 =
                        PairMemo.rememberPair(arrangement2, centerVertical2, composerImpl2, 0)
                    val hash3 = composerImpl2.T
                    val keyHash3 = (hash3 xor (hash3 ushr 32)).toInt()
                    val localMap3 = composerImpl2.l()
                    val materialized3 = ModifierFactory.composed(composerImpl2, titlePadding2)
                    composerImpl2.f0()
                    if (composerImpl2.S) {
                        composerImpl2.k(nodeFactory2)
                    } else {
                        composerImpl2.p0()
                    }
                    ComposeUtils.setNodeValue(composerImpl2, titlePolicy2, ComposeNodeFactories.setMeasurePolicy)
                    ComposeUtils.setNodeValue(composerImpl2, localMap3, ComposeNodeFactories.setLocalMap)
                    if (composerImpl2.S || !java.util.Objects.equals(composerImpl2.P(), keyHash3)) {
                        InteropUtils.configureSlot(keyHash3, composerImpl2, keyHash3, ComposeNodeFactories.setCompositeKeyHash)
                    }
                    ComposeUtils.setNodeValue(composerImpl2, materialized3, ComposeNodeFactories.setModifier)
                    // The title text comes from R.string.payment_via_biometrics.
                    val titlePayment = StringResources.get(
                        composerImpl2,
                        R.string.payment_via_biometrics
                    )
                    val primary2 = ColorDefaults.primary
                    TextComposable.text(
                        titlePayment,
                        null,
                        primary2,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppTheme.typography(composerImpl2).title,
                        composerImpl2,
                        384,
                        0,
                        65530
                    )
                    // The subtitle comes from R.string.choose_payment_type and uses the same 8f
                    // modifier as in the other layouts.
                    TextComposable.text(
                        StringResources.get(
                            composerImpl2,
                            R.string.choose_payment_type
                        ),
                        androidx.compose.foundation.layout.a_2.r(companion2, 0f, 8f, 0f, 0f, 13),
                        primary2,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppTheme.typography(composerImpl2).subtitle,
                        composerImpl2,
                        432,
                        0,
                        65528
                    )
                    // Closes the title column before the close icon is emitted into the header
                    // row.
                    composerImpl2.p(true)
                    val closeIcon2 =
                        IconResources.painterResource(R.drawable.ic_close, 0, composerImpl2)
                    // Built the same way as mode 0's close modifier, from 40f, primary, a2.e_2.a
                    // and 12f.
                    val closeModifier2 = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.p(companion2, 40f),
                            primary2,
                            a2.e_2.a
                        ),
                        12f
                    )
                    val scope = this.scope
                    val navController = this.navController
                    // The close action still depends on scope and navController, even though this
                    // branch's rows do not use them.
                    val closeChanged2 =
                        composerImpl2.h(scope) or composerImpl2.h(navController)
                    var closeAction2 = composerImpl2.P()
                    val empty2 = EmptyMarker.empty
                    if (closeChanged2 || closeAction2 === empty2) {
                        // Tag 11 is the close action's tag for this layout.
                        closeAction2 = BottomSheetAction(
                            scope,
                            navController,
                            11
                        )
                        composerImpl2.m0(closeAction2)
                    }
                    IconButtonComposable.icon(
                        closeIcon2,
                        null,
                        androidx.compose.foundation.a_2.e(
                            closeModifier2,
                            false,
                            null,
                            closeAction2 as Function0<Unit>,
                            15
                        ),
                        ColorDefaults.onPrimary,
                        composerImpl2,
                        3120,
                        0
                    )
                    // Closes the header row, so the payment rows become its siblings.
                    composerImpl2.p(true)
                    // Option rows
                    val float3 = 16f
                    val float4 = 20f
                    // The first row again has 20f in its second float slot and 5 as the last
                    // argument.
                    val facePayPadding =
                        androidx.compose.foundation.layout.a_2.r(fillWidth2, 0f, float4, 0f, float3, 5)
                    // Read once for the first row. The second row calls AppTheme.colors again for
                    // its own background.
                    val cardBackground = AppTheme.colors(composerImpl2).cardBackground()
                    // Each row uses this shape twice, for a_2.b and for ModifierExtensions.clip.
                    // Changing it changes both layers on both rows.
                    val itemShape =
                        PaymentTypeSheet.itemShape
                    // The padding is wrapped first by a_2.b with the background and shape, and
                    // then by the clip with the same shape.
                    val facePayClipped =
                        ModifierExtensions.clip(
                            androidx.compose.foundation.a_2.b(
                                facePayPadding,
                                cardBackground,
                                itemShape
                            ),
                            itemShape
                        )
                    val onItemClick2 = onItemClick
                    // The only dependency is onItemClick, checked with f(). scope and
                    // navController are not checked because SelectOptionAction is built without
                    // them.
                    val facePayChanged =
                        composerImpl2.f(onItemClick2)
                    var facePayAction = composerImpl2.P()
                    if (facePayChanged || facePayAction === empty2) {
                        // SelectOptionAction takes onItemClick and a tag: 13 for this row and 14
                        // for the next.
                        facePayAction = SelectOptionAction(
                            onItemClick2,
                            13
                        )
                        composerImpl2.m0(facePayAction)
                    }
                    // The click layer from a_2.e wraps the clipped background, and a_2.o(16f, 20f)
                    // is outermost. In mode 0 and the default layout the click call sits inside
                    // a_2.b instead, so the layering differs.
                    val facePayModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.a_2.e(
                            facePayClipped,
                            false,
                            null,
                            facePayAction as Function0<Unit>,
                            15
                        ),
                        float3,
                        float4
                    )
                    val centerVertically2 = n3.c_2.Q
                    // s1.h.i(float2) is also 15f, so the spacing matches the rows of the other
                    // layouts.
                    val facePayPolicy =
                        RowLayout.rememberPolicy(s1.h.i(float2), centerVertically2, composerImpl2, 54)
                    val hash4 = composerImpl2.T
                    val keyHash4 = (hash4 xor (hash4 ushr 32)).toInt()
                    val localMap4 = composerImpl2.l()
                    val materialized4 = ModifierFactory.composed(composerImpl2, facePayModifier)
                    composerImpl2.f0()
                    if (composerImpl2.S) {
                        composerImpl2.k(nodeFactory2)
                    } else {
                        composerImpl2.p0()
                    }
                    ComposeUtils.setNodeValue(
                        composerImpl2,
                        facePayPolicy,
                        ComposeNodeFactories.setMeasurePolicy
                    )
                    ComposeUtils.setNodeValue(
                        composerImpl2,
                        localMap4,
                        ComposeNodeFactories.setLocalMap
                    )
                    if (composerImpl2.S || !java.util.Objects.equals(
                            composerImpl2.P(),
                            keyHash4
                        )
                    ) {
                        InteropUtils.configureSlot(keyHash4, composerImpl2, keyHash4, ComposeNodeFactories.setCompositeKeyHash)
                    }
                    ComposeUtils.setNodeValue(composerImpl2, materialized4, ComposeNodeFactories.setModifier)

                    // The leading icon is R.drawable.ic_face_pay_auth.
                    IconButtonComposable.icon(IconResources.painterResource(
                        R.drawable.ic_face_pay_auth,
                        0,
                        composerImpl2
                    ), null, null, AppTheme.colors(composerImpl2).iconTint(), composerImpl2, 48, 4)
                    // The label is the literal "FacePay" rather than a StringResources lookup, so
                    // the same text shows whatever the resource configuration.
                    TextComposable.text(
                        "FacePay",
                        ConstraintLinks.fillWidth(companion2, 1f),
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppTheme.typography(composerImpl2).body,
                        composerImpl2,
                        0,
                        0,
                        65532
                    )
                    // The chevron is the same resource and tint as every other row's.
                    IconButtonComposable.icon(
                        IconResources.painterResource(
                            R.drawable.ic_chevron_right_white,
                            0,
                            composerImpl2
                        ), null, null, AppTheme.colors(composerImpl2).chevronTint(), composerImpl2, 48, 4
                    )
                    // Closes the first payment row.
                    composerImpl2.p(true)
                    // The padding for the second row is written inline: 0, 0, 0, 16 with 7 as the
                    // last argument, with the same background and clip layering as the first row.
                    val jalreVoClipped =
                        ModifierExtensions.clip(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.a_2.r(fillWidth2, 0f, 0f, 0f, float3, 7),
                                AppTheme.colors(composerImpl2).cardBackground(),
                                itemShape
                            ), itemShape
                        )
                    // Only onItemClick2 is checked, the same as for the first row.
                    val jalreVoChanged =
                        composerImpl2.f(onItemClick2)
                    var jalreVoAction = composerImpl2.P()
                    if (jalreVoChanged || jalreVoAction === empty2) {
                        // Tag 14 identifies the second payment row.
                        jalreVoAction = SelectOptionAction(
                            onItemClick2,
                            14
                        )
                        composerImpl2.m0(jalreVoAction)
                    }
                    // Same layering as the first row: the click action over the clipped
                    // background, with a_2.o outermost.
                    val jalreVoModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.a_2.e(
                            jalreVoClipped,
                            false,
                            null,
                            jalreVoAction as Function0<Unit>,
                            15
                        ),
                        float3,
                        float4
                    )
                    // The same policy arguments as the first payment row.
                    val jalreVoPolicy =
                        RowLayout.rememberPolicy(s1.h.i(float2), centerVertically2, composerImpl2, 54)
                    val hash5 = composerImpl2.T
                    val keyHash5 = (hash5 xor (hash5 ushr 32)).toInt()
                    val localMap5 = composerImpl2.l()
                    val materialized5 = ModifierFactory.composed(composerImpl2, jalreVoModifier)
                    composerImpl2.f0()
                    if (composerImpl2.S) {
                        composerImpl2.k(nodeFactory2)
                    } else {
                        composerImpl2.p0()
                    }
                    ComposeUtils.setNodeValue(
                        composerImpl2,
                        jalreVoPolicy,
                        ComposeNodeFactories.setMeasurePolicy
                    )
                    ComposeUtils.setNodeValue(
                        composerImpl2,
                        localMap5,
                        ComposeNodeFactories.setLocalMap
                    )
                    if (composerImpl2.S || !java.util.Objects.equals(
                            composerImpl2.P(),
                            keyHash5
                        )
                    ) {
                        InteropUtils.configureSlot(keyHash5, composerImpl2, keyHash5, ComposeNodeFactories.setCompositeKeyHash)
                    }
                    ComposeUtils.setNodeValue(composerImpl2, materialized5, ComposeNodeFactories.setModifier)
                    // The leading icon is R.drawable.ic_palm_pay.
                    IconButtonComposable.icon(IconResources.painterResource(
                        R.drawable.ic_palm_pay,
                        0,
                        composerImpl2
                    ), null, null, AppTheme.colors(composerImpl2).iconTint(), composerImpl2, 48, 4)
                    // The label is the literal "JalreVo", also not taken from resources.
                    TextComposable.text(
                        "JalreVo",
                        ConstraintLinks.fillWidth(companion2, 1f),
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppTheme.typography(composerImpl2).body,
                        composerImpl2,
                        0,
                        0,
                        65532
                    )
                    IconButtonComposable.icon(IconResources.painterResource(
                        R.drawable.ic_chevron_right_white,
                        0,
                        composerImpl2
                    ), null, null, AppTheme.colors(composerImpl2).chevronTint(), composerImpl2, 48, 4)
                    // Closes the second payment row.
                    composerImpl2.p(true)
                    // Closes the outer column. This branch has five f0() calls and five p(true)
                    // calls.
                    composerImpl2.p(true)
                    // Returns after the full payment layout. The V() path is below.
                    return Unit
                }
                // Runs only when S(i2, changed2) returned false.
                composerImpl2.V()
                return Unit
            }

        }
        // Reached for every mode other than 0 and 1, using the same bit test on num as the
        // branches above.
        val (changed3, i9) = ((num and 17) != 16) to (num and 1)
        // The same downcast requirement as the other branches. A different composer type throws
        // here.
        val composerImpl3 = composer as b3.w_2
        // When S returns false, the whole transport layout is skipped and only V() runs.
        if (composerImpl3.S(i9, changed3)) {
            val fillWidth3: FillElement = androidx.compose.foundation.layout.c_2.a
            // In this block the 15f value is named float3, whereas float3 is 16f in the first two
            // branches. Below, 16f is float6 and 20f is float5, so take care when copying lines
            // between branches.
            val float3 = 15f
            // The outer node uses the same a_2.o(fill, 15f, 35f) form as mode 1.
            val headerPadding3 = androidx.compose.foundation.layout.a_2.o(fillWidth3, float3, 35f)
            val arrangement3 = s1.h.c
            val centerVertical3 = n3.c_2.Y
            // Outer column holding the header and the option rows
            val columnPolicy3 =
                PairMemo.rememberPair(arrangement3, centerVertical3, composerImpl3, 0)
            val hash = composerImpl3.T
            val keyHash = (hash xor (hash ushr 32)).toInt()
            val localMap = composerImpl3.l()
            val materialized = ModifierFactory.composed(composerImpl3, headerPadding3)
            val nodeFactory3 = ComposeNodeFactories.factory
            composerImpl3.f0()
            if (composerImpl3.S) {
                composerImpl3.k(nodeFactory3)
            } else {
                composerImpl3.p0()
            }
            ComposeUtils.setNodeValue(composerImpl3, columnPolicy3, ComposeNodeFactories.setMeasurePolicy)
            ComposeUtils.setNodeValue(composerImpl3, localMap, ComposeNodeFactories.setLocalMap)
            if (composerImpl3.S || !java.util.Objects.equals(composerImpl3.P(), keyHash)) {
                InteropUtils.configureSlot(keyHash, composerImpl3, keyHash, ComposeNodeFactories.setCompositeKeyHash)
            }
            ComposeUtils.setNodeValue(composerImpl3, materialized, ComposeNodeFactories.setModifier)
            // Header row: title column and close button
            val rowPolicy = RowLayout.rememberPolicy(s1.h.a, n3.c_2.M, composerImpl3, 0)
            val hash2 = composerImpl3.T
            val keyHash2 = (hash2 xor (hash2 ushr 32)).toInt()
            val localMap2 = composerImpl3.l()
            val materialized2 = ModifierFactory.composed(composerImpl3, fillWidth3)
            composerImpl3.f0()
            if (composerImpl3.S) {
                composerImpl3.k(nodeFactory3)
            } else {
                composerImpl3.p0()
            }
            ComposeUtils.setNodeValue(composerImpl3, rowPolicy, ComposeNodeFactories.setMeasurePolicy)
            ComposeUtils.setNodeValue(composerImpl3, localMap2, ComposeNodeFactories.setLocalMap)
            if (composerImpl3.S || !java.util.Objects.equals(composerImpl3.P(), keyHash2)) {
                InteropUtils.configureSlot(keyHash2, composerImpl3, keyHash2, ComposeNodeFactories.setCompositeKeyHash)
            }
            ComposeUtils.setNodeValue(composerImpl3, materialized2, ComposeNodeFactories.setModifier)
            val companion3 = n3.n_2.a
            // Same floats and last argument as the other title columns, with the value 15f passed
            // as float3.
            val titlePadding3 = androidx.compose.foundation.layout.a_2.r(
                ConstraintLinks.fillWidth(companion3, 1f),
                0f,
                0f,
                float3,
                0f,
                11
            )
            val titlePolicy3 =
                PairMemo.rememberPair(arrangement3, centerVertical3, composerImpl3, 0)
            val hash3 = composerImpl3.T
            val keyHash3 = (hash3 xor (hash3 ushr 32)).toInt()
            val localMap3 = composerImpl3.l()
            val materialized3 = ModifierFactory.composed(composerImpl3, titlePadding3)
            composerImpl3.f0()
            if (composerImpl3.S) {
                composerImpl3.k(nodeFactory3)
            } else {
                composerImpl3.p0()
            }
            ComposeUtils.setNodeValue(composerImpl3, titlePolicy3, ComposeNodeFactories.setMeasurePolicy)
            ComposeUtils.setNodeValue(composerImpl3, localMap3, ComposeNodeFactories.setLocalMap)
            if (composerImpl3.S || !java.util.Objects.equals(composerImpl3.P(), keyHash3)) {
                InteropUtils.configureSlot(keyHash3, composerImpl3, keyHash3, ComposeNodeFactories.setCompositeKeyHash)
            }
            ComposeUtils.setNodeValue(composerImpl3, materialized3, ComposeNodeFactories.setModifier)
            // The title text comes from R.string.qr_payment.
            val title2 = StringResources.get(composerImpl3, R.string.qr_payment)
            val primary3 = ColorDefaults.primary
            TextComposable.text(
                title2,
                null,
                primary3,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                AppTheme.typography(composerImpl3).title,
                composerImpl3,
                384,
                0,
                65530
            )
            // The subtitle comes from R.string.choose_transport.
            TextComposable.text(
                StringResources.get(composerImpl3, R.string.choose_transport),
                androidx.compose.foundation.layout.a_2.r(companion3, 0f, 8f, 0f, 0f, 13),
                primary3,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                AppTheme.typography(composerImpl3).subtitle,
                composerImpl3,
                432,
                0,
                65528
            )
            // Closes the title column.
            composerImpl3.p(true)
            val closeIcon3 =
                IconResources.painterResource(R.drawable.ic_close, 0, composerImpl3)
            val closeModifier3 = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.p(companion3, 40f),
                    primary3,
                    a2.e_2.a
                ),
                12f
            )
            val scope = this.scope
            val navController = this.navController
            // The close action here also depends on scope and navController, both checked with
            // h().
            val closeChanged3 =
                composerImpl3.h(scope) or composerImpl3.h(navController)
            var closeAction3 = composerImpl3.P()
            val empty3 = EmptyMarker.empty
            if (closeChanged3 || closeAction3 === empty3) {
                // Tag 17 is the close action's tag for this layout.
                closeAction3 = BottomSheetAction(
                    scope,
                    navController,
                    17
                )
                composerImpl3.m0(closeAction3)
            }
            IconButtonComposable.icon(
                closeIcon3,
                null,
                androidx.compose.foundation.a_2.e(
                    closeModifier3,
                    false,
                    null,
                    closeAction3 as Function0<Unit>,
                    15
                ),
                ColorDefaults.onPrimary,
                composerImpl3,
                3120,
                0
            )
            // Closes the header row. The bus and metro rows follow.
            composerImpl3.p(true)
            // Option rows
            val float5 = 20f
            val float6 = 16f
            // The first row's padding: 20f in the second slot, 16f in the fourth and 5 as the last
            // argument.
            val busPadding =
                androidx.compose.foundation.layout.a_2.r(fillWidth3, 0f, float5, 0f, float6, 5)
            // The checks cover scope, navController and onItemClick, as in mode 0, and none of
            // them short-circuits.
            val busChanged = composerImpl3.h(scope) or composerImpl3.h(navController)
            val onItemClick3 = onItemClick
            val busChanged2 =
                busChanged or composerImpl3.f(onItemClick3)
            var busAction = composerImpl3.P()
            if (busChanged2 || busAction === empty3) {
                // Tag 4 identifies the bus row.
                busAction = SheetItemAction(
                    scope,
                    navController,
                    onItemClick3,
                    4
                )
                composerImpl3.m0(busAction)
            }
            // Built the same way as the mode 0 rows, with a2.e_2.a(float3), which here is 15f.
            val busModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.a_2.e(
                        busPadding,
                        false,
                        null,
                        busAction as Function0<Unit>,
                        15
                    ),
                    AppTheme.colors(composerImpl3).cardBackground(),
                    a2.e_2.a(float3)
                ),
                float6,
                float5
            )
            val centerVertically3 = n3.c_2.Q
            // s1.h.i(float3) is 15f here, the same value the other layouts use.
            val busPolicy =
                RowLayout.rememberPolicy(s1.h.i(float3), centerVertically3, composerImpl3, 54)
            val hash4 = composerImpl3.T
            val keyHash4 = (hash4 xor (hash4 ushr 32)).toInt()
            val localMap4 = composerImpl3.l()
            val materialized4 =
                ModifierFactory.composed(composerImpl3, busModifier)
            composerImpl3.f0()
            if (composerImpl3.S) {
                composerImpl3.k(nodeFactory3)
            } else {
                composerImpl3.p0()
            }
            ComposeUtils.setNodeValue(composerImpl3, busPolicy, ComposeNodeFactories.setMeasurePolicy)
            ComposeUtils.setNodeValue(composerImpl3, localMap4, ComposeNodeFactories.setLocalMap)
            if (composerImpl3.S || !java.util.Objects.equals(
                    composerImpl3.P(),
                    keyHash4
                )
            ) {
                InteropUtils.configureSlot(keyHash4, composerImpl3, keyHash4, ComposeNodeFactories.setCompositeKeyHash)
            }
            ComposeUtils.setNodeValue(composerImpl3, materialized4, ComposeNodeFactories.setModifier)
            // The bus icon passes the same null, null, 48 and 4 as every other row icon, only laid
            // out over more lines.
            IconButtonComposable.icon(
                IconResources.painterResource(R.drawable.ic_bus, 0, composerImpl3),
                null,
                null,
                AppTheme.colors(composerImpl3).iconTint(),
                composerImpl3,
                48,
                4
            )
            // The label comes from R.string.bus.
            TextComposable.text(
                StringResources.get(composerImpl3, R.string.bus),
                ConstraintLinks.fillWidth(companion3, 1f),
                0L,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                AppTheme.typography(composerImpl3).body,
                composerImpl3,
                0,
                0,
                65532
            )
            IconButtonComposable.icon(
                IconResources.painterResource(R.drawable.ic_chevron_right_white, 0, composerImpl3),
                null,
                null,
                AppTheme.colors(composerImpl3).chevronTint(),
                composerImpl3,
                48,
                4
            )
            // Closes the bus row.
            composerImpl3.p(true)
            // The second row's padding uses 0f in the second slot and 7 as the last argument, like
            // the later rows elsewhere.
            val metroPadding =
                androidx.compose.foundation.layout.a_2.r(fillWidth3, 0f, 0f, 0f, float6, 7)
            val metroChanged =
                composerImpl3.h(scope) or composerImpl3.h(navController) or composerImpl3.f(onItemClick3)
            var metroAction = composerImpl3.P()
            if (metroChanged || metroAction === empty3) {
                // Tag 5 identifies the metro row.
                metroAction = SheetItemAction(
                    scope,
                    navController,
                    onItemClick3,
                    5
                )
                composerImpl3.m0(metroAction)
            }
            // Same layering as the bus row, with only the padding and action changed.
            val metroModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.a_2.e(
                        metroPadding,
                        false,
                        null,
                        metroAction as Function0<Unit>,
                        15
                    ),
                    AppTheme.colors(composerImpl3).cardBackground(),
                    a2.e_2.a(float3)
                ),
                float6,
                float5
            )
            val metroPolicy =
                RowLayout.rememberPolicy(s1.h.i(float3), centerVertically3, composerImpl3, 54)
            val hash5 = composerImpl3.T
            val keyHash5 = (hash5 xor (hash5 ushr 32)).toInt()
            val localMap5 = composerImpl3.l()
            val materialized5 = ModifierFactory.composed(composerImpl3, metroModifier)
            composerImpl3.f0()
            if (composerImpl3.S) {
                composerImpl3.k(nodeFactory3)
            } else {
                composerImpl3.p0()
            }
            ComposeUtils.setNodeValue(
                composerImpl3,
                metroPolicy,
                ComposeNodeFactories.setMeasurePolicy
            )
            ComposeUtils.setNodeValue(
                composerImpl3,
                localMap5,
                ComposeNodeFactories.setLocalMap
            )
            if (composerImpl3.S || !java.util.Objects.equals(
                    composerImpl3.P(),
                    keyHash5
                )
            ) {
                InteropUtils.configureSlot(keyHash5, composerImpl3, keyHash5, ComposeNodeFactories.setCompositeKeyHash)
            }
            ComposeUtils.setNodeValue(composerImpl3, materialized5, ComposeNodeFactories.setModifier)
            // The leading icon is R.drawable.ic_metro.
            IconButtonComposable.icon(
                IconResources.painterResource(R.drawable.ic_metro, 0, composerImpl3),
                null,
                null,
                AppTheme.colors(composerImpl3).iconTint(),
                composerImpl3,
                48,
                4
            )

            // The label comes from R.string.metro.
            TextComposable.text(
                StringResources.get(composerImpl3, R.string.metro),
                ConstraintLinks.fillWidth(companion3, 1f),
                0L,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                AppTheme.typography(composerImpl3).body,
                composerImpl3,
                0,
                0,
                65532
            )
            // 0b110000 equals 48, the same value every other icon in these rows passes.
            IconButtonComposable.icon(
                IconResources.painterResource(R.drawable.ic_chevron_right_white, 0, composerImpl3),
                null,
                null,
                AppTheme.colors(composerImpl3).chevronTint(),
                composerImpl3,
                0b110000,
                4
            )

            // Closes the metro row.
            composerImpl3.p(true)
            // Closes the outer column, giving five p(true) calls for this layout's five f0()
            // calls.
            composerImpl3.p(true)
            return Unit
        }
        // Runs only when S(i9, changed3) returned false. The transport layout is then not emitted.
        composerImpl3.V()
        return Unit
    }
}
