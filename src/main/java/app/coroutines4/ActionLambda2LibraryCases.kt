/*
 * Kind-specific bodies for ActionLambda2: each function casts the three captured values first,
 * second and third, plus the single argument p1, to the types its kind expects and then acts on
 * them. The caller must pair a kind with matching captures, because a value of the wrong type
 * throws ClassCastException at its cast. Data enters only through those four values; most bodies
 * mutate the objects they receive and return Unit, while case1 and case9 return a transformed
 * value, case7 and case15 return a DisposeLambda, and case12 returns null for any kind other than
 * 12. The bodies share no state with one another; anything that must outlive one call sits in Ref
 * holders supplied by the caller. A private class fixes the capture order that kinds 22 and 23
 * depend on.
 */
package app.coroutines4

// Cases of ActionLambda2 that are library internals (Compose foundation text fields, selection and
// context menu: 0,2,3,10,17,18,19,26; Compose UI text: 1; Navigation Compose NavHost: 7; Coil image
// painter: 9; Compose animation: 13; Compose runtime saveable: 15; Compose foundation
// scroll/fling/gestures/layout: 22,23,24,27; Google Maps' CameraUpdateFactory inlined: 12): they
// read the library's private state, so they can't compile outside it; only the library starts them.
// Moved here unchanged; this file stays out of the build (build/excluded.txt).

import actions.EditCommandLambda
import actions.RemoteActionClick
import android.content.Context
import android.os.Build
import animation.AnimatableValue
import animation.AnimationScope
import animation.AnimationStateHolder
import animation.AnimationUpdates
import clipboard.ClipEntry
import com.google.android.gms.internal.mlkit_vision_face_bundled.le_2
import contextmenu.ClassificationItem
import contextmenu.MenuData
import contextmenu.MenuDivider
import contextmenu.MenuItem
import contextmenu.MenuState
import drawscope.DrawScope
import fieldmenu.FieldMenuAction
import fieldstate.RequestFocusAction
import geometry.Offset
import gestures.Orientation
import gestures.ScrollGestureNode
import gestures.VelocityEvent
import graphics.Color
import imageloading.ErrorState
import imageloading.ImageState
import imageloading.LoadingState
import imagerequest.NullRequestError
import jobs.CancellationExceptions
import kotlin.math.abs
import layout.LayoutNodeScope
import layout.MeasureScope
import layout.Placeable
import layout.PlacementScope
import lists.SelectionMenuAction
import mathutil.Rounding
import menubuilder.MenuBuilder
import menuui.MenuScope
import menuui.MenuSeparator
import navhost.DisposeLambda
import navhost.NavHostState
import navigation.NavEntry
import nodes.NodeUtils
import painter.Painter
import pointer.PointerEvent
import pointer.PointerInputNodeImpl
import pointer.PointerModifierNode
import runtime.LabelLambda
import saveable.SaveableEntry
import saveable.SaveableHolder
import scrolling.ScrollNode
import selection.ClipboardActionLambda
import selection.FieldManagerLambda
import selection.FieldSelectionManager
import selection.HandlePositions
import selection.PreparedSelection
import session.TapCallback
import snapshots.SnapshotList
import text.AnnotatedRange
import text.SpanStyle
import text.TextPainter
import text.TextRange
import textfield.LaunchLambda
import textfield.SelectionManager
import textfield.ToolbarMode
import textinput.CommitTextCommand
import textinput.OffsetMapping
import textinput.PasswordTransformation
import textinput.TextFieldValue
import textinput.TextInputSession
import units.VelocityValues
import utils.SelectionValues
import utils.VelocityPacking
import velocity.AxisVelocityTracker
import velocity.VelocityTracker2D
import gestures.AnimationSpecHolder
import gestures.FlingSpec
import gestures.ScrollAnimationNode
import gestures.ScrollScope
import gestures.ScrollingScope
import jobs.CancellableTask
import android.os.RemoteException
import cameraupdate.CameraUpdateHandle
import checks.Checks
import com.google.android.gms.internal.mlkit_vision_face_bundled.fe_2
import dynamic.WrappedObjectStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mapmodel.BoundsBuilder
import mapscamera.MapCameraState
import mapsinternal.RemoteCallException
import parcels.ParcelWriter
import screens.CameraAnimationLambda
import utils.CameraFactoryHolder
import uz.atto.android.core.models.scooters.izzy.MapCoordinates

/**
 * Paints a text field: the DrawScope p1 supplies the canvas, first holds the field state with its
 * layout and highlight paint, second the current value and third the offset mapping. Returns Unit,
 * and when the field has no layout result yet nothing at all is drawn. The order of priority is
 * the selection highlight state, then the composition highlight state, then the value's own
 * selection, so a composition is only highlighted while the selection highlight range is
 * collapsed.
 */
@Suppress("UNCHECKED_CAST")
private fun ActionLambda2.case0(p1: Any?): Any? = run {
                val nc = first as TextFieldState
                val builder = second as TextFieldValue
                val paint = third as OffsetMapping
                val parent = p1 as DrawScope
                val tx = nc.getLayoutResult()
                if (tx != null) {
                    val drawContext = parent.getDrawContext()
                    val canvas = drawContext.getCanvas()
                    // Both highlight states hold TextRange values; packedValue gives the packed
                    // Long that the TextRange helpers below take.
                    val selectionRange = (nc.selectionHighlight.getValue() as TextRange).packedValue
                    val compositionRange = (nc.compositionHighlight.getValue() as TextRange).packedValue
                    val obj = tx.layoutResult
                    val ch = nc.highlightPaint
                    val highlightColor = nc.highlightColor
                    // Highlights the first non-empty range, then paints the text on top.
                    when {
                        !TextRange.isCollapsed(selectionRange) -> {
                            ch.setColor(highlightColor)
                            // Offsets are in the original text and are mapped into the transformed
                            // text that the layout was built from. If both ends map to the same
                            // transformed offset, no path is drawn, but the branch has still been
                            // taken, so the later ranges are not tried.
                            val left = paint.originalToTransformed(TextRange.getMin(selectionRange))
                            val right = paint.originalToTransformed(TextRange.getMax(selectionRange))
                            if (left != right) {
                                canvas.drawPath(obj.getPathForRange(left, right), ch)
                            }
                        }

                        !TextRange.isCollapsed(compositionRange) -> {
                            // The composition highlight takes its color from the text style rather
                            // than from highlightColor; when the style reports the value 16L,
                            // Color.Default is used instead.
                            val markerColor = obj.layoutInput.style.getColor()
                            val clr = (if (markerColor != 16L) Color(markerColor) else null)?.value
                                ?: Color.Default
                            // The alpha is scaled to a fifth of the chosen color's alpha: an
                            // opaque color (alpha 1.0) gives a highlight with alpha 0.2, and a
                            // color with alpha 0.5 gives 0.1.
                            ch.setColor(
                                Color.withAlpha(Color.alphaOf(clr) * 0.2f, clr),
                            )
                            val left = paint.originalToTransformed(TextRange.getMin(compositionRange))
                            val right = paint.originalToTransformed(TextRange.getMax(compositionRange))
                            if (left != right) {
                                canvas.drawPath(obj.getPathForRange(left, right), ch)
                            }
                        }

                        !TextRange.isCollapsed(builder.selection) -> {
                            ch.setColor(highlightColor)
                            val boundsRange = builder.selection
                            val left = paint.originalToTransformed(TextRange.getMin(boundsRange))
                            val right = paint.originalToTransformed(TextRange.getMax(boundsRange))
                            if (left != right) {
                                canvas.drawPath(obj.getPathForRange(left, right), ch)
                            }
                        }
                    }
                    // The text is painted after the highlight path so that the glyphs sit on top
                    // of it; this also happens when every range is collapsed.
                    TextPainter.paint(canvas, obj)
                }
                Unit
}

