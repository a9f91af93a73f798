/*
 * Replays one of three text-field composables, chosen by kind, with one shared set of captured
 * arguments. Kind 0 calls ComposableScreens.LabeledTextField, kind 1
 * TextFieldComponents.StringTextFieldCore, and any other kind TextFieldComponents.TextFieldCore.
 * The value and extra fields are typed Object and are cast to each branch's types only inside
 * invoke. The first constructor always sets kind 2 and takes a d5.z_2 value with l6_2 extras. The
 * second takes kind explicitly, a String value and untyped extras.
 */
package app.cards5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.scanner.codec.l6_2;

import app.ui.payment.TextFieldComponents;

public final class FormLambda implements Function2 {
    /**
     * Selects the branch in invoke. It is always 2 for the first constructor and caller-supplied
     * for the second.
     */
    public final int kind;
    /**
     * Holds a String for kinds 0 and 1 and a d5.z_2 for any other kind. A mismatch throws
     * ClassCastException in invoke.
     */
    public final Object value;
    public final Function1 onChange;
    public final n3.q_2 modifier;
    public final boolean enabled;
    public final y4.p0_2 style;
    public final String label;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean readOnly;
    public final d5.j0_2 keyboard;
    public final b2.y1_2 visualTransformation;
    public final b2.x1_2 interaction;
    public final boolean singleLine;
    public final int maxLength;
    public final int minLength;
    public final q1.k_2 colors;
    public final u3.q0_2 textStyle;
    /**
     * Holds a q2.y0_2 for kind 0 and an l6_2 for every other kind. The first constructor can only
     * store an l6_2 here.
     */
    public final Object extra;
    public final int changed;
    public final int flags;
    public final int flags2;

    /**
     * Fixing kind at 2 sends every instance built here to the default branch. That branch reads
     * value as d5.z_2 and extra as l6_2, matching this constructor's parameter types.
     */
    public FormLambda(d5.z_2 value, Function1 onChange, n3.q_2 modifier, boolean enabled, y4.p0_2 style, String label, Function2 leadingIcon, Function2 trailingIcon, boolean readOnly,
            d5.j0_2 keyboard, b2.y1_2 visualTransformation, b2.x1_2 interaction, boolean singleLine, int maxLength, int minLength, q1.k_2 colors, u3.q0_2 textStyle, l6_2 extra, int changed, int flags, int flags2) {
        this.kind = 2;
        this.value = value;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.readOnly = readOnly;
        this.keyboard = keyboard;
        this.visualTransformation = visualTransformation;
        this.interaction = interaction;
        this.singleLine = singleLine;
        this.maxLength = maxLength;
        this.minLength = minLength;
        this.colors = colors;
        this.textStyle = textStyle;
        this.extra = extra;
        this.changed = changed;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    // Kinds 0 and 1 pass label first and the String value sixth, while the default
                    // branch passes value first and label sixth. The two constructors mirror these
                    // positions when they store label and value.
                    final String text = (String) this.value;
                    final q2.y0_2 fieldExtras = (q2.y0_2) this.extra;
                    // Every branch sends changed ORed with 1 and flags through K and passes flags2
                    // raw. For example, changed 0 and flags 4 become K(1) and K(4).
                    ComposableScreens.LabeledTextField(this.label, this.onChange, this.modifier, this.enabled, this.style, text, this.leadingIcon, this.trailingIcon, this.readOnly, this.keyboard, this.visualTransformation, this.interaction, this.singleLine, this.maxLength, this.minLength, this.colors, this.textStyle, fieldExtras, (b3.p_2) obj, b3.c_2.K(this.changed | 1), b3.c_2.K(this.flags), this.flags2);
                    return Unit.INSTANCE;
                }

            case 1:
                {
                    final String text = (String) this.value;
                    final l6_2 fieldColors = (l6_2) this.extra;
                    TextFieldComponents.StringTextFieldCore(this.label, this.onChange, this.modifier, this.enabled, this.style, text, this.leadingIcon, this.trailingIcon, this.readOnly, this.keyboard, this.visualTransformation, this.interaction, this.singleLine, this.maxLength, this.minLength, this.colors, this.textStyle, fieldColors, (b3.p_2) obj, b3.c_2.K(this.changed | 1), b3.c_2.K(this.flags), this.flags2);
                    return Unit.INSTANCE;
                }

            default:
                {
                    final d5.z_2 fieldValue = (d5.z_2) this.value;
                    final l6_2 fieldColors = (l6_2) this.extra;
                    TextFieldComponents.TextFieldCore(fieldValue, this.onChange, this.modifier, this.enabled, this.style, this.label, this.leadingIcon, this.trailingIcon, this.readOnly, this.keyboard, this.visualTransformation, this.interaction, this.singleLine, this.maxLength, this.minLength, this.colors, this.textStyle, fieldColors, (b3.p_2) obj, b3.c_2.K(this.changed | 1), b3.c_2.K(this.flags), this.flags2);
                    return Unit.INSTANCE;
                }

        }
    }

    /**
     * Here kind is the last argument. It must be 0 or 1 for the String value to match the cast in
     * invoke; any other kind reaches the branch that casts value to d5.z_2.
     */
    public FormLambda(String label, Function1 onChange, n3.q_2 modifier, boolean enabled, y4.p0_2 style, String value, Function2 leadingIcon, Function2 trailingIcon, boolean readOnly,
            d5.j0_2 keyboard, b2.y1_2 visualTransformation, b2.x1_2 interaction, boolean singleLine, int maxLength, int minLength, q1.k_2 colors, u3.q0_2 textStyle, Object extra, int changed, int flags, int flags2, int kind) {
        this.kind = kind;
        this.label = label;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.value = value;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.readOnly = readOnly;
        this.keyboard = keyboard;
        this.visualTransformation = visualTransformation;
        this.interaction = interaction;
        this.singleLine = singleLine;
        this.maxLength = maxLength;
        this.minLength = minLength;
        this.colors = colors;
        this.textStyle = textStyle;
        this.extra = extra;
        this.changed = changed;
        this.flags = flags;
        this.flags2 = flags2;
    }
}
