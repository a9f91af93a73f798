/*
 * Decides from the changed flags whether to run at all. If it runs, it assembles a modifier chain
 * and a decoration lambda from the captured values and passes them, with a cursor brush, to
 * b2.d0_2.a. The modifier starts from the caller's modifier and gains an extra semantics element
 * only when content is non-null. It gains error semantics carrying a localized message only when
 * isError is true, and then goes through androidx.compose.foundation.layout.c_2.a. isError also
 * picks the cursor colour. When the composer skips, only V() is called.
 */
package app.scanner.codec;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import auth.fingerprint.Predicate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that builds the decorated text field and hands it to {@code b2.d0_2.a}.
 */
public final class ErrorMessageContent implements Function2 {

    public final n3.q_2 modifier;
    public final Function2 content;
    public final boolean isError;
    public final x2.l6_2 colors;
    public final d5.z_2 textStyle;
    public final Function1 onValueChange;
    public final boolean singleLine;
    public final y4.p0_2 visualTransformation;
    public final b2.y1_2 keyboardOptions;
    public final b2.x1_2 keyboardActions;
    public final boolean readOnly;
    public final int minLines;
    public final int maxLines;
    public final d5.j0_2 placeholder;
    public final q1.k_2 interactionSource;
    public final Function2 label;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 supportingText;
    public final u3.q0_2 shape;

    /**
     * Stores all twenty arguments as given, with no checks. content may be null, but invoke
     * dereferences modifier and colors, so a null in either fails only when invoke runs.
     */
    public ErrorMessageContent(
        n3.q_2 modifier,
        Function2 content,
        boolean isError,
        x2.l6_2 colors,
        d5.z_2 textStyle,
        Function1 onValueChange,
        boolean singleLine,
        y4.p0_2 visualTransformation,
        b2.y1_2 keyboardOptions,
        b2.x1_2 keyboardActions,
        boolean readOnly,
        int minLines,
        int maxLines,
        d5.j0_2 placeholder,
        q1.k_2 interactionSource,
        Function2 label,
        Function2 leadingIcon,
        Function2 trailingIcon,
        Function2 supportingText,
        u3.q0_2 shape
    ) {
        this.modifier = modifier;
        this.content = content;
        this.isError = isError;
        this.colors = colors;
        this.textStyle = textStyle;
        this.onValueChange = onValueChange;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.readOnly = readOnly;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.placeholder = placeholder;
        this.interactionSource = interactionSource;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.shape = shape;
    }

    public Object invoke(Object composer, Object changed) {
        b3.p_2 composer2 = (b3.p_2) composer;
        // The second argument must be a Number. Only its two lowest bits are read below.
        int changed2 = ((Number) changed).intValue();

        // Passes bit 0, and whether bits 0–1 differ from 2. A false result takes the else branch
        // and builds nothing. Example: changed = 2 gives 2 & 1 = 0 and 2 & 3 = 2, so the second
        // argument is false.
        if (((b3.w_2) composer2).S(changed2 & 1, (changed2 & 3) != 2)) {

            n3.q_2 semanticsModifier;
            // Each branch calls b0 with its own key and closes with p(false), so both paths make
            // the same pair of calls. Keep that pairing when editing either branch.
            if (this.content != null) {
                ((b3.w_2) composer2).b0(-1901539802);
                Object remembered = ((b3.w_2) composer2).P();
                // A new IndexedFunction1(28) is created and handed to m0 only when P() returns
                // b3.o_2.a. Otherwise the object from P() is reused, so the semantics element gets
                // the same function object on later runs.
                if (remembered == b3.o_2.a) {
                    remembered = new lambdas.IndexedFunction1(28);
                    ((b3.w_2) composer2).m0(remembered);
                }
                Function1 function1 = (Function1) remembered;
                n3.q_2 element = new AppendedSemanticsElement(function1, true);
                float start = y2.t0_2.e((b3.w_2) composer2);
                semanticsModifier = androidx.compose.foundation.layout.a_2.r(
                    element,
                    0.0F,
                    start,
                    0.0F,
                    0.0F,
                    13
                );
                ((b3.w_2) composer2).p(false);
            } else {
                ((b3.w_2) composer2).b0(-1901156115);
                ((b3.w_2) composer2).p(false);
                // With content null, no semantics element is built, and n3.n_2.a is what gets
                // chained onto the caller's modifier.
                semanticsModifier = n3.n_2.a;
            }

            n3.q_2 baseModifier = this.modifier.v0(semanticsModifier);
            // Looked up on every run that gets this far, even when isError is false and the
            // message goes unused.
            String errorMessage = y2.l0_2.l((b3.w_2) composer2, uz.genesis.asop.R.string.default_error_message);

            float sideMargin = y2.t0_2.a;
            n3.q_2 finalModifier;
            if (this.isError) {
                // Only in the error case is the message wrapped in a Predicate (with 18) and
                // attached through v4.o_2.a. Both branches then apply the same c_2.a call with
                // x2.n3_2.c and x2.n3_2.b, so they differ only in this step.
                n3.q_2 semanticsModifierWithErrorMsg = v4.o_2.a(baseModifier, false, new Predicate(errorMessage, 18));
                finalModifier = androidx.compose.foundation.layout.c_2.a(semanticsModifierWithErrorMsg, x2.n3_2.c, x2.n3_2.b);
            } else {
                finalModifier = androidx.compose.foundation.layout.c_2.a(baseModifier, x2.n3_2.c, x2.n3_2.b);
            }

            // These locals become the thirteen inputs captured by the x2.u3_2 lambda built below.
            // onValueChange, visualTransformation, the keyboard options and actions, minLines and
            // maxLines bypass that lambda and go straight to b2.d0_2.a.
            x2.l6_2 colorsVal = this.colors;

            // Example: with isError true the brush uses colors.j; otherwise it uses colors.i.
            long brushColor = this.isError ? colorsVal.j : colorsVal.i;

            u3.s0_2 cursorBrush = new u3.s0_2(brushColor);

            Function2 supportingTextSlot = this.supportingText;

            u3.q0_2 shapeVal = this.shape;

            d5.z_2 textStyleVal = this.textStyle;


            boolean singleLineVal = this.singleLine;
            boolean readOnlyVal = this.readOnly;
            d5.j0_2 placeholderVal = this.placeholder;
            q1.k_2 interactionSourceVal = this.interactionSource;
            boolean isErrorVal = this.isError;

            Function2 contentVal = this.content;
            Function2 labelVal = this.label;
            Function2 leadingVal = this.leadingIcon;
            Function2 trailingVal = this.trailingIcon;

            /* content lambda passed to the text field */
            j3.d_2 fullLambda = j3.j_2.e(
                674541106,
                new x2.u3_2(
                    textStyleVal,
                    singleLineVal,
                    readOnlyVal,
                    placeholderVal,
                    interactionSourceVal,
                    isErrorVal,
                    contentVal,
                    labelVal,
                    leadingVal,
                    trailingVal,
                    supportingTextSlot,
                    colorsVal,
                    shapeVal
                ),
                (b3.w_2) composer2
            );

            /* call final composable */
            b2.d0_2.a(
                textStyleVal,
                this.onValueChange,
                finalModifier,
                singleLineVal,
                this.visualTransformation,
                this.keyboardOptions,
                this.keyboardActions,
                readOnlyVal,
                this.minLines,
                this.maxLines,
                placeholderVal,
                null,
                interactionSourceVal,
                cursorBrush,
                fullLambda,
                (b3.w_2) composer2,
                0,
                196608,
                4096
            );

        } else {

            ((b3.w_2) composer2).V();

        }

        // Returns Unit whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
