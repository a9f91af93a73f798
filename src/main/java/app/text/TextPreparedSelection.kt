/*
 * Holds one editable text value and moves its caret or selection by character, word, line, line
 * boundary or whole lines vertically. The selection is a mutable packed long that each move
 * replaces through setSelection, while initialSelection keeps the value from construction.
 * Line-based moves need the layout result of the previous state; without it their helpers return
 * null and the move leaves the selection unchanged. Offsets are converted with offsetMapping
 * between original text and transformed layout space before and after each layout query.
 * goalXState is shared across calls: vertical movement fills goalX lazily, and nearly every other
 * move clears it so the next vertical move re-reads the cursor's x.
 */
package app.text

import app.coroutines4.LayoutSelectionInput
import app.coroutines4.TextBoundaries
import app.editing.CursorSelection
import app.editing.OffsetMapping
import app.editing.RangeSelection
import app.editing.SelectionRect
import app.editing.TextFieldValue
import app.geometry.Rect
import app.text.saver.TextLayoutResult
import app.text.saver.TextRange
import app.text.saver.TextRanges
import app.textstyle.TextDirection

// Selections are packed longs: the high 32 bits hold the start, the low 32 bits the end.
class TextPreparedSelection(
    val textValue: TextFieldValue,
    val offsetMapping: OffsetMapping,
    val previousState: LayoutSelectionInput?,
    val goalXState: TextPreparedSelectionState
) {
    val text = textValue.annotatedText
    val initialSelection = textValue.selection
    /**
     * Null when there is no previous state, which turns every layout-dependent helper into a null
     * result.
     */
    val layoutResult = previousState?.layoutResult

    val preparedText = text
    /**
     * Replaced by each move; compared with initialSelection by selectCurrentParagraph.
     */
    var selection = initialSelection

    /**
     * For a collapsed selection, the result of [resolveRect] as a single item list, or null.
     * Otherwise a [CursorSelection] and a [RangeSelection] at the selection's minimum.
     */
    fun getSelectionRects(
        resolveRect: TextPreparedSelection.() -> SelectionRect?
    ): List<SelectionRect>? {
        // For a collapsed selection the receiver lambda picks the single rect, and a null from it
        // yields null rather than an empty list.
        return if (TextRange.isCollapsed(selection)) {
            resolveRect()?.let { listOf(it) }
        } else {
            listOf(
                CursorSelection("", 0),
                RangeSelection(TextRange.min(selection), TextRange.min(selection))
            )
        }
    }

    fun getCursorOffset(): Int {
        // The cursor is the selection end from the low 32 bits; e.g. start 2 and end 5 give 5
        // before mapping.
        return offsetMapping.originalToTransformed((selection and 0xffffffffL).toInt())
    }

    fun getPreviousLineStart(): Int? {
        val result = layoutResult ?: return null

        // Walks back from the cursor one position at a time until the word boundary found there
        // starts before the tested position; reaching 0 returns 0 without mapping.
        var testPosition = getCursorOffset()
        while (true) {
            if (testPosition <= 0) return 0

            // Clamps to the last valid index, so a cursor at length 10 tests index 9.
            val backTestPosition = testPosition.coerceAtMost(preparedText.text.length - 1)
            val previousLineOffset = (result.wordBoundary(backTestPosition) shr 32).toInt() // start.

            if (previousLineOffset < testPosition) {
                return offsetMapping.transformedToOriginal(previousLineOffset)
            }

            testPosition--
        }
    }

    fun getNextLineStart(): Int? {
        val result = layoutResult ?: return null

        var testPosition = getCursorOffset()
        while (true) {
            // At or past the end, the text length is returned without mapping.
            if (testPosition >= text.text.length) return text.text.length

            val backTestPosition = testPosition.coerceAtMost(preparedText.text.length - 1)
            // Takes the boundary's end; a boundary ending after the tested position ends the
            // forward walk, otherwise the position steps ahead by one.
            val nextLineOffset = (result.wordBoundary(backTestPosition) and 0xffffffffL).toInt() // end.

            if (nextLineOffset > testPosition) {
                return offsetMapping.transformedToOriginal(nextLineOffset)
            }

            testPosition++
        }
    }

    fun getLineStartOffset(): Int? {
        val result = layoutResult ?: return null
        // Maps the selection minimum into layout space, finds its line, takes that line's start
        // and maps it back to the original text.
        return offsetMapping.transformedToOriginal(
            result
                .lineStart(
                    result.paragraphs.lineForOffset(
                        offsetMapping.originalToTransformed(TextRange.min(selection))
                    )
                )
        )
    }

    fun getLineEndOffset(): Int? {
        val result = layoutResult ?: return null
        val paragraphs = result.paragraphs
        // Uses the selection maximum, so for a range the end of the line holding its later edge is
        // returned.
        return offsetMapping.transformedToOriginal(
            paragraphs.lineEnd(
                paragraphs.lineForOffset(
                    offsetMapping.originalToTransformed(TextRange.max(selection))
                ), // end of line
                true
            )
        )
    }

    fun getVerticalOffset(
        layoutResult: TextLayoutResult,
        lineCount: Int,
    ): Int {
        val start = getCursorOffset()

        // goalX is kept across consecutive vertical moves so the column stays steady over short
        // lines; other moves reset it to null.
        if (goalXState.goalX == null) {
            goalXState.goalX = layoutResult.cursorRect(start).left
        }

        val paragraphs = layoutResult.paragraphs
        val startLine = paragraphs.lineForOffset(start) + lineCount
        if (startLine < 0) return 0

        if (startLine >= paragraphs.lineCount) return preparedText.text.length
        // The target line's top.
        val nextLineTop = paragraphs.lineTop(startLine) // top.

        val goalX = goalXState.goalX!! // set from null just above.
        // A goal x beyond the right edge of the target line in LTR, or left of its left edge in
        // RTL, puts the caret at that line's end instead of hit-testing.
        if (isLtrAtCursor() && goalX >= layoutResult.lineRight(startLine) ||
            !isLtrAtCursor() && goalX <= layoutResult.lineLeft(startLine)
        ) {
            val line = paragraphs.lineEnd(startLine, true)
            return offsetMapping.transformedToOriginal(line)
        }
        // x in the high 32 bits, y in the low 32 bits
        val position = (goalX.toRawBits().toLong() shl 32) or
            (nextLineTop.toRawBits().toLong() and 0xffffffffL)
        return offsetMapping.transformedToOriginal(
            paragraphs.offsetForPosition(position)
        )
    }

    fun isLtrAtCursor(): Boolean {
        // A missing layout result gives null, which is not Rtl, so the cursor counts as LTR.
        return layoutResult?.paragraphDirection(getCursorOffset()) != TextDirection.Rtl
    }

    fun getOffsetAfterLayoutMove(layoutInput: LayoutSelectionInput, lineCount: Int): Int {
        // The inner area's box in decoration coordinates, or Rect.ZERO when either coordinate set
        // is missing.
        val baseLocation = layoutInput.innerCoordinates
            ?.let { layoutInput.decorationCoordinates?.localBoundingBoxOf(it, true) } ?: Rect.ZERO
        val layoutResult = layoutInput.layoutResult

        // Reads the end of textValue.selection, the value from construction, not the current
        // selection.
        val cursorRect = layoutResult.cursorRect(
            offsetMapping.originalToTransformed((textValue.selection and 0xffffffffL).toInt())
        )
        val x = cursorRect.left
        // the low 32 bits of the packed size hold the height
        val y = Float.fromBits((baseLocation.size() and 0xffffffffL).toInt()) * lineCount + cursorRect.top
        val rawOffset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        val newOffset = layoutResult.paragraphs.offsetForPosition(rawOffset)
        return offsetMapping.transformedToOriginal(newOffset)
    }

    fun moveUp() {
        // Clears the goal column; empty text or a null line start leaves the selection as it was.
        goalXState.goalX = null
        if (
            preparedText.text.isNotEmpty()
        ) {
            val nextLineStart = getPreviousLineStart() ?: return
            setSelection(nextLineStart, nextLineStart)
        }
    }

    fun moveDown() {
        goalXState.goalX = null
        if (
            preparedText.text.isNotEmpty()
        ) {
            val nextLineStart = getNextLineStart() ?: return
            setSelection(nextLineStart, nextLineStart)
        }
    }

    fun moveToPreviousCharacter() {
        goalXState.goalX = null
        if (preparedText.text.isNotEmpty()) {
            // -1 means no previous index was found, and the selection then stays unchanged.
            val i = TextBoundaries.previousCharacterIndex((selection and 0xffffffffL).toInt(), preparedText.text)
            if (i != -1) {
                setSelection(i, i)
            }
        }
    }

    fun moveToPreviousCharacterRtl() {
        goalXState.goalX = null
        if (preparedText.text.isNotEmpty()) {
            val i = TextBoundaries.previousCharacterIndexRtl((selection and 0xffffffffL).toInt(), preparedText.text)
            if (i != -1) {
                setSelection(i, i)
            }
        }
    }

    fun moveLeft() {
        goalXState.goalX = null
        if (preparedText.text.isNotEmpty()) {
            if (isLtrAtCursor()) {
                moveToPreviousCharacterRtl()
            } else {
                moveToPreviousCharacter()
            }
        }
    }

    fun moveRight() {
        goalXState.goalX = null
        if (preparedText.text.isNotEmpty()) {
            if (isLtrAtCursor()) {
                moveDown()
            } else {
                moveUp()
            }
        }
    }

    fun moveToPreviousWord() {
        goalXState.goalX = null
        val text = preparedText.text
        if (text.isNotEmpty()) {
            // If the lookup returns the same offset, it is retried one position earlier; e.g.
            // offset 5 returning 5 retries from 4, so the caret always moves unless it is at 0.
            var currentOffset = TextRange.min(selection)
            currentOffset = TextBoundaries.getPreviousWordOffset(currentOffset, text)
            if (currentOffset == TextRange.min(selection) && currentOffset != 0) {
                currentOffset = TextBoundaries.getPreviousWordOffset(currentOffset - 1, text)
            }
            setSelection(currentOffset, currentOffset)
        }
    }

    fun moveToNextWord() {
        goalXState.goalX = null
        val text = preparedText.text
        if (text.isNotEmpty()) {
            var currentOffset = TextRange.max(selection)
            currentOffset = TextBoundaries.getNextWordOffset(currentOffset, text)
            // Same retry forward: an unchanged result below the text length retries from one
            // position later.
            if (currentOffset == TextRange.max(selection) && currentOffset != text.length) {
                currentOffset = TextBoundaries.getNextWordOffset(currentOffset + 1, text)
            }
            setSelection(currentOffset, currentOffset)
        }
    }

    fun moveLeftToLineBoundary() {
        goalXState.goalX = null
        if (preparedText.text.isNotEmpty()) {
            if (isLtrAtCursor()) {
                // In LTR the left boundary is the line start; in RTL it is the line end.
                moveToLineStart()
            } else {
                moveToLineEnd()
            }
        }
    }

    fun moveRightToLineBoundary() {
        goalXState.goalX = null
        if (preparedText.text.isNotEmpty()) {
            if (isLtrAtCursor()) {
                moveToLineEnd()
            } else {
                moveToLineStart()
            }
        }
    }

    fun moveLeftBidi() {
        goalXState.goalX = null
        if (preparedText.text.isNotEmpty()) {
            if (isLtrAtCursor()) {
                moveToPreviousCharacter()
            } else {
                moveToPreviousCharacterRtl()
            }
        }
    }

    fun moveRightBidi() {
        goalXState.goalX = null
        if (preparedText.text.isNotEmpty()) {
            if (isLtrAtCursor()) {
                moveDown()
            } else {
                moveUp()
            }
        }
    }

    fun moveToLineStart() {
        goalXState.goalX = null
        if (
            preparedText.text.isNotEmpty()
        ) {
            val lineStartOffset = getLineStartOffset() ?: return
            setSelection(lineStartOffset, lineStartOffset)
        }
    }

    fun moveToLineEnd() {
        goalXState.goalX = null
        if (
            preparedText.text.isNotEmpty()
        ) {
            val lineEndOffset = getLineEndOffset() ?: return
            setSelection(lineEndOffset, lineEndOffset)
        }
    }

    fun moveToEnd() {
        goalXState.goalX = null
        if (preparedText.text.isNotEmpty()) {
            // Collapses the caret after the last character; empty text leaves the selection as it
            // was.
            val length = preparedText.text.length
            setSelection(length, length)
        }
    }

    /**
     * Keeps the start of the initial selection and the end of the current one.
     */
    fun selectCurrentParagraph() {
        if (preparedText.text.isNotEmpty()) {
            // E.g. initial (3,3) followed by a move to (8,8) gives (3,8).
            selection = TextRanges.of((initialSelection shr 32).toInt(), (selection and 0xffffffffL).toInt())
        }
    }

    /**
     * Sets the selection to the given start and end offsets.
     */
    fun setSelection(start: Int, end: Int) {
        selection = TextRanges.of(start, end)
    }
}
