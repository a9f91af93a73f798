/*
 * An empty abstract class that declares no members and no behavior.
 */
package app.encoders;

public abstract class ComponentMarker {}