/**
 * Maps one AnnotatedRange at a time (p1) and carries a flag between calls in the BooleanRef, so it
 * must be applied in list order. When the element handled before this one was equal to prev, and
 * this one is a SpanStyle range with the same start and end as prev, it is replaced by a range
 * with those bounds holding third, or a default SpanStyle when third is null. For example, if prev
 * covers 0..4 and appears in the list, a SpanStyle range over 0..4 right after it is swapped,
 * while one over 0..3 is kept as it is.
 */
@Suppress("UNCHECKED_CAST")
private fun ActionLambda2.case1(p1: Any?): Any? = run {
                val unit = first as Ref.BooleanRef
                val prev = second as AnnotatedRange
                val currentValue = third as SpanStyle?
                val next = p1 as AnnotatedRange
                var selectionState = next
                // On the first call the flag holds whatever value the caller put into the ref.
                if (unit.element) {
                    val currentTextState = selectionState.item
                    val newSelection = selectionState.end
                    val initialBaseline = selectionState.start
                    if (currentTextState is SpanStyle && initialBaseline == prev.start && newSelection == prev.end) {
                        selectionState = AnnotatedRange(
                            currentValue ?: SpanStyle(),
                            initialBaseline,
                            newSelection,
                        )
                    }
                }
                // The flag is updated only after the check, so on the next call it describes this
                // element; doing it first would make the check look at the current element instead
                // of the one before it.
                unit.element = prev == next
                selectionState
}

/**
 * Applies the list of edit commands p1 to the EditNode in first and hands the result to two
 * consumers in order: first the input session held in the ObjectRef, when there is one, then the
 * onChange callback. A null session skips only the first step, so onChange still runs.
 */
@Suppress("UNCHECKED_CAST")
private fun ActionLambda2.case2(p1: Any?): Any? = run {
                val transform = first as EditNode
                val onChange = second as Function1<Any?, Any?>
                val required = third as Ref.ObjectRef<*>
                val proposed = p1 as List<*>
                val log = required.element as TextInputSession?
                val filtered = transform.applyCommands(proposed)
                log?.updateState(null, filtered)
                onChange(filtered)
                Unit
}

/**
 * Executes one KeyCommand (first) against the PreparedSelection p1, using the handler in second
 * for the clipboard, for edits, for IME actions and for the undo history. Movement commands change
 * only p1's selection state, while text edits go through the handler's applyCommands. The
 * BooleanRef in third is written only by NEW_LINE and TAB on single-line fields. CHARACTER_PALETTE
 * and CENTER do nothing, and the body always returns Unit.
 */
