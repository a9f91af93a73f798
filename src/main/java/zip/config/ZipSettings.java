/*
 * A mutable holder that pairs a logger with a listener holder; both fields start as null.
 */
package zip.config;

import org.slf4j.helpers.i_2;

public final class ZipSettings {
    public i_2 logger;
    public ListenerHolder settings;
}
