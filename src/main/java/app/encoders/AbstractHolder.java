/*
 * An empty abstract class with no members or behavior of its own.
 */
package app.encoders;

public abstract class AbstractHolder {}
