/*
 * Builds four final long fields once, in the constructor, each the result of u3.m0_2.d on a fixed
 * constant; none is recomputed later.
 */
package app.scooter.map;

public final class ColorPalette {

    public final long accent;

    public final long highlight;

    public final long alert;

    public final long subtle;


    public ColorPalette() {

        u3.m0_2.d(0xFF4CD964L);

        this.accent = u3.m0_2.d(0xFFFF3B30L);
        this.highlight = u3.m0_2.d(0xFFFF9500L);
        this.alert = u3.m0_2.d(0xFFFFCC00L);
        this.subtle = u3.m0_2.d(0xFF8E8E93L);

    }

}
