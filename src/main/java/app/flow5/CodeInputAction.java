/*
 * Either reports whether the edited text holds exactly six characters or deletes its last
 * character, depending on the mode fixed at construction. Both paths work on the same
 * EditableTextState.
 */
package app.flow5;

import app.edit.EditSession;
import app.edit.EditableTextState;
import app.tasks.TextBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CodeInputAction implements Function0 {
    public final int mode;
    public final EditableTextState state;

    public CodeInputAction(EditableTextState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 returns a Boolean that is true only for length 6, so "12345" gives false
                // and "123456" gives true.
                return Boolean.valueOf(this.state.currentValue().text.length() == 6);
            default:
                EditableTextState textState = this.state;
                EditSession session = textState.startEdit();
                TextBuffer buffer = session.text;
                try {
                    // On empty text nothing is removed, but the unchanged session is still
                    // committed. For "1234" the range 3 to 4 is replaced, leaving "123".
                    if (buffer.length() > 0) {
                        // remove the last character
                        session.replace(buffer.length() - 1, buffer.length(), "");
                    }
                    textState.commitEdit(session);
                } finally {
                    // Runs even if replace or commitEdit throws, so every startEdit is matched by
                    // a finishEdit.
                    textState.finishEdit(false);
                }
                return Unit.INSTANCE;
        }
    }
}
