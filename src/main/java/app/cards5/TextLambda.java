/*
 * Draws one text string with a given TextStyle through one of two text composables chosen by kind.
 * Kinds 0 and 1 call e6_2.b; kind 2 and every other value call z6_2.b. The branches within each
 * pair are identical, so kind only chooses between e6_2 and z6_2. Every branch passes just the
 * text and style and leaves the remaining parameters as null, 0 or false.
 */
package app.cards5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui5.e6_2;

import app.scanner.codec.z6_2;

public final class TextLambda implements Function2 {
    public final int kind;
    public final String text;
    public final androidx.compose.ui.text.TextStyle style;

    public TextLambda(final String text, final androidx.compose.ui.text.TextStyle style, final int kind) {
        this.kind = kind;
        this.text = text;
        this.style = style;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (this.kind) {
            case 0: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                final int n4 = (Integer) obj2;
                // Composer.shouldExecute gets false only when the low two bits of the int argument
                // are 2, for example 2 or 6, along with bit 0 of that int. When it returns false,
                // nothing is emitted and skipToGroupEnd skips the rest of the current group
                // instead.
                final boolean n2 = (n4 & 3) != 2;
                final int n5 = n4 & 1;
                final androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(n2, n5)) {
                    // The style goes in fifteenth position, after a null. The z6_2 call has one
                    // fewer leading argument and a different final constant.
                    e6_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, this.style, composerImpl, 0, 0, 65534);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                final int n9 = (Integer) obj2;
                final boolean n7 = (n9 & 3) != 2;
                final int n10 = n9 & 1;
                final androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer2;
                if (composerImpl2.shouldExecute(n7, n10)) {
                    // This is the same call as kind 0, so kinds 0 and 1 draw identically.
                    e6_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, this.style, composerImpl2, 0, 0, 65534);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                final int n14 = (Integer) obj2;
                final boolean n12 = (n14 & 3) != 2;
                final int n15 = n14 & 1;
                final androidx.compose.runtime.Composer composerImpl3 = (androidx.compose.runtime.Composer) composer3;
                if (composerImpl3.shouldExecute(n12, n15)) {
                    // z6_2.b takes the style fourteenth, one position earlier than e6_2.b, and
                    // 131070 as its last constant.
                    z6_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, this.style, composerImpl3, 0, 0, 131070);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                final int n19 = (Integer) obj2;
                final boolean n17 = (n19 & 3) != 2;
                final int n20 = n19 & 1;
                final androidx.compose.runtime.Composer composerImpl4 = (androidx.compose.runtime.Composer) composer4;
                if (composerImpl4.shouldExecute(n17, n20)) {
                    // Reached for every kind other than 0, 1 and 2, negative values included, and
                    // it draws exactly as kind 2 does.
                    z6_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, this.style, composerImpl4, 0, 0, 131070);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