@Suppress("UNCHECKED_CAST")
private fun ActionLambda2.case3(p1: Any?): Any? = run {
                val builder = first as KeyCommand
                val dispatch = second as KeyInputHandler
                val permissionState = third as Ref.BooleanRef
                val environment = p1 as PreparedSelection
                // COPY passes false to copy, CUT and PASTE take no arguments, and none of the
                // three touches p1.
                when (builder) {
                    KeyCommand.COPY -> dispatch.selectionManager.copy(false)

                    KeyCommand.PASTE -> dispatch.selectionManager.paste()

                    KeyCommand.CUT -> dispatch.selectionManager.cut()

                    // With an expanded selection the key collapses it instead of moving: to its
                    // min end for left-to-right text, otherwise to its max end. For example, a
                    // selection over 2..6 in left-to-right text leaves the cursor at 2. With empty
                    // text, clearing cachedX is the only effect.
                    KeyCommand.LEFT_CHAR -> {
                        environment.cursorState.cachedX = null
                        if (environment.annotatedText.text.length > 0) {
                            if (TextRange.isCollapsed(environment.selection)) {
                                environment.moveCursorLeft()
                            } else if (environment.isLtr()) {
                                val min = TextRange.getMin(environment.selection)
                                environment.setSelection(min, min)
                            } else {
                                val max = TextRange.getMax(environment.selection)
                                environment.setSelection(max, max)
                            }
                        }
                    }

                    // Mirror of LEFT_CHAR: a selection over 2..6 collapses to 6 in left-to-right
                    // text and to 2 otherwise.
                    KeyCommand.RIGHT_CHAR -> {
                        environment.cursorState.cachedX = null
                        if (environment.annotatedText.text.length > 0) {
                            if (TextRange.isCollapsed(environment.selection)) {
                                environment.moveCursorRight()
                            } else if (environment.isLtr()) {
                                val max = TextRange.getMax(environment.selection)
                                environment.setSelection(max, max)
                            } else {
                                val min = TextRange.getMin(environment.selection)
                                environment.setSelection(min, min)
                            }
                        }
                    }

                    // The word and paragraph moves, like the line moves and END further down, are
                    // left entirely to PreparedSelection, including any handling of empty text or
                    // of an expanded selection.
                    KeyCommand.LEFT_WORD -> {
                        environment.moveCursorLeftByWord()
                    }

                    KeyCommand.RIGHT_WORD -> {
                        environment.moveCursorRightByWord()
                    }

                    KeyCommand.PREV_PARAGRAPH -> {
                        environment.moveCursorPrevByParagraph()
                    }

                    KeyCommand.NEXT_PARAGRAPH -> {
                        environment.moveCursorNextByParagraph()
                    }

                    // The vertical moves read the layout result and, unlike the horizontal moves
                    // above, do not clear cachedX. With empty text or no layout the selection
                    // stays as it is; otherwise it becomes a collapsed cursor at the offset
                    // lineOffsetBy returns for -1.
                    KeyCommand.UP -> {
                        if (environment.annotatedText.text.length > 0) {
                            val layout = environment.layoutResult
                            if (layout != null) {
                                val offset = environment.lineOffsetBy(layout, -1)
                                environment.setSelection(offset, offset)
                            }
                        }
                    }

                    KeyCommand.DOWN -> {
                        if (environment.annotatedText.text.length > 0) {
                            val layout = environment.layoutResult
                            if (layout != null) {
                                val offset = environment.lineOffsetBy(layout, 1)
                                environment.setSelection(offset, offset)
                            }
                        }
                    }

                    // The page moves use the layout proxy instead of the layout result and pass -1
                    // or 1 to pageOffsetBy; they also need non-empty text and a non-null proxy.
                    KeyCommand.PAGE_UP -> {
                        if (environment.annotatedText.text.length > 0) {
                            val proxy = environment.layoutProxy
                            if (proxy != null) {
                                val offset = environment.pageOffsetBy(proxy, -1)
                                environment.setSelection(offset, offset)
                            }
                        }
                    }

                    KeyCommand.PAGE_DOWN -> {
                        if (environment.annotatedText.text.length > 0) {
                            val proxy = environment.layoutProxy
                            if (proxy != null) {
                                val offset = environment.pageOffsetBy(proxy, 1)
                                environment.setSelection(offset, offset)
                            }
                        }
                    }

                    KeyCommand.LINE_START -> {
                        environment.moveCursorToLineStart()
                    }

                    KeyCommand.LINE_END -> {
                        environment.moveCursorToLineEnd()
                    }

                    KeyCommand.LINE_LEFT -> {
                        environment.moveCursorToLineLeftSide()
                    }

                    KeyCommand.LINE_RIGHT -> {
                        environment.moveCursorToLineRightSide()
                    }

                    // HOME sets the cursor to offset 0 directly instead of calling a move helper;
                    // with empty text, clearing cachedX is the only effect.
                    KeyCommand.HOME -> {
                        environment.cursorState.cachedX = null
                        if (environment.annotatedText.text.length > 0) {
                            environment.setSelection(0, 0)
                        }
                    }

                    KeyCommand.END -> {
                        environment.moveCursorToEnd()
                    }

                    // Each delete variant passes a differently tagged EditCommandLambda to
                    // deleteIfSelectedOr; when that returns null, no command reaches the handler.
                    KeyCommand.DELETE_PREV_CHAR -> {
                        val request = environment.deleteIfSelectedOr(EditCommandLambda(16))
                        if (request != null) {
                            dispatch.applyCommands(request)
                        }
                    }

                    KeyCommand.DELETE_NEXT_CHAR -> {
                        val request = environment.deleteIfSelectedOr(EditCommandLambda(17))
                        if (request != null) {
                            dispatch.applyCommands(request)
                        }
                    }

                    KeyCommand.DELETE_PREV_WORD -> {
                        val request = environment.deleteIfSelectedOr(EditCommandLambda(18))
                        if (request != null) {
                            dispatch.applyCommands(request)
                        }
                    }

                    KeyCommand.DELETE_NEXT_WORD -> {
                        val request = environment.deleteIfSelectedOr(EditCommandLambda(19))
                        if (request != null) {
                            dispatch.applyCommands(request)
                        }
                    }

                    KeyCommand.DELETE_FROM_LINE_START -> {
                        val request = environment.deleteIfSelectedOr(EditCommandLambda(20))
                        if (request != null) {
                            dispatch.applyCommands(request)
                        }
                    }

                    KeyCommand.DELETE_TO_LINE_END -> {
                        val request = environment.deleteIfSelectedOr(EditCommandLambda(21))
                        if (request != null) {
                            dispatch.applyCommands(request)
                        }
                    }

                    // In multi-line fields Enter commits a newline as a single command. In
                    // single-line fields it instead runs the field's keyboard action for the
                    // handler's IME action and stores the Boolean that performAction returns in
                    // third.
                    KeyCommand.NEW_LINE -> {
                        if (!dispatch.singleLine) {
                            dispatch.applyCommands(listOf(CommitTextCommand("\n", 1)))
                        } else {
                            val actions = dispatch.fieldState.keyboardActions
                            val imeAction = dispatch.imeAction
                            permissionState.element = actions.runner.delegate.performAction(imeAction)
                        }
                    }

                    // Tab inserts a tab character in multi-line fields; in single-line fields
                    // nothing is inserted and third is set to false.
                    KeyCommand.TAB -> {
                        if (!dispatch.singleLine) {
                            dispatch.applyCommands(listOf(CommitTextCommand("\t", 1)))
                        } else {
                            permissionState.element = false
                        }
                    }

                    // Selects the whole text, so for text of 5 characters the selection becomes
                    // 0..5. Empty text leaves the selection as it is.
                    KeyCommand.SELECT_ALL -> {
                        environment.cursorState.cachedX = null
                        val annotated = environment.annotatedText
                        if (annotated.text.length > 0) {
                            environment.setSelection(0, annotated.text.length)
                        }
                    }

                    // Each SELECT_ variant performs the same step as its plain counterpart and
                    // then calls selectMovement on p1.
                    KeyCommand.SELECT_LEFT_CHAR -> {
                        environment.moveCursorLeft()
                        environment.selectMovement()
                    }

                    KeyCommand.SELECT_RIGHT_CHAR -> {
                        environment.moveCursorRight()
                        environment.selectMovement()
                    }

                    KeyCommand.SELECT_LEFT_WORD -> {
                        environment.moveCursorLeftByWord()
                        environment.selectMovement()
                    }

                    KeyCommand.SELECT_RIGHT_WORD -> {
                        environment.moveCursorRightByWord()
                        environment.selectMovement()
                    }

                    KeyCommand.SELECT_PREV_PARAGRAPH -> {
                        environment.moveCursorPrevByParagraph()
                        environment.selectMovement()
                    }

                    KeyCommand.SELECT_NEXT_PARAGRAPH -> {
                        environment.moveCursorNextByParagraph()
                        environment.selectMovement()
                    }

                    KeyCommand.SELECT_LINE_START -> {
                        environment.moveCursorToLineStart()
                        environment.selectMovement()
                    }

                    KeyCommand.SELECT_LINE_END -> {
                        environment.moveCursorToLineEnd()
                        environment.selectMovement()
                    }

                    KeyCommand.SELECT_LINE_LEFT -> {
                        environment.moveCursorToLineLeftSide()
                        environment.selectMovement()
                    }

                    KeyCommand.SELECT_LINE_RIGHT -> {
                        environment.moveCursorToLineRightSide()
                        environment.selectMovement()
                    }

                    // The vertical, page and home SELECT_ variants repeat their plain branches
                    // inline instead of sharing code, so a change to UP, DOWN, PAGE_UP, PAGE_DOWN
                    // or HOME has to be repeated here. selectMovement runs even when the text is
                    // empty or there is no layout.
                    KeyCommand.SELECT_UP -> {
                        if (environment.annotatedText.text.length > 0) {
                            val layout = environment.layoutResult
                            if (layout != null) {
                                val offset = environment.lineOffsetBy(layout, -1)
                                environment.setSelection(offset, offset)
                            }
                        }
                        environment.selectMovement()
                    }

                    KeyCommand.SELECT_DOWN -> {
                        if (environment.annotatedText.text.length > 0) {
                            val layout = environment.layoutResult
                            if (layout != null) {
                                val offset = environment.lineOffsetBy(layout, 1)
                                environment.setSelection(offset, offset)
                            }
                        }
                        environment.selectMovement()
                    }

                    KeyCommand.SELECT_PAGE_UP -> {
                        if (environment.annotatedText.text.length > 0) {
                            val proxy = environment.layoutProxy
                            if (proxy != null) {
                                val offset = environment.pageOffsetBy(proxy, -1)
                                environment.setSelection(offset, offset)
                            }
                        }
                        environment.selectMovement()
                    }

                    KeyCommand.SELECT_PAGE_DOWN -> {
                        if (environment.annotatedText.text.length > 0) {
                            val proxy = environment.layoutProxy
                            if (proxy != null) {
                                val offset = environment.pageOffsetBy(proxy, 1)
                                environment.setSelection(offset, offset)
                            }
                        }
                        environment.selectMovement()
                    }

                    KeyCommand.SELECT_HOME -> {
                        environment.cursorState.cachedX = null
                        if (environment.annotatedText.text.length > 0) {
                            environment.setSelection(0, 0)
                        }
                        environment.selectMovement()
                    }

                    KeyCommand.SELECT_END -> {
                        environment.moveCursorToEnd()
                        environment.selectMovement()
                    }

                    // Collapses to the low 32 bits of the packed selection, the part this code
                    // names end. The mask is taken before toInt, so a packed value whose low half
                    // is 7 gives 7 whatever the high half holds. Empty text leaves the selection
                    // as it is.
                    KeyCommand.DESELECT -> {
                        environment.cursorState.cachedX = null
                        if (environment.annotatedText.text.length > 0) {
                            val end = (environment.selection and 0xffffffffL).toInt()
                            environment.setSelection(end, end)
                        }
                    }

                    // makeSnapshot gets the current text and selection before the stack is read. A
                    // pop needs both a top entry and one below it, so the last remaining entry is
                    // never removed. If the undo stack is then C→B→A, C moves onto the redo stack,
                    // storedCharacters drops by C's text length, B becomes the top and B's value
                    // goes to onValueChange. With fewer than two entries, or no undo manager,
                    // nothing is emitted.
                    KeyCommand.UNDO -> {
                        val snapshotManager = dispatch.undoManager
                        snapshotManager?.makeSnapshot(
                            environment.value.copy(environment.annotatedText, environment.selection),
                        )
                        val undoManager = dispatch.undoManager
                        if (undoManager != null) {
                            val top = undoManager.undoStack
                            val previous = top?.next as EditNode?
                            val historyEntry: TextFieldValue?
                            if (top != null && previous != null) {
                                undoManager.undoStack = previous
                                undoManager.storedCharacters -= (top.value as TextFieldValue).annotatedText.text.length
                                val undone = top.value as TextFieldValue
                                val redoTop = undoManager.redoStack
                                undoManager.redoStack = EditNode(8, redoTop, undone)
                                historyEntry = previous.value as TextFieldValue
                            } else {
                                historyEntry = null
                            }
                            if (historyEntry != null) {
                                dispatch.onValueChange.invoke(historyEntry)
                            }
                        }
                    }

                    // Redo takes no snapshot first. The redo top moves back onto the undo stack,
                    // its text length is added to storedCharacters and its value is emitted; for a
                    // redo stack holding C, C becomes the undo top and the field's value. An empty
                    // redo stack emits nothing.
                    KeyCommand.REDO -> {
                        val undoManager = dispatch.undoManager
                        if (undoManager != null) {
                            val top = undoManager.redoStack
                            val historyEntry: TextFieldValue?
                            if (top != null) {
                                undoManager.redoStack = top.next as EditNode?
                                val redone = top.value as TextFieldValue
                                val undoTop = undoManager.undoStack
                                undoManager.undoStack = EditNode(8, undoTop, redone)
                                val stored = undoManager.storedCharacters
                                undoManager.storedCharacters = redone.annotatedText.text.length + stored
                                historyEntry = top.value as TextFieldValue
                            } else {
                                historyEntry = null
                            }
                            if (historyEntry != null) {
                                dispatch.onValueChange.invoke(historyEntry)
                            }
                        }
                    }

                    // These two commands are accepted but have no effect here.
                    KeyCommand.CHARACTER_PALETTE, KeyCommand.CENTER -> {
                        Unit
                    }
                }
                Unit
}

