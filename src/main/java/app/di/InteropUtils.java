package app.di;

import di.provider.ScopedProvider;
import di.provider.SingletonProvider;

/**
 * The provider outlines of the components: each builds the provider of one index and memoizes it.
 */
public final class InteropUtils {
    private InteropUtils() {
    }

    /** A memoized application-level provider of the given index. */
    public static ScopedProvider createPagedFlow(ApplicationComponent component, int index) {
        return SingletonProvider.wrapIfNeeded(new DependencyFactory(component, index));
    }

    /** A memoized screen-level provider of the given index. */
    public static ScopedProvider createPagedFlowWith(ApplicationComponent component, ComponentHolder holder, ScreenComponent screen, int index) {
        return SingletonProvider.wrapIfNeeded(new SwitchingProvider<>(component, holder, screen, index));
    }
}
