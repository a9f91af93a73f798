package app.auth.ui;

/**
 * The restore-password flow's last event: the password is reset, so the sign-in screen's stack
 * returns to the start and login steps (SwitchedSuspendLambda kind 12). Adds nothing to BaseRoute.
 */
public final class CompletedBaseRoute extends BaseRoute {}
