/*
 * Activity- and service-level component that builds four ApiProviders. Each is bound to the
 * application component, this holder and an index, and wrapped with
 * SingletonProvider.wrapIfNeeded.
 */
package app.di;

import app.component.ComponentAccessor;

import app.inject.ActivityInjector;
import app.inject.ServiceInjector;

import di.provider.ScopedProvider;
import di.provider.SingletonProvider;

public final class ComponentHolder implements ActivityInjector, ServiceInjector, ComponentAccessor {
    public final ScopedProvider lazyFirst;
    public final ScopedProvider lazyFourth;
    public final ApplicationComponent parent;
    public final ScopedProvider lazySecond;
    public final ScopedProvider lazyThird;
    public final ComponentHolder self = this;
    public final ScopedProvider parkingRepositoryProvider;

    public ComponentHolder(ApplicationComponent applicationComponent) {
        this.parent = applicationComponent;
        this.lazyFirst = SingletonProvider.wrapIfNeeded(new ApiProvider(applicationComponent, this, 0));
        this.lazySecond = SingletonProvider.wrapIfNeeded(new ApiProvider(applicationComponent, this, 1));
        // Field names and indices do not line up: lazyThird takes index 3 and lazyFourth index 2.
        // parkingRepositoryProvider is simply another name for lazyFourth, index 2.
        this.lazyThird = SingletonProvider.wrapIfNeeded(new ApiProvider(applicationComponent, this, 3));
        this.lazyFourth = SingletonProvider.wrapIfNeeded(new ApiProvider(applicationComponent, this, 2));
        this.parkingRepositoryProvider = lazyFourth;
    }
}