/**
 * Appends the entry in second to the SnapshotList, then returns a DisposeLambda of kind 0 built
 * from the host state, the entry and the list; p1 is not read. The returned lambda belongs to the
 * caller.
 */
@Suppress("UNCHECKED_CAST")
private fun ActionLambda2.case7(p1: Any?): Any? = run {
                val tab = first as SnapshotList
                val density = second as NavEntry
                val pager = third as NavHostState
                tab.add(density)
                DisposeLambda(pager, density, tab, 0)
}

/**
 * Swaps the painter of an image state depending on which painters were supplied: first for
 * loading, second for errors whose throwable is a NullRequestError, third for every other error.
 * If the painter for the matching case is null, p1 itself is returned, and states that are neither
 * loading nor error come back unchanged. For example, an ErrorState with any other throwable and a
 * non-null third becomes a new ErrorState with third's painter and the same error result.
 */
@Suppress("UNCHECKED_CAST")
private fun ActionLambda2.case9(p1: Any?): Any? = run {
                val loading = first as Painter?
                val later = second as Painter?
                val done = third as Painter?
                val target = p1 as ImageState
                when (target) {
                    is LoadingState -> {
                        if (loading != null) {
                            LoadingState(loading)
                        } else {
                            target
                        }
                    }

                    is ErrorState -> {
                        val ec = target.errorResult
                        // Only the throwable's type chooses the painter; the error result is
                        // passed on unchanged in every new ErrorState.
                        when (ec.throwable) {
                            is NullRequestError -> {
                                if (later != null) {
                                    ErrorState(later, ec)
                                } else {
                                    target
                                }
                            }

                            else -> {
                                if (done != null) {
                                    ErrorState(done, ec)
                                } else {
                                    target
                                }
                            }
                        }
                    }

                    else -> target
                }
}

