/*
 * Holds the application-scope object graph. The constructor creates numbered ScopedProviders
 * through InteropUtils.createPagedFlow, each from this component and its index, plus one
 * DependencyFactory. It then publishes the same provider objects again under readable alias
 * fields. ScreenComponent and ComponentHolder take this component and read its numbered providers
 * directly, for example provider6 and provider10. createRepositoryModel combines two of the
 * providers into a new TransportRepository.
 */
package app.di;

import app.api.ApiCallHandler;
import app.api.CardApi;

import app.component.ComponentAccessor;

import app.deps.AppDependencies;

import app.inject.ApplicationInjector;
import app.inject.ViewModelInjector;

import app.net.NetworkClient;

import app.remote.TransportRepository;

import di.provider.ScopedProvider;

/**
 * A single instance serves as the application, view-model and component-accessor injector at once.
 * ComponentHolder, ComponentSubscriber and ScreenComponent each receive it through their
 * constructors.
 */
public final class ApplicationComponent implements ApplicationInjector, ViewModelInjector, ComponentAccessor, Tag2 {
    public final AppDependencies appDeps;
    public final DependencyFactory dependencyFactory;
    public final ScopedProvider provider0;
    public final ScopedProvider provider10;
    public final ScopedProvider provider11;
    public final ScopedProvider provider12;
    public final ScopedProvider provider13;
    public final ScopedProvider provider14;
    public final ScopedProvider provider15;
    public final ScopedProvider provider16;
    public final ScopedProvider provider17;
    public final ScopedProvider provider18;
    public final ScopedProvider provider19;
    public final ScopedProvider provider2;
    public final ScopedProvider provider20;
    public final ScopedProvider provider21;
    public final ScopedProvider provider22;
    public final ScopedProvider provider3;
    public final ScopedProvider provider4;
    public final ScopedProvider provider5;
    public final ScopedProvider provider6;
    public final ScopedProvider provider7;
    public final ScopedProvider provider8;
    public final ScopedProvider provider9;
    public final NetworkClient repository;
    public final ApplicationComponent self = this;
    // The names the injectors and factories read the providers by.
    public final ScopedProvider profileApi;
    public final ScopedProvider retrofitProvider;
    public final ScopedProvider retrofit;
    public final ScopedProvider okHttpClientProvider;
    public final ScopedProvider appSettingsProvider;
    public final ScopedProvider appSettings;
    public final ScopedProvider userSettingsProvider;
    public final ScopedProvider userSettings;
    public final ScopedProvider proxySelectorProvider;
    public final ScopedProvider httpCacheProvider;
    public final ScopedProvider gsonProvider;
    public final ScopedProvider gson;
    public final ScopedProvider apiCallHandlerProvider;
    public final ScopedProvider apiHelper;
    public final ScopedProvider apiExceptionHandlerProvider;
    public final ScopedProvider appLockProvider;
    public final ScopedProvider appLockMonitorProvider;
    public final ScopedProvider loadingHandlerProvider;
    public final ScopedProvider loadingHandler;
    public final ScopedProvider errorQueueProvider;
    public final ScopedProvider errorQueue;
    public final ScopedProvider adsManagerProvider;
    public final ScopedProvider adsApiProvider;
    public final ScopedProvider userRepoProvider;
    public final ScopedProvider userRepository;
    public final ScopedProvider fareApi;
    public final ScopedProvider ticketApi;
    public final ScopedProvider transportApi;

    public ApplicationComponent(AppDependencies appDependencies, NetworkClient networkClient) {
        // Both arguments are assigned before the first provider is made, so they are already set
        // when any provider is created from this component.
        this.appDeps = appDependencies;
        this.repository = networkClient;
        // Providers are created in this fixed sequence, which is not index order. No provider1
        // field exists: index 1 goes to the DependencyFactory created further down.
        this.provider0 = InteropUtils.createPagedFlow(this, 0);
        this.provider5 = InteropUtils.createPagedFlow(this, 5);
        this.provider6 = InteropUtils.createPagedFlow(this, 6);
        this.provider7 = InteropUtils.createPagedFlow(this, 7);
        this.provider8 = InteropUtils.createPagedFlow(this, 8);
        this.provider4 = InteropUtils.createPagedFlow(this, 4);
        this.provider9 = InteropUtils.createPagedFlow(this, 9);
        this.provider3 = InteropUtils.createPagedFlow(this, 3);
        this.provider2 = InteropUtils.createPagedFlow(this, 2);
        this.provider11 = InteropUtils.createPagedFlow(this, 11);
        this.provider10 = InteropUtils.createPagedFlow(this, 10);
        // Unlike the others, this one is made with new rather than createPagedFlow. It is later
        // published under both userRepoProvider and userRepository.
        this.dependencyFactory = new DependencyFactory(this, 1);
        this.provider12 = InteropUtils.createPagedFlow(this, 12);
        this.provider13 = InteropUtils.createPagedFlow(this, 13);
        this.provider14 = InteropUtils.createPagedFlow(this, 14);
        this.provider15 = InteropUtils.createPagedFlow(this, 15);
        this.provider16 = InteropUtils.createPagedFlow(this, 16);
        this.provider18 = InteropUtils.createPagedFlow(this, 18);
        this.provider17 = InteropUtils.createPagedFlow(this, 17);
        this.provider19 = InteropUtils.createPagedFlow(this, 19);
        this.provider20 = InteropUtils.createPagedFlow(this, 20);
        this.provider21 = InteropUtils.createPagedFlow(this, 21);
        this.provider22 = InteropUtils.createPagedFlow(this, 22);
        // Each alias is the very same object as its numbered field, so get() through either name
        // reaches one provider. These lines must stay after the numbered assignments, because
        // reading a blank final field before it is assigned does not compile.
        this.profileApi = provider2;
        this.retrofitProvider = this.retrofit = provider3;
        this.okHttpClientProvider = provider4;
        this.appSettingsProvider = this.appSettings = provider5;
        this.userSettingsProvider = this.userSettings = provider6;
        this.proxySelectorProvider = provider7;
        this.httpCacheProvider = provider8;
        this.gsonProvider = this.gson = provider9;
        this.apiCallHandlerProvider = this.apiHelper = provider10;
        this.apiExceptionHandlerProvider = provider11;
        // appLockProvider and appLockMonitorProvider both name provider14. provider12, provider13
        // and provider19 get no alias, and provider19 is read directly by createRepositoryModel.
        this.appLockProvider = this.appLockMonitorProvider = provider14;
        this.loadingHandlerProvider = this.loadingHandler = provider15;
        this.errorQueueProvider = this.errorQueue = provider16;
        this.adsManagerProvider = provider17;
        this.adsApiProvider = provider18;
        this.userRepoProvider = this.userRepository = dependencyFactory;
        this.fareApi = provider20;
        this.ticketApi = provider21;
        this.transportApi = provider22;
    }

    /**
     * Returns a new repository on every call, with the call handler taken from provider10 and the
     * card API from provider19. Each cast throws if its provider yields another type.
     */
    public final TransportRepository createRepositoryModel() {
        return new TransportRepository((ApiCallHandler) this.provider10.get(), (CardApi) this.provider19.get());
    }
}
