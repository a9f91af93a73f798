/*
 * Marker interface with no members, implemented by the auth route singletons.
 */
package app.auth.ui;

public interface Route {}
