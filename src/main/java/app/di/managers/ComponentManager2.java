/*
 * Builds one component for a service on first request by asking the service's application, which
 * must implement ServiceComponentFactory, and returns that same object on every later call.
 */
package app.di.managers;

import android.app.Service;

import componentholder.ComponentHolder;

/**
 * Builds a service's component from its application on first use and keeps it.
 */
public final class ComponentManager2 implements ComponentHolder {
    public final Service service;
    /**
     * Volatile, so the unsynchronized first null check sees a fully built component.
     */
    private volatile Object component;
    private final Object lock = new Object();

    public ComponentManager2(Service service) {
        this.service = service;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = ((ServiceComponentFactory) service.getApplication()).serviceComponent(service);
                }
            }
        }
        return component;
    }
}
