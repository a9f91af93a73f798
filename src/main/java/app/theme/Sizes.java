package app.theme;

/** The default of ThemeLocals.sizes (DefaultProviders(25)). */
public final class Sizes {
    public static final Sizes instance = new Sizes();

    private Sizes() {
    }
}
