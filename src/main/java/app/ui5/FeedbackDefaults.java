/*
 * Keeps k3_2 and w2.b_2 defaults that are built once at class load. The create method returns one
 * of the two shared k3_2 objects when size and color pass the default checks, and a new k3_2
 * otherwise.
 */
package app.ui5;

import app.ui5.k3_2;

public abstract class FeedbackDefaults {

    public static final k3_2 filledDefaults;
    public static final k3_2 outlinedDefaults;
    public static final w2.b_2 filledPadding;
    public static final w2.b_2 elevatedPadding;
    public static final w2.b_2 outlinedPadding;
    public static final b3.g0 placeholder;

    static {
        ProviderFactory providerFactory = new ProviderFactory(2);
        placeholder = b3.c_2.n(providerFactory);
        long defaultColor = u3.t_2.k;
        // filledDefaults and outlinedDefaults differ only in their first argument, and create
        // picks between them by its bounded flag.
        filledDefaults = new k3_2(true, Float.NaN, defaultColor);
        outlinedDefaults = new k3_2(false, Float.NaN, defaultColor);
        filledPadding = new w2.b_2(0.16F, 0.24F, 0.08F, 0.24F);
        elevatedPadding = new w2.b_2(0.08F, 0.12F, 0.04F, 0.12F);
        outlinedPadding = new w2.b_2(0.08F, 0.12F, 0.04F, 0.1F);
    }

    // Bits of defaultsMask select the default for bounded (1), size (2) and color (4)
    public static k3_2 create(float size, int defaultsMask, long color, boolean bounded) {
        if ((defaultsMask & 1) != 0) {
            bounded = true;
        }
        if ((defaultsMask & 2) != 0) {
            size = Float.NaN;
        }
        if ((defaultsMask & 4) != 0) {
            color = u3.t_2.k;
        }
        // Example: mask 7 sets bounded to true, size to NaN and color to u3.t_2.k, the values
        // filledDefaults was built with, so when both checks accept them the shared object is
        // returned and nothing is allocated.
        if (l5.f_2.b(size, Float.NaN) && u3.t_2.c(color, u3.t_2.k)) {
            if (bounded) {
                return FeedbackDefaults.filledDefaults;
            }
            return FeedbackDefaults.outlinedDefaults;
        }
        return new k3_2(bounded, size, color);
    }
}
