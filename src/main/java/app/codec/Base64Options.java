/*
 * Holds a Base64 setup made of a URL-safe alphabet flag, a MIME line-break flag and a padding
 * option. The constructor stores the fields, then throws IllegalArgumentException when both
 * URL-safe output and line breaks are requested. The static block constructs three padding-present
 * setups, and each one passes that check.
 */
package app.codec;

import kotlin.io.encoding.Base64;

import org.jetbrains.annotations.NotNull;

public class Base64Options {
    @NotNull
    public static final Base64PaddingPresent SHARED = new Base64PaddingPresent();
    public final boolean urlSafe;
    public final boolean mimeLineBreaks;
    public final Base64.PaddingOption paddingOption;

    static {
        Base64.PaddingOption option;
        new Base64Options(true, false, -1, option = Base64.PaddingOption.PRESENT);
        new Base64Options(false, true, 76, option);
        new Base64Options(false, true, 64, option);
    }

    public Base64Options(boolean urlSafe, boolean mimeLineBreaks, int lineLength, Base64.PaddingOption paddingOption) {
        this.urlSafe = urlSafe;
        this.mimeLineBreaks = mimeLineBreaks;
        this.paddingOption = paddingOption;
        if (urlSafe && mimeLineBreaks) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
