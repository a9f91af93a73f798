package app.component;

/**
 * Marks a generated component of the app's injection graph.
 */
public interface ComponentAccessor {
}
