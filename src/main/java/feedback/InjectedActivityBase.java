/*
 * Base activity for four screens that share one injection path, with the constructor's variant
 * choosing the subclass: 0 trip feedback, 1 cinemas, 2 QR payment, 3 PIN lock. The constructor
 * hands W an ActivityContextListener for that subclass, and injectDependencies later fills the
 * subclass's fields from the ApplicationComponent of the object returned by d(). The injected3
 * flag, cleared in the constructor and set on first injection, keeps that filling to one run per
 * instance.
 */
package feedback;

import app.base.BaseActivity;
import app.base.ErrorQueue;
import app.base.LoadingHandler;
import app.di.FeatureFlagsProvider;
import app.di.AdsManager;
import app.di.ApplicationComponent;
import app.hybrid.AppLockMonitor;
import app.brivalix.ui.ActivityContextListener;
import app.qrpayment.QrPaymentActivityInjector;
import cinema.CinemasActivityInjector;
import pinlock.PinLockActivityInjector;

import uz.genesis.asop.ui.cinema.CinemasActivity;
import uz.genesis.asop.ui.payment.qr.QrPaymentActivity;
import uz.genesis.asop.ui.pinlock.PinLockActivity;
import uz.genesis.asop.ui.trip_feedback.TripFeedbackActivity;

public abstract class InjectedActivityBase extends BaseActivity {
    /**
     * Variants 0 to 3 map to the same subclass here and in injectDependencies.
     */
    public final int variant;
    public boolean injected3;

    /**
     * Each branch casts this to its subclass, so a subclass built with another variant's code
     * throws ClassCastException during construction.
     */
    public InjectedActivityBase(final int variant) {
        this.variant = variant;
        switch (variant) {
            case 1: {
                this.injected3 = false;
                W(new ActivityContextListener((CinemasActivity)this, 2));
                return;
            }
            case 2: {
                this.injected3 = false;
                W(new ActivityContextListener((QrPaymentActivity)this, 3));
                return;
            }
            case 3: {
                this.injected3 = false;
                W(new ActivityContextListener((PinLockActivity)this, 5));
                return;
            }
            default: {
                this.injected3 = false;
                W(new ActivityContextListener((TripFeedbackActivity)this, 1));
                return;
            }
        }
    }

    /**
     * Injects the subclass's dependencies once, taken from the activity component.
     */
    @Override
    public final void injectDependencies() {
        // Each branch sets injected3 before reading the providers, so a repeated call returns at
        // once without fetching new instances.
        switch (variant) {
            case 0: {
                if (!injected3) {
                    injected3 = true;
                    TripFeedbackActivityInjector injector = (TripFeedbackActivityInjector) d();
                    ((TripFeedbackActivity) this).appLock =
                            (AppLockMonitor) ((FeatureFlagsProvider) injector).applicationComponent.appLockMonitorProvider.get();
                }
                return;
            }
            case 1: {
                if (!injected3) {
                    injected3 = true;
                    CinemasActivityInjector injector = (CinemasActivityInjector) d();
                    CinemasActivity activity = (CinemasActivity) this;
                    // The injector is cast to FeatureFlagsProvider to reach applicationComponent,
                    // whose providers fill appLock and adsManager.
                    ApplicationComponent component = ((FeatureFlagsProvider) injector).applicationComponent;
                    activity.appLock = (AppLockMonitor) component.appLockMonitorProvider.get();
                    activity.adsManager = (AdsManager) component.adsManagerProvider.get();
                }
                return;
            }
            case 2: {
                if (!injected3) {
                    injected3 = true;
                    QrPaymentActivityInjector injector = (QrPaymentActivityInjector) d();
                    QrPaymentActivity activity = (QrPaymentActivity) this;
                    // qrInfoModel receives an ErrorQueue and qrPaymentService a LoadingHandler, as
                    // the casts show.
                    ApplicationComponent component = ((FeatureFlagsProvider) injector).applicationComponent;
                    activity.appLock = (AppLockMonitor) component.appLockMonitorProvider.get();
                    activity.qrInfoModel = (ErrorQueue) component.errorQueueProvider.get();
                    activity.qrPaymentService = (LoadingHandler) component.loadingHandlerProvider.get();
                }
                return;
            }
            default: {
                if (!injected3) {
                    injected3 = true;
                    PinLockActivityInjector injector = (PinLockActivityInjector) d();
                    ((PinLockActivity) this).appLock =
                            (AppLockMonitor) ((FeatureFlagsProvider) injector).applicationComponent.appLockMonitorProvider.get();
                }
                return;
            }
        }
    }
}
