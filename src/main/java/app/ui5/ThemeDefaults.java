/*
 * Builds two shared values at class load: a b3.a3_2 from RouteFactory index 29, and a local from
 * ProviderFactory index 0.
 */
package app.ui5;

public abstract class ThemeDefaults {
    public static final b3.g0 localDefault;
    public static final b3.a3_2 theme;

    static {
        app.route.RouteFactory routeFactory = new app.route.RouteFactory(29);
        theme = new b3.a3_2(routeFactory);
        localDefault = b3.c_2.n(new ProviderFactory(0));
    }
}
