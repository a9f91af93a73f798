package runtime;

/** The Compose runtime functions of {@link app.dispatch2.ComposeUtils} ({@code Updater.set}/{@code update}) under another name. */
public class NodeUpdater extends app.dispatch2.ComposeUtils {
}
