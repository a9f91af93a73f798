package groups

import androidx.compose.runtime.Composer
import helpers.Strings

/** Reads that the inlined screens wrap in a replace group of their own. */
object ReplaceGroups {
    /**
     * `stringResource(id)` inside the replace group [key] (IndexedLambda case 21, the browser's
     * fallback title). [groupComposer] is the composer that opens and ends the group; the last
     * argument is the ended group's flag as the inlined code passes it.
     */
    @JvmStatic
    fun groupedStringResource(groupComposer: Composer, key: Int, id: Int, composer: Composer, @Suppress("UNUSED_PARAMETER") unused: Boolean): String {
        groupComposer.startReplaceGroup(key)
        val text = Strings.stringResource(composer, id)
        groupComposer.endReplaceGroup()
        return text
    }
}
