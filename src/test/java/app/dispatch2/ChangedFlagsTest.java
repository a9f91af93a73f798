package app.dispatch2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The restart lambdas of the decompiled composables call the runtime again with
 * {@code c_2.K(changed | 1)}: a parameter that was Different (0b10) is Same (0b01) by then, while
 * Static (0b11), Uncertain (0b00) and the force bit are kept.
 */
public class ChangedFlagsTest {
    @Test
    public void restartFlagsTurnDifferentIntoSame() {
        // bit 0 forces; each parameter then has 3 bits, the low two saying how it changed
        assertEquals(0b01_1, b3.c_2.K(0b10_1));
        assertEquals(0b11_1, b3.c_2.K(0b11_1));
        assertEquals(0b00_1, b3.c_2.K(0b00_1));
        assertEquals(0b001_000_1, ComposeUtils.updateChangedFlags(0b010_000_1));
    }
}
