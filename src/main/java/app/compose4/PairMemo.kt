/*
 * Returns a ColumnPolicy that pairs a vertical arrangement with a horizontal alignment, memoised
 * in the composition recorder. The default pair returns a shared constant. Any other pair is
 * stored in a remembered slot and rebuilt only when an argument changed or the slot is still
 * empty.
 */
package app.compose4

import app.alignment.Alignments
import app.alignment.HorizontalAlignment
import app.dispatch2.endGroup
import app.dispatch2.startGroup
import app.runtime.ComposeRecorder
import app.runtime.ComposeRecorderImpl
import app.runtime.SlotMarkers

class PairMemo {
    companion object {
        val defaultPair = ColumnPolicy(Arrangements.defaultVertical, Alignments.defaultHorizontal)

        fun rememberPair(
            arrangement: VerticalArrangement,
            alignment: HorizontalAlignment,
            composer: ComposeRecorder,
            changed: Int
        ): ColumnPolicy {
            // The default pair skips the remembered slot, but it still opens and closes its own
            // group so the recorder's group structure stays consistent.
            if (arrangement == Arrangements.defaultVertical && alignment == Alignments.defaultHorizontal) {
                val recorder = composer as ComposeRecorderImpl
                recorder.startGroup(-1446569784)
                recorder.endGroup(false)
                return defaultPair
            }
            val recorder = composer as ComposeRecorderImpl
            // For changed = 0, the field 0 xor 6 = 6 > 4, so the recorder is asked. For changed =
            // 4, the field counts as changed without asking.
            recorder.startGroup(-1446515937)
            // Both change checks run so the recorder sees every argument.
            val invalid = (if ((((changed and 0xe) xor 6) > 4 && recorder.changed(arrangement)) || (changed and 6) == 4) 1 else 0) or
                    (if ((((changed and 0x70) xor 0x30) > 32 && recorder.changed(alignment)) || (changed and 0x30) == 32) 1 else 0)
            // The cached policy is reused unless an argument changed or the slot is empty.
            var value = recorder.rememberedValue()
            if (invalid != 0 || value === SlotMarkers.empty) {
                value = ColumnPolicy(arrangement, alignment)
                recorder.updateRememberedValue(value)
            }
            val policy = value as ColumnPolicy
            recorder.endGroup(false)
            return policy
        }
    }
}
