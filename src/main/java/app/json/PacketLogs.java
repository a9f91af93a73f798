/*
 * Holds one shared logger, named after this class, for packet code.
 */
package app.json;

import java.util.logging.Logger;

public abstract class PacketLogs {
    public static final Logger logger = Logger.getLogger(PacketLogs.class.getName());
}
