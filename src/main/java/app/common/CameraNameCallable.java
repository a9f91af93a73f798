package app.common;

import java.util.concurrent.Callable;
import logging.Logger;
import services.Registry;

/**
 * Looks up "camera" in the registry on every call; nothing is cached between calls.
 */
public final class CameraNameCallable implements Callable {
    @Override
    public final Object call() {
        // reading the field makes sure LogHolder is initialised first
        Logger LOGGER = LogHolder.LOGGER;
        return Registry.INSTANCE.lookup("camera");
    }
}
