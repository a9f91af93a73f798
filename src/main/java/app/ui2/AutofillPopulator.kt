/*
 * Fills an Android ViewStructure for autofill from one semantics node. A first pass copies the
 * node's own properties into locals, and some keys call on viewStructure at once. A merge step
 * then folds in qualifying descendants' configurations, and a second pass reads text from that
 * merged result. Finally the collected values set the id, type, hints, checked state, visibility,
 * text, class name and edit-field details, and the node is recorded in autofillTree.
 */
package app.ui2

import android.os.Build
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue

fun populateStructure(
    viewStructure: ViewStructure,
    semanticsInfo: v4.m_2,
    autofillIdParent: AutofillId,
    virtualId: String,
    autofillTree: w4.a_2
) {
    var autofillType: Int? = null
    val layoutNode = semanticsInfo as n4.j0_2

    var contentDataType: o3.g_2? = null
    var contentType: o3.s_2? = null
    var isEditable = false
    var passwordFlag = false
    var selected: Boolean? = null
    var maxTextLength: Int? = null
    var toggleableState: x4.a_2? = null
    var role: v4.h? = null
    var editableText: y4.h? = null

    // Only the node's own configuration is read here, and keys it lacks leave the defaults above.
    // Values are held in locals because later choices depend on several of them together, such as
    // the type and the checked state.
    layoutNode.y()?.a?.forEach { property, value ->
        when (property) {
            v4.v_2.r -> {
                contentDataType = value as o3.g_2
            }
            v4.v_2.a -> {
                (value as List<String>).firstOrNull()?.let { description ->
                    viewStructure.setContentDescription(description)
                }
            }
            v4.v_2.q -> {
                contentType = value as o3.s_2
            }
            v4.v_2.E -> {
                editableText = value as y4.h
            }
            v4.v_2.k -> {
                viewStructure.setFocused(value as Boolean)
            }
            v4.v_2.N -> {
                maxTextLength = value as Int
            }
            v4.v_2.J -> {
                passwordFlag = true
            }
            v4.v_2.x -> {
                role = value as v4.h
            }
            v4.v_2.H -> {
                selected = value as Boolean
            }
            v4.v_2.I -> {
                toggleableState = value as x4.a_2
            }
            v4.j_2.b -> {
                androidx.appcompat.widget.l0_2.D(viewStructure)
            }
            v4.j_2.c -> {
                o3.j_2.s(viewStructure)
            }
            v4.j_2.v -> {
                androidx.appcompat.widget.l0_2.y(viewStructure)
            }
            v4.j_2.j -> {
                isEditable = true
            }
        }
    }

    // Merge the configurations of descendants that do not merge their own subtree
    var mergedConfig = layoutNode.y()
    if (mergedConfig != null && mergedConfig.x && !mergedConfig.y) {
        // Merging works on the object returned by a(), not on the node's own configuration.
        mergedConfig = mergedConfig.a()
        val pending = f1.f0_2(layoutNode.o().size)
        pending.b(layoutNode.o())
        // Each loop takes the element at index b - 1 from pending. A child whose config has x set
        // is skipped along with its subtree. Only a child whose config has y clear adds its own
        // children for visiting.
        while (pending.h()) {
            val child = pending.j(pending.b - 1) as n4.j0_2
            val childConfig = child.y()
            if (childConfig != null && !childConfig.x) {
                mergedConfig.e(childConfig)
                if (!childConfig.y) {
                    pending.b(child.o())
                }
            }
        }
    }

    var textList: List<y4.h>? = null

    // This second pass reads the merged configuration, so the text list and the l0_2.B call may
    // come from descendants rather than the node itself.
    mergedConfig?.a?.forEach { property, value ->
        when (property) {
            v4.v_2.i -> {
                androidx.appcompat.widget.l0_2.B(viewStructure)
            }
            v4.v_2.A -> {
                textList = value as List<y4.h>
            }
        }
    }

    // When w() is null the virtual id is -1; otherwise it is the node's i.
    val vid = (if (layoutNode.w() == null) null else layoutNode.i) ?: -1

    viewStructure.setAutofillId(autofillIdParent, vid)
    o3.j_2.u(viewStructure, vid, virtualId)

    // Type 1 (View.AUTOFILL_TYPE_TEXT) wins whenever the node is editable or has a content data
    // type. Type 2 (AUTOFILL_TYPE_TOGGLE) applies only otherwise. With neither, no type is set.
    if (contentDataType != null || isEditable) {
        autofillType = 1
    } else if (toggleableState != null) {
        autofillType = 2
    }

    autofillType?.let { viewStructure.setAutofillType(it) }

    contentType?.let { autofillContentType ->
        gc.re_2.b(autofillContentType)?.let { hintArray ->
            viewStructure.setAutofillHints(hintArray)
        }
    }

    // The tree entry is keyed by layoutNode.i, not by vid, so it still uses i when vid is -1.
    autofillTree.a.s(layoutNode.i, o3.t_2(viewStructure))

    selected?.let { viewStructure.setSelected(it) }

    // A toggleable state takes precedence. The selected flag sets checked only when there is no
    // toggleable state and the role's a is not 4.
    if (toggleableState != null) {
        androidx.appcompat.widget.l0_2.q(viewStructure)
        viewStructure.setChecked(toggleableState == x4.a_2.On)
    } else if (selected != null && role?.a != 4) {
        androidx.appcompat.widget.l0_2.q(viewStructure)
        viewStructure.setChecked(selected == true)
    }

    // The !! throws if gc.re_2.b returns null for o3.r_2.b.
    val passwordHint = gc.re_2.b(o3.r_2.b)!!.first()
    // The node is treated as sensitive if the J key was present, or if its content type's hints
    // include that first hint.
    val isSensitive = passwordFlag ||
        contentType?.let { gc.re_2.b(it) }?.contains(passwordHint) == true

    if (isSensitive) {
        o3.a_2.y(viewStructure)
    }

    // 4 and 0 are View.INVISIBLE and View.VISIBLE.
    viewStructure.setVisibility(if ((layoutNode.K0.e as n4.m1_2).U0()) 4 else 0)

    textList?.let { texts ->
        var combinedText = ""
        for (annotated in texts) {
            // Every entry is followed by a newline, so ["a", "b"] gives "a\nb\n".
            combinedText = combinedText + annotated.i + '\n'
        }
        viewStructure.setText(combinedText)
        viewStructure.setClassName("android.widget.TextView")
    }

    // The role's class name is applied only to leaf nodes, and it overwrites TextView when v
    // returns non-null.
    if (layoutNode.o().isEmpty()) {
        role?.let { nodeRole ->
            o4.x1_2.v(nodeRole.a)?.let { viewStructure.setClassName(it) }
        }
    }

    if (isEditable) {
        // EditText is set last, so it overrides TextView and any role class name.
        viewStructure.setClassName("android.widget.EditText")

        // setMaxTextLength exists only from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            maxTextLength?.let { viewStructure.setMaxTextLength(it) }
        }

        editableText?.let { annotatedString ->
            viewStructure.setAutofillValue(AutofillValue.forText(annotatedString.i))
        }

        if (isSensitive) {
            o3.a_2.m(viewStructure)
        }
    }
}
