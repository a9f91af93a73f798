/*
 * Emits one tab's content: a box node holding the title text, coloured with the theme's selected
 * or unselected text colour. It follows the composer's skip protocol, so when the changed flags
 * show nothing to redraw, the rest of the group is skipped.
 */
package app.izzy.ui

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import font.Weights
import keys.KeyHashHelper
import layout.BoxLayouts
import material.TextContent
import material.TypeScale
import material.TypeScaleLocals
import node.NodeOps
import runtime.NodeUpdater
import androidx.compose.runtime.Composer
import theme.ThemeColors
import app.http2.Alignments
import app.http2.ModifierResolver
import app.http2.PlainModifier

class TabContent(
    val selected: Boolean,
    val colors: ThemeColors,
    val title: String,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        val changed = p3 as Int
        // Bit 1 of changed is passed as the first flag, and the second is true unless the 0x11
        // bits equal 16; for example, changed 16 gives false and 17 gives true.
        if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
            val modifier = PlainModifier
            val boxModifier = c_2.g(a_2.n(modifier, 2f).then(c_2.a), 48f)
            val policy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false)
            val groupKey = composer.groupKey
            // Folds the 64-bit group key into an Int by xoring its high and low halves.
            val keyHash = (groupKey xor (groupKey ushr 32)).toInt()
            val locals = composer.localMap()
            val resolved = ModifierResolver.resolve(composer, boxModifier)
            val factory = NodeOps.factory
            // Emits the box node that hosts the title text.
            composer.startNode()
            // A new node is created only while inserting; otherwise the existing node at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(composer, policy, NodeOps.setPolicy)
            NodeUpdater.update(composer, locals, NodeOps.setLocals)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so unchanged recompositions skip the update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashHelper.update(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.update(composer, resolved, NodeOps.setModifier)
            val style = (composer.read(TypeScaleLocals.local) as TypeScale).labelText
            val weight = Weights.labelWeight
            val textColor = if (selected) colors.selectedTextColor() else colors.unselectedTextColor()
            val textAlignment = Alignments.labelAlignment
            val labelModifier = b_2.a.a(modifier, textAlignment)
            TextContent.render(
                title,
                labelModifier,
                textColor,
                0L,
                weight,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                style,
                composer,
                1572864,
                0,
                131000
            )
            // Closes the node opened by startNode; the two calls must stay paired.
            composer.end(true)
        } else {
            composer.skipRest()
        }
    }
}