/**
 * Fills the MenuScope p1 with one entry for each element of the MenuData in first, in list order:
 * plain items, classification items and dividers. The Context in second is used only for
 * classification items, and the MenuState in third is captured by each plain item's click action.
 * Elements of any other type add nothing, and the body returns Unit.
 */
@Suppress("UNCHECKED_CAST")
private fun ActionLambda2.case10(p1: Any?): Any? = run {
                val icons = first as MenuData
                val host = second as Context?
                val overlay = third as MenuState
                val data = p1 as MenuScope
                for (tool in icons.items) {
                    when (tool) {
                        is MenuItem -> {
                            MenuScope.item(
                                data,
                                LabelLambda(1, tool),
                                if (tool.iconRes == 0) {
                                    null
                                } else {
                                    ComposableLambda(
                                        MenuIconLambda(
                                            1,
                                            tool,
                                        ),
                                        -1930700965,
                                        true,
                                    )
                                },
                                MenuItemClick(24, tool, overlay),
                                6,
                            )
                        }

                        is ClassificationItem -> {
                            // Classification items need API level 28 and a non-null Context;
                            // otherwise they add nothing to the menu.
                            if (Build.VERSION.SDK_INT >= 28 && host != null) {
                                val cl = tool.index
                                val ai = tool.classification
                                // A negative index stands for the classification as a whole: its
                                // label and optional icon come from ai, and its click holds the
                                // Context. A non-negative index picks one of ai's actions instead,
                                // and an index past the end of getActions() throws.
                                if (cl < 0) {
                                    MenuScope.item(
                                        data,
                                        LabelLambda(2, ai),
                                        ai.getIcon()?.let { ComposableLambda(
                                            MenuIconLambda(
                                                2,
                                                it,
                                            ),
                                            -1123224187,
                                            true,
                                        ) },
                                        MenuItemClick(25, host, ai),
                                        6,
                                    )
                                } else {
                                    val action = ai.getActions()[cl]
                                    // The action at index 0 always shows its icon; any other shows
                                    // one only when shouldShowIcon returns true. For example,
                                    // index 2 with shouldShowIcon false gets a null icon.
                                    val essential = cl == 0 || action.shouldShowIcon()
                                    MenuScope.item(
                                        data,
                                        LabelLambda(3, action),
                                        if (essential) {
                                            ComposableLambda(
                                                MenuIconLambda(
                                                    3,
                                                    action,
                                                ),
                                                -1261173016,
                                                true,
                                            )
                                        } else {
                                            null
                                        },
                                        RemoteActionClick(18, action),
                                        6,
                                    )
                                }
                            }
                        }

                        is MenuDivider -> {
                            // A divider adds the shared separator content straight to the scope's
                            // composables instead of going through MenuScope.item.
                            data.composables.add(MenuSeparator.content)
                        }
                    }
                }
                Unit
}

/**
 * Handles one animation step p1: it first passes the step and the Animatable's internal state to
 * AnimationUpdates.updateState, then compares the step's value with what clampToBounds returns for
 * it. When they differ, the clamped value is written to both the internal state and the holder in
 * second, the animation is cancelled and the BooleanRef in third is set to true. For example, with
 * an upper bound of 100 and a value of 120, both states become 100. This body only ever sets the
 * flag to true and never resets it.
 */
@Suppress("UNCHECKED_CAST")
private fun ActionLambda2.case13(p1: Any?): Any? = run {
                val animatable = first as AnimatableValue
                val holder = second as AnimationStateHolder
                val changed = third as Ref.BooleanRef
                val context = p1 as AnimationScope
                AnimationUpdates.updateState(context, animatable.internalState)
                val current = context.valueState
                val clamped = AnimatableValue.clampToBounds(animatable, current.getValue())
                if (clamped != current.getValue()) {
                    val internalValue = animatable.internalState.valueState
                    internalValue.setValue(clamped)
                    holder.valueState.setValue(clamped)
                    context.cancelAnimation()
                    changed.element = true
                }
                Unit
}

/**
 * Registers a saveable entry under the key in second. The key must not already be registered,
 * otherwise require throws IllegalArgumentException with a message naming the key. Any saved state
 * held under the key is dropped, the entry is registered, and a DisposeLambda of kind 2 over the
 * holder, key and entry is returned; p1 is not read.
 */
@Suppress("UNCHECKED_CAST")
private fun ActionLambda2.case15(p1: Any?): Any? = run {
                val holder = first as SaveableHolder
                val item = second
                val itemProvider = third as SaveableEntry
                val repeatedKeyCheck = holder.registeredKeys
                // The check runs before either map is touched, so a repeated key leaves both the
                // saved states and the registered entries as they were.
                require(!repeatedKeyCheck.containsKey(item)) { "Key $item was used multiple times " }
                holder.savedStates.remove(item)
                repeatedKeyCheck.set(item, itemProvider)
                DisposeLambda(holder, item, itemProvider, 2)
}

/**
 * Handles a tap at the Offset p1 on a text field. The callback in first always runs first;
 * everything else needs the manager to be both enabled and editable. Then focus is requested
 * through third, the selection handles are shown only if the text is non-empty, the toolbar mode
 * becomes None and the selection collapses at the offset the locator finds for the tap. A tap on
 * an empty field therefore still requests focus and resets the toolbar but shows no handles.
 */
@Suppress("UNCHECKED_CAST")
private fun ActionLambda2.case17(p1: Any?): Any? = run {
                val box = first as TapCallback
                val state = second as SelectionManager
                val function0 = third as RequestFocusAction
                val offset = p1 as Offset
                box.invoke()
                val enabled = state.enabled
                val locator = state.offsetLocator
                if (enabled && state.editable) {
                    function0.invoke()
                    if (state.textState.currentValue().text.length > 0) {
                        state.showSelectionHandles(true)
                    }
                    state.setMode(ToolbarMode.None)
                    // The tap goes in as its packed Long; offsetForPosition turns it into a text
                    // offset, which collapsedAt combines with the locator.
                    state.updateSelection(SelectionValues.collapsedAt(locator, locator.offsetForPosition(offset.packedValue)))
                }
                Unit
}

/**
 * Starts dragging the cursor handle. The adjusted handle position is written into the LongRef in
 * first as the drag start, and the running total in third is reset to 0, so a new drag does not
 * carry over the last one's distance; both stay visible to whoever holds the same refs. The
 * manager then marks dragging as true, stores a drag position and starts the drag from the
 * recorded start. p1 is not read.
 */
