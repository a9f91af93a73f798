/*
 * Maps a cursor offset in source text to a packed position in transformed text, paired with a
 * selection affinity. It may first pass the offset through the state's translator. It then maps
 * that range into transformed text and classifies the change as untransformed, insertion,
 * replacement or deletion, which decides which end of the mapped range is reported and with which
 * affinity.
 */
package app.ui2;

import app.dispatch2.Int16;
import app.dispatch2.OffsetTranslator;
import app.tasks.SelectionAffinity;
import app.tasks.TransformationType;
import app.tasks.TransformedText;
import app.tasks.TransformedTextState;
import app.text.saver.Amount;
import app.text.saver.Money;
import kotlin.NoWhenBranchMatchedException;

public abstract class OffsetMapper {
    // Ranges are packed longs: start in the high 32 bits, end in the low 32 bits.
    public static final long mapOffset(int offset, int sourceLen, TransformedTextState transformation) {
        // An offset of -1 gives sourceLen in the high half and all ones in the low half. For
        // example, sourceLen 7 yields 0x00000007FFFFFFFF.
        if(offset == -1) {
            return (long) sourceLen << 32 | 0xffffffffL & -1;
        }

        // Offsets past the source length get Start affinity; all others get End.
        SelectionAffinity nextToType = offset > sourceLen ? SelectionAffinity.Start : SelectionAffinity.End;
        Int16 transField = transformation.transformedText;
        OffsetTranslator textTransformator = null;
        // A null holder or a null value leaves the translator null, so the range falls back to the
        // collapsed offset..offset.
        if(transField != null) {
            TransformedText textTransformation = (TransformedText) transField.getValue();
            if(textTransformation != null) {
                textTransformator = textTransformation.translator;
            }
        }

        long range = textTransformator != null ? textTransformator.translate(offset, false) : Money.rangeOf(offset,
                offset);
        long transformedRange = transformation.mapToTransformed(range);

        // A collapsed range that stays collapsed is Untransformed. A collapsed range that widens
        // is Insertion. A wide range that stays wide is Replacement. A wide range that becomes
        // collapsed is Deletion.
        TransformationType rangeRel = Amount.isCollapsed(range) ? Amount.isCollapsed(transformedRange) ? TransformationType.Untransformed :
                !Amount.isCollapsed(transformedRange) ? TransformationType.Insertion : TransformationType.Deletion :
                !Amount.isCollapsed(transformedRange) ? TransformationType.Replacement : TransformationType.Deletion;

        switch(rangeRel) {
            case Deletion: {
                // Uses the same all-ones low half as the -1 case, but with the original offset in
                // the high half.
                return (long) offset << 32 | 0xffffffffL & -1;
            }
            case Insertion: {
                // Example with transformed range 4 to 9. Under Start affinity, offset 4 stays 4
                // with Start, and any other offset moves to 9 with End. Under End affinity, offset
                // 9 stays 9 with End, and any other offset moves to 4 with Start.
                if (nextToType == SelectionAffinity.Start) {
                    int transStart = (int) (transformedRange >> 32);
                    if (offset == transStart) {
                        return SelectionOffsets.pack(offset, SelectionAffinity.Start);
                    }

                    return SelectionOffsets.pack((int) (transformedRange & 0xffffffffL), SelectionAffinity.End);
                }

                if (offset == (int) (transformedRange & 0xffffffffL)) {
                    return SelectionOffsets.pack(offset, SelectionAffinity.End);
                }

                return SelectionOffsets.pack((int) (transformedRange >> 32), SelectionAffinity.Start);
            }
            case Replacement: {
                // Start affinity reports the end of the transformed range; End affinity reports
                // its start.
                if(nextToType == SelectionAffinity.Start) {
                    return SelectionOffsets.pack((int) (transformedRange & 0xffffffffL), SelectionAffinity.Start);
                }

                return SelectionOffsets.pack((int) (transformedRange >> 32), SelectionAffinity.End);
            }
            case Untransformed: {
                // The range kept its shape, so the offset itself is returned with the affinity
                // computed above.
                return SelectionOffsets.pack(offset, nextToType);
            }
            default: {
                // Covers any TransformationType value not listed above.
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
