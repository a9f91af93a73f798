/*
 * Exposes one shared composition local built by b3.c_2.n from RouteFactory index 28.
 */
package app.ui5;

public abstract class IconConstants {
	public static final androidx.compose.runtime.ProvidableCompositionLocal icon = b3.c_2.n(new app.route.RouteFactory(28));
}
