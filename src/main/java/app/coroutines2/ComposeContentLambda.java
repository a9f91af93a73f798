/*
 * Replays one of five small composable calls, chosen by kind, from a single int value and a single
 * target object. Kinds 0 to 3 cast the target to q_2 and forward it to a composable. Kind 4 casts
 * it to p0_2 and passes it to z6_2.b along with value rendered as decimal text. The constructor
 * used fixes the kind and decides how value is filled.
 */
package app.coroutines2;

import app.coroutines4.e_2;
import app.dispatch2.c_2;
import app.dispatch2.p_2;
import app.dispatch2.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.parking.ParkingItems;
import n3.q_2;
import app.compose4.l_2;
import app.scanner.codec.z6_2;
import app.text.saver.p0_2;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final int value;
    public final Object target;

    /**
     * Kind 4: value becomes the string passed to z6_2.b, so 42 gives "42".
     */
    public ComposeContentLambda(int value, p0_2 text) {
        this.kind = 4;
        this.value = value;
        this.target = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        q_2 modifier;
        p0_2 textStyle;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                modifier = (q_2) obj;
                ((Integer) changed).intValue();
                CardListScreen.CardPlaceholder(modifier, (p_2) composer, c_2.K(this.value | 1));
                break;
            case 1:
                modifier = (q_2) obj;
                ((Integer) changed).intValue();
                // Unlike the other modifier kinds, this call gets c_2.K(1) with value as a
                // separate last argument, rather than c_2.K(value | 1).
                e_2.b(modifier, (p_2) composer, c_2.K(1), this.value);
                break;
            case 2:
                modifier = (q_2) obj;
                ((Integer) changed).intValue();
                l_2.a(modifier, (p_2) composer, c_2.K(this.value | 1));
                break;
            case 3:
                modifier = (q_2) obj;
                ((Integer) changed).intValue();
                ParkingItems.Separator(modifier, (p_2) composer, c_2.K(this.value | 1));
                break;
            default:
                textStyle = (p0_2) obj;
                int intValue2 = ((Integer) changed).intValue();
                // z is false only when the low two bits of the flags equal 2 (6 & 3 = 2, for
                // example); it goes to S together with bit 0.
                boolean z = (intValue2 & 3) != 2;
                w_2 composerImpl = (w_2) composer;
                if (composerImpl.S(intValue2 & 1, z)) {
                    // Only the text and the p0_2 target are supplied. The remaining arguments are
                    // nulls, zeros and false, with 131070 last.
                    z6_2.b(String.valueOf(this.value), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 1 does not store the middle int; only the last int becomes value.
     */
    public ComposeContentLambda(q_2 modifier, int i, int i2) {
        this.kind = 1;
        this.target = modifier;
        this.value = i2;
    }

    /**
     * The last int picks the kind, with 0 to 3 selecting CardPlaceholder, e_2.b, l_2.a or
     * Separator, and the first int becomes value; the byte argument is not read.
     */
    public ComposeContentLambda(q_2 modifier, int i, int i2, byte b) {
        this.kind = i2;
        this.target = modifier;
        this.value = i;
    }
}
