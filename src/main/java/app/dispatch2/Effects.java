package app.dispatch2;

/** The Compose runtime functions of {@link ComposeUtils} under another name. */
public class Effects extends ComposeUtils {
}
