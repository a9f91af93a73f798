package app.auth.ui;

/**
 * Adds nothing to BaseRoute and, being final, cannot be extended.
 */
public final class ExtendedBaseRoute extends BaseRoute {}
