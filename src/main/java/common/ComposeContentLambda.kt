/*
 * Renders the text of a FieldState as character boxes inside a restartable composition group. When
 * endRestartGroup returns a scope, it stores a RestartAction holding this lambda, the scope and
 * the incoming flags, so the same content can run again later.
 */
package common

import app.compose4.Boxing2
import app.compose3.CodeCharacterBoxes
import codeinput.RestartAction
import app.dispatch2.Composer
import composition.GroupComposer
import composition.RestartScope
import lambdas.ComposableLambdas
import app.dispatch2.RecomposeScope
import textfield.ComposableContent
import textfield.FieldState

class ComposeContentLambda(
    val state: Any,
    val spacing: Float,
) : ComposableContent {
    override fun content(it: RecomposeScope, composer: Composer?, i: Int) {
        val groupComposer = composer as GroupComposer
        groupComposer.startRestartGroup(1466863920)
        // The flag is 32 when this instance changed and 16 when it did not, OR'd with the caller's
        // flags; e.g. unchanged with i = 0 gives 16, and (16 and 0x11) == 16 passes false, while
        // changed gives 32, so (32 and 0x11) = 0 passes true.
        val changedFlags = (if (groupComposer.changed(this)) 32 else 16) or i
        if (groupComposer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
            // state must be a FieldState, or this cast throws ClassCastException.
            val text = (state as FieldState).value().text.toString()
            Boxing2.show(
                null,
                null,
                ComposableLambdas.composableLambda(616396954, CodeCharacterBoxes(spacing, text), groupComposer),
                groupComposer,
                3072,
                7
            )
        } else {
            groupComposer.skipToGroupEnd()
        }
        val scope: RestartScope? = groupComposer.endRestartGroup()
        if (scope != null) {
            // The original i is kept rather than changedFlags, so a restart starts again from the
            // caller's flags.
            scope.updateBlock = RestartAction(this, it, i, 0)
        }
    }
}
