/*
 * Edits an editor's text buffer while keeping its composition range and selection in step.
 * deleteText removes a span and then shifts or drops the composition. replaceText writes only the
 * part of the new text that differs from the buffer and then moves the cursor to just after the
 * new text.
 */
package app.ui2;

import app.dispatch3.TextCodec;
import app.text.saver.Amount;
import app.text.saver.Money;

public abstract class EditorOps {
    public static final void deleteText(TextCodec editor, int start, int end) {
        // Read before the replace so that the adjustment below starts from the composition as it
        // was before the deletion.
        Amount composition = editor.composition;
        // Either argument order works: start 7 and end 3 delete the span from 3 to 7.
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        editor.replace(min, max, "");
        if(composition != null) {
            // shift the composition range to account for the removed text
            long adjusted = RangeAdjuster.adjust(min, max, 0, composition.packedValue);
            // When the deleted span covered the whole composition, the adjusted range collapses
            // and the composition is cleared instead of being kept empty.
            if(Amount.isCollapsed(adjusted)) {
                editor.clearComposition(null);
                return;
            }
            editor.setComposition(Amount.start(adjusted), Amount.end(adjusted), null);
        }
    }

    /**
     * Example: buffer "hello", start 0, end 5, result "help". The prefix loop stops at 3. The
     * suffix loop stops at once because 'p' differs from 'o'. So only the span 3 to 5 becomes "p",
     * and the cursor lands at 4.
     */
    public static final void replaceText(TextCodec editor, int start, int end, CharSequence result) {
        int min = Math.min(start, end);
        int bufferEnd = Math.max(start, end);

        // skip the prefix shared by the buffer and the new text
        int resultStart = 0;
        int bufferStart = min;
        while(bufferStart < bufferEnd) {
            if(resultStart >= result.length()) {
                break;
            }

            if(result.charAt(resultStart) != editor.text.charAt(bufferStart)) {
                break;
            }

            ++resultStart;
            ++bufferStart;
        }

        // skip the suffix shared by the buffer and the new text
        int resultEnd = result.length();
        // The bounds resultEnd > resultStart and bufferEnd > bufferStart stop the suffix from
        // overlapping the prefix already matched.
        while(bufferEnd > bufferStart) {
            if(resultEnd <= resultStart) {
                break;
            }

            if(result.charAt(resultEnd - 1) != editor.text.charAt(bufferEnd - 1)) {
                break;
            }

            --resultEnd;
            --bufferEnd;
        }

        // When the text is identical, no edit is made, but the composition and highlight are still
        // cleared.
        if(bufferStart == bufferEnd && resultStart == resultEnd) {
            editor.clearComposition(null);
            editor.highlight = null;
        }
        else {
            editor.replace(bufferStart, bufferEnd, result.subSequence(resultStart, resultEnd));
        }

        // The cursor counts the full result length from min, not just the trimmed middle part.
        int cursor = result.length() + min;
        editor.setSelection(Money.rangeOf(cursor, cursor));
    }
}