@Suppress("UNCHECKED_CAST")
private fun ActionLambda2.case18(p1: Any?): Any? = run {
                val dragStart = first as Ref.LongRef
                val state = second as SelectionManager
                val dragTotal = third as Ref.LongRef
                dragStart.element = HandlePositions.adjust(state.currentHandle().position())
                dragTotal.element = 0L
                state.draggingState.setValue(java.lang.Boolean.TRUE)
                val coordinates = state.layoutCoordinates()
                // When layout coordinates exist, the root position of local point 0 is stored;
                // otherwise the fixed packed constant below is stored.
                val position = if (coordinates != null) {
                    coordinates.localToRoot(0L)
                } else {
                    9205357640488583168L
                }
                state.dragPositionState.setValue(Offset(position))
                // startDrag runs last, after the refs and both states have been set, so it starts
                // from the new start point.
                state.startDrag(Handle.Cursor, dragStart.element)
                Unit
}

/**
 * Builds the text context menu for a SelectionManager into the MenuBuilder p1, adding items in a
 * fixed order: Cut, Copy, Paste, Select All and, from API level 26, Autofill. Each item's action
 * object is built even when the item is not added. Cut needs a non-empty selection and canEdit,
 * Copy only a non-empty selection, Paste canEdit and clipboard text, Select All a selection whose
 * length differs from the text length, and Autofill canEdit with a collapsed selection.
 * ensureActive is called before the first item and after the last.
 */
@Suppress("UNCHECKED_CAST")
private fun ActionLambda2.case19(p1: Any?): Any? = run {
                val state = first as SelectionManager
                val scope = second as CoroutineScope
                val context = third as Context
                val menuBuilder = p1 as MenuBuilder
                menuBuilder.ensureActive()
                val items = menuBuilder.items
                val cut = TextContextMenuItems.Cut
                val isShowCut = !TextRange.isCollapsed(state.textState.currentValue().selection) && state.canEdit()
                val cutAction = SelectionActionLambda(state, null, 1)
                // Cut, Copy and Paste wrap their SelectionActionLambda in a LaunchLambda together
                // with the captured scope, and all three menu actions pass ToolbarMode.None.
                val cutLaunch = LaunchLambda(scope, cutAction, 0)
                val noMode = ToolbarMode.None
                val resources = context.getResources()
                val cutItem = SelectionMenuAction(cutLaunch, null, state, noMode, 9)
                if (isShowCut) {
                    items.add(
                        MenuItem(cut.getKey(), cut.resolveString(resources), cut.getDrawableId(), cutItem),
                    )
                }
                val copy = TextContextMenuItems.Copy
                // Copy does not check canEdit, so it appears for read-only text as long as
                // something is selected.
                val isCollapsed = TextRange.isCollapsed(state.textState.currentValue().selection)
                val copyAction = SelectionActionLambda(state, null, 2)
                val copyLaunch = LaunchLambda(scope, copyAction, 0)
                val resources1 = context.getResources()
                val copyItem = SelectionMenuAction(copyLaunch, null, state, noMode, 9)
                if (!isCollapsed) {
                    items.add(
                        MenuItem(copy.getKey(), copy.resolveString(resources1), copy.getDrawableId(), copyItem),
                    )
                }
                val paste = TextContextMenuItems.Paste
                // Paste is shown only when canEdit holds and clipboardState reports text, so a
                // read-only field never shows it.
                val isShowPaste: Boolean
                if (state.canEdit()) {
                    if (state.clipboardState.hasText) {
                        isShowPaste = true
                    } else {
                        val provider = state.clipEntryProvider
                        if (provider != null && provider.invoke() != null) {
                            throw ClassCastException()
                        }
                        isShowPaste = false
                    }
                } else {
                    isShowPaste = false
                }
                val pasteAction = SelectionActionLambda(state, null, 3)
                val pasteLaunch = LaunchLambda(scope, pasteAction, 0)
                val resources2 = context.getResources()
                val onPasteClick = SelectionMenuAction(pasteLaunch, null, state, noMode, 9)
                if (isShowPaste) {
                    items.add(
                        MenuItem(paste.getKey(), paste.resolveString(resources2), paste.getDrawableId(), onPasteClick),
                    )
                }
                val selectAll = TextContextMenuItems.SelectAll
                val fieldState = state.textState
                // Select All is hidden once the selection covers the whole text. For example,
                // text of 5 characters with a selection from 0 to 5 shows no item.
                val isShowSelectAll =
                    TextRange.getMax(fieldState.currentValue().selection) - TextRange.getMin(fieldState.currentValue().selection) != fieldState.currentValue().text.length
                // Select All is the only item whose menu action gets ToolbarMode.Selection and a
                // follow-up action; the others pass ToolbarMode.None and null.
                val selectionMode = ToolbarMode.Selection
                val afterSelectAll = SelectionManagerLambda(state, 7)
                val selectAllAction = SelectionManagerLambda(state, 8)
                val resources3 = context.getResources()
                val onSelectAll = SelectionMenuAction(selectAllAction, afterSelectAll, state, selectionMode, 9)
                if (isShowSelectAll) {
                    items.add(
                        MenuItem(selectAll.getKey(), selectAll.resolveString(resources3), selectAll.getDrawableId(), onSelectAll),
                    )
                }
                // Autofill needs a collapsed selection while Cut and Copy need a non-empty one, so
                // it never appears together with either of them.
                if (Build.VERSION.SDK_INT >= 26) {
                    val autofill = TextContextMenuItems.Autofill
                    val isShowAutofill = state.canEdit() && TextRange.isCollapsed(state.textState.currentValue().selection)
                    val autofillAction = SelectionManagerLambda(state, 9)
                    val resources4 = context.getResources()
                    val onAutofill = SelectionMenuAction(autofillAction, null, state, noMode, 9)
                    if (isShowAutofill) {
                        items.add(
                            MenuItem(autofill.getKey(), autofill.resolveString(resources4), autofill.getDrawableId(), onAutofill),
                        )
                    }
                }
                menuBuilder.ensureActive()
                Unit
}

/**
 * One step of an animated scroll: p1 is the distance to scroll, and the node in first supplies the
 * direction and the scroll logic. The delta is multiplied by -1, or by 1 when reverseDirection is
 * set, turned into an offset and scrolled through the ScrollingScope in third, and the consumed
 * amount is turned back with the same sign. If less was consumed than asked, the task in second is
 * cancelled with a message naming both numbers; for example, asking for 10 and consuming 4 cancels
 * with "(4.0 < 10.0)", while consuming all 10 lets the animation continue.
 */
