/*
 * Helpers for text ranges packed into a long through Amount.start/end and Money.pack. shiftRange
 * moves a range after one replace edit. The other two methods set a TextEditState's selection.
 */
package app.ui2;

import app.text.saver.Amount;
import app.text.saver.Money;
import tasks.EditableText;
import dispatch3.TextEditState;

import dl.ColorMath;
import r1.Preconditions;

public abstract class TextRangeUtils {
    // Adjusts the range for an edit that replaces [editStart, editEnd) with insertedLength characters;
    // editStart is reused to hold the resulting end of the range.
    public static final long shiftRange(int editStart, int editEnd, int insertedLength, long range) {
        int start = Amount.start(range);
        int end = Amount.end(range);
        if (end < editStart) {
            // A range that ends before the edit starts stays the same; a range ending exactly at
            // editStart goes on to the checks below.
            return range;
        }
        int removedLength = editEnd - editStart;
        int delta = insertedLength - removedLength;
        // The edit lies inside the range: the end moves by delta. For range (5,10), with [6,8)
        // replaced by 5 characters, delta is 3 and the result is (5,13). A collapsed cursor also
        // moves its start.
        if (start <= editStart && editEnd <= end) {
            if (start == end) {
                start += delta;
            }
            editStart = delta + end;
        } else {
            if (start <= editStart || end >= editEnd) {
                if (start < editEnd) {
                    // The range starts inside the edit, so its start moves just past the inserted
                    // text. If instead the range starts before the edit, the end is cut to
                    // editStart: range (2,6) with edit [4,8) becomes (2,4).
                    if (editStart < start) {
                        start = editStart + insertedLength;
                        editStart = (insertedLength - removedLength) + end;
                    }
                } else {
                    // The range lies wholly after the edit, so both ends move by delta: range
                    // (10,12) with [2,4) replaced by 1 character becomes (9,11).
                    int newStart = start + delta;
                    delta += end;
                    start = newStart;
                    editStart = delta;
                }
                return Money.pack(start, editStart);
            }
            // The range lies strictly inside the edit and collapses to the end of the inserted
            // text: range (3,5) with [2,8) replaced by 4 characters becomes (6,6).
            editStart += insertedLength;
            start = editStart;
        }
        return Money.pack(start, editStart);
    }

    public static final void moveCursorToEnd(TextEditState textEditState) {
        EditableText editableText = textEditState.text;
        int length = editableText.length();
        int upperBound = editableText.length() + 1;
        if (length < 0 || length >= upperBound) {
            Preconditions.check("Expected " + length + " to be in [0, " + upperBound + ")");
        }
        // Puts a collapsed selection at the text length, that is, after the last character.
        textEditState.selection = Money.pack(length, length);
    }

    public static final void setSelection(TextEditState textEditState, int start, int end) {
        // Passes both ends through ColorMath.clamp with 0 and the text length before selecting, so
        // for text of length 10 the request (-3, 50) would select (0, 10).
        textEditState.select(Money.pack(ColorMath.clamp(start, 0, textEditState.text.length()), ColorMath.clamp(end, 0, textEditState.text.length())));
    }
}
