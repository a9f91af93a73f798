/*
 * Empty abstract base class; ExtendedBaseRoute extends it without adding members.
 */
package app.auth.ui;

public abstract class BaseRoute {}