@Suppress("UNCHECKED_CAST")
private fun ActionLambda2.case22(p1: Any?): Any? = run {
                val state = first as ScrollAnimationNode
                val continuation = second as CancellableTask
                val scrollingScope = third as ScrollingScope
                val delta = p1 as Float
                val sign = if (state.reverseDirection) 1f else -1f
                val logic = state.scrollLogic
                val scrollDelta = logic.reverseIfNeeded(logic.toOffset(sign * delta))
                val scopeLogic = scrollingScope.logic
                val consumed = logic.toFloat(
                    logic.reverseIfNeeded(scopeLogic.performScroll(scopeLogic.scrollScope, scrollDelta, 1)),
                ) * sign
                // Magnitudes are compared, so the check behaves the same in both scroll
                // directions.
                if (abs(consumed) < abs(delta)) {
                    continuation.cancel(
                        CancellationExceptions.create(
                            "Scroll animation cancelled because scroll was not consumed " +
                                "($consumed < $delta)",
                            null,
                        ),
                    )
                }
                Unit
}

/**
 * One frame of a fling animation p1: the distance to scroll is the change in the animated value
 * since the last frame, kept in the FloatRef in first. After scrolling, first takes the current
 * animated value and third the animation's velocity, so both are stored even on the frame that
 * ends the animation. If the part not consumed exceeds 0.5, the animation is cancelled; for
 * example, a value of 30 after 20 asks for 10, and consuming 9 leaves 1 and cancels, while
 * consuming 9.8 does not.
 */
@Suppress("UNCHECKED_CAST")
private fun ActionLambda2.case23(p1: Any?): Any? = run {
                val lastValue = first as Ref.FloatRef
                val scrollScope = second as ScrollScope
                val velocity = third as Ref.FloatRef
                val animation = p1 as AnimationScope
                val itemValue = (animation.valueState.getValue() as Number).toFloat()
                val delta = itemValue - lastValue.element
                val consumed = scrollScope.scrollBy(delta)
                // lastValue comes from the animated value rather than from lastValue plus
                // consumed, so the next delta is measured from the animation's position, not from
                // where the scroll got to.
                lastValue.element = (animation.valueState.getValue() as Number).toFloat()
                // The velocity is turned from the animation's vector form into a Float through its
                // converter.
                velocity.element = (animation.converter.convertFromVector.invoke(animation.velocityVector) as Number).toFloat()
                if (abs(delta - consumed) > 0.5f) {
                    animation.cancelAnimation()
                }
                Unit
}

/**
 * Handles a pointer event p1 for a scroll gesture. It first passes the tracker and the event to
 * le_2.a, then passes the view configuration's maximum fling velocity, packed for both axes, to
 * calculateVelocity. Both axis trackers and the last move time are then reset, so tracking
 * afterwards starts with no samples. The velocity is sent on the gesture node's channel when there
 * is one, with a NaN component replaced by 0, so (NaN, 250) is sent as (0, 250); without a channel
 * the body returns after the reset.
 */
@Suppress("UNCHECKED_CAST")
private fun ActionLambda2.case24(p1: Any?): Any? = run {
                val secondsState = first as VelocityTracker2D
                val touchHandler = second as PointerModifierNode
                val pointerHandler = third as ScrollGestureNode
                le_2.a(secondsState, p1 as PointerEvent, 0L)
                val node = touchHandler as PointerInputNodeImpl
                val d = NodeUtils.requireLayoutNode(node).viewConfiguration.maximumFlingVelocity()
                val q = secondsState.calculateVelocity(VelocityPacking.pack(d, d))
                val clickStream = secondsState.xTracker as AxisVelocityTracker
                // The samples are cleared and the index is set back to 0, so new samples are
                // written from the start of the buffer.
                clickStream.samples.fill(null)
                clickStream.index = 0
                val onSpinStart = secondsState.yTracker as AxisVelocityTracker
                onSpinStart.samples.fill(null)
                onSpinStart.index = 0
                secondsState.lastMoveTime = 0L
                val center = pointerHandler.velocityChannel ?: return Unit
                val rotateZ = VelocityPacking.pack(
                    if (VelocityValues.getX(q).isNaN())
                        0f else VelocityValues.getX(q),
                    if (VelocityValues.getY(q).isNaN())
                        0f else VelocityValues.getY(q),
                )
                // The result of trySend is not checked.
                center.trySend(VelocityEvent(rotateZ))
                Unit
}

@Suppress("UNCHECKED_CAST")
private fun ActionLambda2.case26(p1: Any?): Any? = run {
                val manager = first as FieldSelectionManager
                val scope = second as CoroutineScope
                val context = third as Context
                val state = p1 as MenuBuilder
                state.ensureActive()
                val items = state.items
                val cut = TextContextMenuItems.Cut
                // For example, a password field with a selection over 1..4 and editableState true
                // shows neither Cut nor Copy, while Paste and Select All are decided as usual.
                val isEnabled = !TextRange.isCollapsed(manager.currentValue().selection) &&
                    (manager.editableState.getValue() as Boolean) &&
                    manager.visualTransformation !is PasswordTransformation
                val cutItem = ClipboardActionLambda(manager, null, 1)
                val addItem = LaunchLambda(scope, cutItem, 1)
                val item = context.getResources()
                val deleteItem = FieldMenuAction(addItem, null, 2)
                if (isEnabled) {
                    items.add(
                        MenuItem(cut.getKey(), cut.resolveString(item), cut.getDrawableId(), deleteItem),
                    )
                }
                val copy = TextContextMenuItems.Copy
                val isShowCopy = !TextRange.isCollapsed(manager.currentValue().selection) &&
                    manager.visualTransformation !is PasswordTransformation
                val copyItem = ClipboardActionLambda(manager, null, 2)
                val copyLaunch = LaunchLambda(scope, copyItem, 1)
                val copyResources = context.getResources()
                val onCopy = FieldMenuAction(copyLaunch, null, 2)
                if (isShowCopy) {
                    items.add(
                        MenuItem(copy.getKey(), copy.resolveString(copyResources), copy.getDrawableId(), onCopy),
                    )
                }
                val paste = TextContextMenuItems.Paste
                val isShowPaste = if (manager.editableState.getValue() as Boolean) {
                    val value = manager.clipEntryState.getValue() as ClipEntry?
                    value != null && value.clipData.getDescription().hasMimeType("text/*")
                } else {
                    false
                }
                val pasteItem = ClipboardActionLambda(manager, null, 3)
                val pasteLaunch = LaunchLambda(scope, pasteItem, 1)
                val pasteResources = context.getResources()
                val onPaste = FieldMenuAction(pasteLaunch, null, 2)
                if (isShowPaste) {
                    items.add(
                        MenuItem(paste.getKey(), paste.resolveString(pasteResources), paste.getDrawableId(), onPaste),
                    )
                }
                val selectAll = TextContextMenuItems.SelectAll
                // Here the selection length is compared with the annotated text length. For
                // example, a 5-character value with selection from 0 to 5 hides Select All.
                val isShowSelectAll = TextRange.getMax(manager.currentValue().selection) - TextRange.getMin(manager.currentValue().selection) !=
                    manager.currentValue().annotatedText.text.length
                // FieldManagerLambda kinds 0 and 1 are the follow-up and the action for Select
                // All, and kind 2 is the Autofill action.
                val afterSelectAll = FieldManagerLambda(manager, 0)
                val selectAllAction = FieldManagerLambda(manager, 1)
                val selectAllResources = context.getResources()
                val onSelectAll = FieldMenuAction(selectAllAction, afterSelectAll, 2)
                if (isShowSelectAll) {
                    items.add(
                        MenuItem(selectAll.getKey(), selectAll.resolveString(selectAllResources), selectAll.getDrawableId(), onSelectAll),
                    )
                }
                if (Build.VERSION.SDK_INT >= 26) {
                    val autofill = TextContextMenuItems.Autofill
                    // As in the other menu, Autofill needs a collapsed selection, so it never
                    // shows together with Cut or Copy.
                    val isShowAutofill = (manager.editableState.getValue() as Boolean) &&
                        TextRange.isCollapsed(manager.currentValue().selection)
                    val autofillAction = FieldManagerLambda(manager, 2)
                    val autofillResources = context.getResources()
                    val onAutofill = FieldMenuAction(autofillAction, null, 2)
                    if (isShowAutofill) {
                        items.add(
                            MenuItem(autofill.getKey(), autofill.resolveString(autofillResources), autofill.getDrawableId(), onAutofill),
                        )
                    }
                }
                state.ensureActive()
                Unit
}

