/*
 * Keeps a fixed list of four InfoModel entries and two composable functions that lay them out.
 * DescriptionList opens a node built from a column policy, then calls DescriptionItem once per
 * entry in list order. DescriptionItem opens a row node and adds the entry's icon. Beside the icon
 * it nests a weighted column node holding the title and description strings. Each node goes
 * through the same steps with composerImpl: f0, then k or p0, then setters for policy, locals, key
 * hash and modifier, then children, then p(true). Afterwards each function stores a lambda with
 * its arguments in the recompose scope.
 */
package app.parking

import layout.FillElement
import layout.LayoutWeightElement
import app.colors.AppColors
import app.compose3.ComposeLambda
import app.parking.theme.LocalParkingColorScheme
import app.parking.theme.ParkingColorScheme
import app.ui.ArgLambda
import uz.genesis.asop.R
import app.dispatch2.P
import app.dispatch2.S
import app.dispatch2.T
import app.dispatch2.V
import app.dispatch2.b0
import app.dispatch2.d0
import app.dispatch2.f
import app.dispatch2.f0
import app.dispatch2.j
import app.dispatch2.k
import app.dispatch2.l
import app.dispatch2.p
import app.dispatch2.p0
import app.dispatch2.t
import n3.v0
import app.dispatch2.d
import c5.L
import x2.j
import x2.l_3
import app.parking.models.InfoModel

/**
 * The list order is the order DescriptionList emits items in. Each entry holds resource ids for an
 * icon, a title and a description, which DescriptionItem resolves.
 */
@JvmField
val descriptionItems = listOf(
    InfoModel(
        icon = R.drawable.ic_parking_desc_fast,
        title = R.string.parking_desc_title_fast,
        description = R.string.parking_desc_fast
    ),
    InfoModel(
        icon = R.drawable.ic_parking_desc_easy,
        title = R.string.parking_desc_title_easy,
        description = R.string.parking_desc_easy
    ),
    InfoModel(
        icon = R.drawable.ic_car_parking,
        title = R.string.parking_desc_title_safe,
        description = R.string.parking_desc_safe
    ),
    InfoModel(
        icon = R.drawable.ic_parking_desc_practical,
        title = R.string.parking_desc_title_practical,
        description = R.string.parking_desc_practical
    )
)

