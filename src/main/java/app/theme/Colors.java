package app.theme;

/** The default theme colours object (DefaultProviders(26)). */
public final class Colors {
    public static final Colors instance = new Colors();

    private Colors() {
    }
}
