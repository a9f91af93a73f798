/*
 * Declares an empty abstract class with no fields or methods and no behavior of its own.
 */
package app.serialization;

public abstract class BaseMarker {}