/**
 * Places the scrolled content during layout: first is the measure scope, second the scroll node,
 * third the measured child and p1 the placement scope. The offset goes on the x axis for
 * horizontal nodes and on the y axis for vertical ones, with the other axis at 0, and both values
 * go through Rounding.roundToInt before placeRelative. For example, a horizontal offset of 12.6
 * places the child at x = roundToInt(12.6), y = 0.
 */
@Suppress("UNCHECKED_CAST")
private fun ActionLambda2.case27(p1: Any?): Any? = run {
                val measureScope: MeasureScope = first as LayoutNodeScope
                val node = second as ScrollNode
                val placeable = third as Placeable
                val placement = p1 as PlacementScope
                // In a lookahead pass the offset is derived from targetState instead of being read
                // from the current position, so while the state is changing the two passes can
                // place the child differently.
                val offset = if (measureScope.isLookingAhead()) {
                    node.scrollState.lookahead().offsetFor(node.scrollState.targetState.getValue())
                } else {
                    node.scrollState.currentOffset()
                }
                val orientation = node.orientation
                val x = if (orientation == Orientation.Horizontal) offset else 0f
                val y = if (orientation != Orientation.Vertical) 0f else offset
                PlacementScope.placeRelative(placement, placeable, Rounding.roundToInt(x), Rounding.roundToInt(y))
                Unit
}

// The secondary constructors of ActionLambda2 that build kinds 22 and 23 (Compose foundation scroll
// animation and fling): only the library builds those kinds. Moved here unchanged, inside a class
// with the same primary constructor so that their this(...) calls keep their meaning.
private class ActionLambda2LibraryConstructors(first: Any?, second: Any?, third: Any?, kind: Int) {
    /**
     * Kind 23 stores lastValue, scrollScope and velocity as first, second and third, the order in
     * which case23 casts them back; changing the order here would break those casts.
     */
    constructor(
        lastValue: Ref.FloatRef,
        scrollScope: ScrollScope,
        velocity: Ref.FloatRef,
        flingSpec: FlingSpec,
    ) : this(lastValue, scrollScope, velocity, 23)

    /**
     * Kind 22 stores node, continuation and scrollingScope as first, second and third, the order
     * in which case22 casts them.
     */
    constructor(
        node: ScrollAnimationNode,
        spec: AnimationSpecHolder,
        continuation: CancellableTask,
        scrollingScope: ScrollingScope,
    ) : this(node, continuation, scrollingScope, 22)
}

// Kind 12 frames a ride's start and end on the map: its camera update is the Maps SDK's
// CameraUpdateFactory.newLatLngBounds inlined (the factory delegate, its parcel and binder), which
// only the SDK can reach; nothing in the app starts kind 12.
@Suppress("UNCHECKED_CAST")
private fun ActionLambda2.case12(p1: Any?): Any? =
        when (kind) {
            // Only kind 12 runs this body; any other kind returns null, unlike the other cases,
            // which do not check the kind.
            12 -> {
                // first and second are the two points, third is the scope that runs the camera
                // animation and p1 is the camera state to animate.
                val start = first as MapCoordinates
                val end = second as MapCoordinates
                val scope = third as CoroutineScope
                val position = p1 as MapCameraState
                // The builder's fields are set to +∞, −∞ and NaN before any point is added, and
                // build is called only after both points, each passed through fe_2.b, have been
                // included.
                val build = BoundsBuilder().apply {
                    minLatitude = Double.POSITIVE_INFINITY
                    maxLatitude = Double.NEGATIVE_INFINITY
                    westLongitude = Double.NaN
                    eastLongitude = Double.NaN
                    include(fe_2.b(start))
                    include(fe_2.b(end))
                }.build()
                // Camera update that frames both points with a padding of 60.
                val bounds = try {
                    // The factory delegate must be set before this runs; otherwise checkNotNull
                    // fails with the message shown before any request is made.
                    val delegate = CameraFactoryHolder.delegate
                    Checks.checkNotNull(delegate, "CameraUpdateFactory is not initialized")
                    val request = delegate.obtainRequest()
                    // The request carries the bounds parcelable followed by the integer padding
                    // and then goes out through transact with code 10.
                    ParcelWriter.writeParcelable(request, build)
                    request.writeInt(60)
                    val reply = delegate.transact(request, 10)
                    // The strong binder is read from the reply before the reply is recycled, so
                    // CameraUpdateHandle keeps only the wrapped binder and never the parcel.
                    val wrapper = WrappedObjectStub.asInterface(reply.readStrongBinder())
                    reply.recycle()
                    CameraUpdateHandle(wrapper)
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
                // The camera animation is launched in the captured scope and not awaited, so the
                // body returns Unit as soon as the coroutine has been started, while the camera
                // may still be moving.
                scope.launch(
                    block = CameraAnimationLambda(position, bounds, null, 1) as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }
            else -> null
        }
