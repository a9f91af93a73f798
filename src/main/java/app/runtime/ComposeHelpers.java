package app.runtime;

/** The Compose runtime functions of {@link app.dispatch2.ComposeUtils} under another name. */
public class ComposeHelpers extends app.dispatch2.ComposeUtils {
}
