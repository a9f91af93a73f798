/*
 * Notification handler whose only state is the application component it was given, reachable
 * through ComponentAccessor.
 */
package app.di;

import app.component.ComponentAccessor;

import app.push.NotificationHandler;

public final class ComponentSubscriber implements ComponentAccessor, NotificationHandler {
    public final ApplicationComponent component;

    public ComponentSubscriber(ApplicationComponent applicationComponent) {
        this.component = applicationComponent;
    }
}
