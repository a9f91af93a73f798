/*
 * Messaging service base that lazily creates a component manager and, on the first onCreate, fills
 * two provider fields of the concrete service from the application component before the inherited
 * onCreate runs. The component returned must cast to both NotificationHandler and
 * ComponentSubscriber, and this object must be an AppFirebaseMessagingService, or the casts throw.
 */
package app.push;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.di.ComponentSubscriber;
import app.di.ApplicationComponent;

import componentholder.ComponentHolder;
import app.di.managers.ComponentManager2;

import di.provider.SingletonProvider;

import uz.genesis.asop.service.AppFirebaseMessagingService;

public abstract class InjectedMessagingService extends FirebaseMessagingService implements ComponentHolder {

    /**
     * Volatile so a thread that sees it non-null outside the lock also sees the fully constructed
     * manager.
     */
    public volatile ComponentManager2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Creates the component manager once, guarded by double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag limits injection to one run per instance.
        if (!injected) {
            injected = true;
            NotificationHandler polygonComponent = (NotificationHandler) generatedComponent();
            AppFirebaseMessagingService polygonService = (AppFirebaseMessagingService) this;
            ApplicationComponent applicationComponent = ((ComponentSubscriber) polygonComponent).component;

            polygonService.userSettings = (javax.inject.Provider) SingletonProvider.of(applicationComponent.userSettingsProvider);
            polygonService.userRepo = (javax.inject.Provider) SingletonProvider.of(applicationComponent.userRepoProvider);
        }
        super.onCreate();
    }
}