// A row with the item's icon and a weighted column holding its title and description.
fun DescriptionItem(model: InfoModel?, modifier: n3.q_2?, composer: b3.p_2?, changed: Int) {
    val composerImpl = composer as b3.w_2
    composerImpl.d0(-241698030)
    // dirty adds 4 when composerImpl.f(model) is true and 2 otherwise, and always sets 0x30. With
    // changed 0, f true gives 0x34; 0x34 and 0x13 is 16, which is not 18, so S gets true. f false
    // gives 0x32, and 0x32 and 0x13 is 18, so S gets false.
    val dirty = changed or (if (composerImpl.f(model)) 4 else 2) or 0x30
    val usedModifier: n3.q_2?
    if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
        val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        val rowPolicy = s1.v0_2.a(s1.h.i(16.0f), n3.c_2.M, composerImpl, 54)
        // The key from composerImpl.T is folded to an Int by xoring its upper 32 bits into its
        // lower ones. The same fold is repeated for the column node.
        val rowKey = composerImpl.T
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composerImpl.l()
        val rowModifier = n3.a_2.c(composerImpl, fillWidth)
        val nodeFactory = n4.j_2.b
        // After f0, composerImpl.S decides whether k(nodeFactory) or p0 runs. The setters below
        // follow in a fixed order: measure policy, locals, key hash, modifier.
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.p0()
        }
        val setMeasurePolicy = n4.j_2.g
        b3.c_2.E(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocals = n4.j_2.f
        b3.c_2.E(composerImpl, rowLocals, setLocals)
        val setKeyHash = n4.j_2.j
        // The key hash setter runs when S is true or when the value read by P differs from
        // rowHash. A matching hash is not written again.
        if (composerImpl.S || composerImpl.P() != rowHash) {
            g2.i_2.v(rowHash, composerImpl, rowHash, setKeyHash)
        }
        val setModifier = n4.j_2.d
        b3.c_2.E(composerImpl, rowModifier, setModifier)
        // model!! throws NullPointerException when model is null, even though the parameter type
        // allows null. The icon is drawn with AppColors.iconTint.
        x2.g2_2.b(hc.n4_2.a(model!!.icon, 0, composerImpl), null, null, AppColors.iconTint, composerImpl, 48, 4)
        // The check compares constants and 1.0f is above zero, so t1.a_2.a is not reached unless
        // the weight is changed to zero or below.
        if (!(1.0f > 0.0)) {
            t1.a_2.a("invalid weight; must be greater than zero")
        }
        // columnModifier carries this weight. Because the column's f0 comes before the row's
        // p(true), the column node is emitted inside the row node.
        val weight = LayoutWeightElement(1.0f, true)
        val columnPolicy = s1.q_2.a(s1.h.i(4.0f), n3.c_2.Y, composerImpl, 6)
        val columnKey = composerImpl.T
        val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
        val columnLocals = composerImpl.l()
        val columnModifier = n3.a_2.c(composerImpl, weight)
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.p0()
        }
        b3.c_2.E(composerImpl, columnPolicy, setMeasurePolicy)
        b3.c_2.E(composerImpl, columnLocals, setLocals)
        if (composerImpl.S || composerImpl.P() != columnHash) {
            g2.i_2.v(columnHash, composerImpl, columnHash, setKeyHash)
        }
        b3.c_2.E(composerImpl, columnModifier, setModifier)
        // Title and description are resolved from their resource ids through hc.o4_2.c. Their
        // colors come from the ParkingColorScheme that LocalParkingColorScheme supplies:
        // text.primary for the title and text.secondary for the description.
        val title = hc.o4_2.c(composerImpl, model.title)
        val colorsLocal = LocalParkingColorScheme
        val titleColor = (composerImpl.j(colorsLocal) as ParkingColorScheme).text.primary
        val fontWeight = c5.t_2.L
        val typographyLocal = x2.l7_2.a
        x2.z6_2.b(
            title, null, titleColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0,
            (composerImpl.j(typographyLocal) as x2.j7_2).j, composerImpl, 1572864, 0, 131002
        )
        // This call differs from the title call in four ways: the secondary color,
        // hc.w7_2.f(composerImpl, 16) as the ninth argument, style l_3 instead of j, and a last
        // mask of 128954 instead of 131002.
        x2.z6_2.b(
            hc.o4_2.c(composerImpl, model.description), null,
            (composerImpl.j(colorsLocal) as ParkingColorScheme).text.secondary, 0L, fontWeight, null, 0L, null,
            hc.w7_2.f(composerImpl, 16), 0, false, 0, 0,
            (composerImpl.j(typographyLocal) as x2.j7_2).l_3, composerImpl, 1572864, 0, 128954
        )
        // The two p(true) calls match the two f0 calls in reverse order, closing the column node
        // first and then the row node.
        composerImpl.p(true)
        composerImpl.p(true)
        // After emitting, the recompose lambda gets n3.n_2.a rather than the modifier argument.
        // The skip branch passes the argument through unchanged.
        usedModifier = n3.n_2.a
    } else {
        composerImpl.V()
        usedModifier = modifier
    }
    // When t returns a scope, its field d gets a ComposeLambda holding model, usedModifier, the
    // original changed (not dirty) and the constant 4.
    val recomposeScope = composerImpl.t()
    if (recomposeScope != null) {
        recomposeScope.d = ComposeLambda(model, usedModifier, changed, 4)
    }
}

// Column listing every entry of descriptionItems.
fun DescriptionList(modifier: n3.q_2?, composer: b3.p_2?, changed: Int) {
    val composerImpl = composer as b3.w_2
    composerImpl.d0(-181257198)
    // changed and 3 equals 2 only when bit 1 is set and bit 0 is clear. For example, changed 0
    // passes true to S.
    if (composerImpl.S(changed and 1, (changed and 3) != 2)) {
        // modifier!! throws when modifier is null, so callers must pass one. v0 chains it with the
        // same c_2.a element that DescriptionItem uses for its row.
        val fillModifier = modifier!!.v0(androidx.compose.foundation.layout.c_2.a)
        val columnPolicy = s1.q_2.a(s1.h.i(32.0f), n3.c_2.Y, composerImpl, 6)
        val columnKey = composerImpl.T
        val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
        val columnLocals = composerImpl.l()
        val columnModifier = n3.a_2.c(composerImpl, fillModifier)
        val nodeFactory = n4.j_2.b
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.p0()
        }
        b3.c_2.E(composerImpl, columnPolicy, n4.j_2.g)
        b3.c_2.E(composerImpl, columnLocals, n4.j_2.f)
        val setKeyHash = n4.j_2.j
        if (composerImpl.S || composerImpl.P() != columnHash) {
            g2.i_2.v(columnHash, composerImpl, columnHash, setKeyHash)
        }
        b3.c_2.E(composerImpl, columnModifier, n4.j_2.d)
        // b0 with its own key before the loop and p(false) after it bracket the DescriptionItem
        // calls. Each call gets a null modifier and changed 0.
        composerImpl.b0(-2020244450)
        for (item in descriptionItems) {
            DescriptionItem(item, null, composerImpl, 0)
        }
        composerImpl.p(false)
        // This p(true) closes the column node opened by f0.
        composerImpl.p(true)
    } else {
        composerImpl.V()
    }
    val recomposeScope = composerImpl.t()
    if (recomposeScope != null) {
        // ArgLambda receives the modifier argument as given, the original changed and the constant
        // 10.
        recomposeScope.d = ArgLambda(modifier, changed, 10)
    }
}
