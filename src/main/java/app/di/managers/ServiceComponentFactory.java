package app.di.managers;

import android.app.Service;

/**
 * Implemented by the application: builds the component that injects one service (for the push
 * messaging service, an app.di.ComponentSubscriber over the application component).
 */
public interface ServiceComponentFactory {
    Object serviceComponent(Service service);
}
