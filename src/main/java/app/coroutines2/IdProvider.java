/*
 * Declares an abstract class with no members, state or behavior.
 */
package app.coroutines2;

public abstract class IdProvider {}
