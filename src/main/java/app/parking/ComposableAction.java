/*
 * A two-purpose Compose content lambda that stores a long, fixed argument list in generic Object
 * slots. When invoked with a composer and changed flags, it forwards those arguments to one
 * composable. The constructor chosen sets the kind: the String-first constructor sets kind 0 and
 * leads to the parking text input field, and the Function2-first constructor sets kind 1 and leads
 * to a layout call that takes many content lambdas. The slots are typed Object, so invoke casts
 * each one back to the type its constructor stored, and each constructor's slot-to-type mapping
 * must stay in step with its branch.
 */
package app.parking;

import app.coroutines4.x1_2;
import app.coroutines4.y1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.scanner.codec.l6_2;
import app.scanner.codec.r6_2;
import app.scanner.codec.s6_2;

public final class ComposableAction implements Function2 {
    public final int kind;
    /**
     * Shared slot that holds the text String in kind 0 and a Function2 content lambda in kind 1.
     */
    public final Object first;
    /**
     * Holds the change callback (a Function1) in kind 0 and a Function2 content lambda in kind 1,
     * and invoke casts it back to match.
     */
    public final kotlin.g_2 second;
    public final Object third;
    public final boolean enabled;
    public final Object fourth;
    public final Object fifth;
    public final Function2 action;
    public final Object sixth;
    public final s1.q0_2 theme;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    public final int flags;
    public final int flagsExtra;

    public ComposableAction(String first, Function1 second, n3.q_2 third, boolean enabled, String fourth, String fifth, Function2 action, u3.q0_2 sixth, s1.q0_2 theme, y1_2 seventh, x1_2 eighth, l6_2 ninth, u3.s0_2 tenth, int flags, int flagsExtra) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.fourth = fourth;
        this.fifth = fifth;
        this.action = action;
        this.sixth = sixth;
        this.theme = theme;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.flags = flags;
        this.flagsExtra = flagsExtra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArgument, Object changedArgument) {
        switch (this.kind) {
            case 0:
                // Each cast below matches what the String-first constructor stored; a mismatched
                // object would throw ClassCastException.
                String text = (String) this.first;
                Function1 onChange = (Function1) this.second;
                n3.q_2 modifier = (n3.q_2) this.third;
                String label = (String) this.fourth;
                String hint = (String) this.fifth;
                u3.q0_2 shape = (u3.q0_2) this.sixth;
                y1_2 inputOptions = (y1_2) this.seventh;
                x1_2 inputActions = (x1_2) this.eighth;
                l6_2 colors = (l6_2) this.ninth;
                u3.s0_2 brush = (u3.s0_2) this.tenth;
                b3.p_2 inputComposer = (b3.p_2) composerArgument;
                ((Integer) changedArgument).intValue();
                // Bit 1 is OR-ed into flags before conversion, while flagsExtra is passed as
                // stored, so flags 4 goes in as the converted value of 5.
                int changedFlags = b3.c_2.K(this.flags | 1);
                ParkingScreensKt.TextInputField(text, onChange, modifier, this.enabled, label, hint, this.action, shape, this.theme, inputOptions, inputActions, colors, brush, inputComposer, changedFlags, this.flagsExtra);
                return Unit.INSTANCE;
            default:
                // These casts mirror the Function2-first constructor, which fills first, second,
                // third, fifth, sixth and tenth with Function2 values and fourth with a Function3.
                Function2 firstContent = (Function2) this.first;
                Function3 fourthContent = (Function3) this.fourth;
                Function2 fifthContent = (Function2) this.fifth;
                Function2 secondContent = (Function2) this.second;
                Function2 thirdContent = (Function2) this.third;
                Function2 sixthContent = (Function2) this.sixth;
                s6_2 placement = (s6_2) this.seventh;
                y2.s0_2 insets = (y2.s0_2) this.eighth;
                j3.d_2 lambda = (j3.d_2) this.ninth;
                Function2 tenthContent = (Function2) this.tenth;
                b3.p_2 layoutComposer = (b3.p_2) composerArgument;
                ((Integer) changedArgument).intValue();
                // Unlike kind 0, this branch converts both flag values: flags with bit 1 set, and
                // flagsExtra without.
                r6_2.b(this.action, firstContent, fourthContent, fifthContent, secondContent, thirdContent, sixthContent, this.enabled, placement, insets, lambda, tenthContent, this.theme, layoutComposer, b3.c_2.K(this.flags | 1), b3.c_2.K(this.flagsExtra));
                return Unit.INSTANCE;
        }
    }

    public ComposableAction(Function2 action, Function2 first, Function3 fourth, Function2 fifth, Function2 second, Function2 third, Function2 sixth, boolean enabled, s6_2 seventh, y2.s0_2 eighth, j3.d_2 ninth, Function2 tenth, s1.q0_2 theme, int flags, int flagsExtra) {
        this.kind = 1;
        this.action = action;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.enabled = enabled;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.theme = theme;
        this.flags = flags;
        this.flagsExtra = flagsExtra;
    }
}
