/*
 * Base for a family of screens that share one dependency-injection path. The constructor, keyed by
 * hash, casts this to the concrete screen class and passes W a listener whose number selects the
 * same screen in ActivityContextListener; when that listener fires, it calls back into
 * injectDependencies. injectDependencies, keyed by the same hash, casts the result of d() to the
 * screen's component and to FeatureFlagsProvider, then fills the screen's fields from providers on
 * that object. The injected2 flag, cleared in the constructor and set as soon as injection starts,
 * limits the work to one run per instance.
 */
package app.ui.bridge;

import app.coroutines5.ActiveDevicesComponent;
import app.coroutines5.ChangePasswordComponent;
import app.auth.ui.AuthComponent;
import app.base.BaseActivity;
import app.base.ErrorQueue;
import app.base.LoadingHandler;
import wallet.cards.actions.BuyMinutesComponent;
import app.cards4.CardHistoryComponent;
import app.cards4.CardsComponent;
import app.di.AdsManager;
import app.di.AppComponent;
import app.di.ApplicationComponent;
import app.di.FeatureFlagsProvider;
import app.compose.FacePayComponent;
import app.fares.FaresComponent;
import app.ui.handlers.BlockComponent;
import app.ui.handlers.FullPageAdComponent;
import app.ui.handlers.IptvComponent;
import app.hybrid.AppLockMonitor;
import app.intro.IntroComponent;
import app.jobs.register.JobsComponent;
import monitoring.MonitoringComponent;
import app.brivalix.ui.BrivaLixComponent;
import app.notifications.NotificationsComponent;
import parking.ParkingState;
import app.railways.RailwayComponent;
import app.remote.ParkingRepository;
import app.scooter.map.ScooterMapComponent;
import app.smsinfo.screen.SmsInfoComponent;
import splash.SplashComponent;
import app.compose2.TerminalsComponent;
import app.ui.dispatch.TicketsComponent;
import app.cards3.TopUpComponent;
import transfers.TransfersComponent;
import app.transit.MainComponent;
import app.transit.NavigationRoute;
import app.transit.ScreenMarker;

import uz.genesis.asop.AppActivity;
import uz.genesis.asop.ui.BlockActivity;
import uz.genesis.asop.ui.FullPageAdActivity;
import uz.genesis.asop.ui.IptvActivity;
import uz.genesis.asop.ui.auth.AuthActivity;
import uz.genesis.asop.ui.cards.CardHistoryActivity;
import uz.genesis.asop.ui.cards.CardsActivity;
import uz.genesis.asop.ui.eSim.ESimActivity;
import uz.genesis.asop.ui.face_pay.FacePayActivity;
import uz.genesis.asop.ui.fares.FaresActivity;
import uz.genesis.asop.ui.intro.IntroActivity;
import uz.genesis.asop.ui.jobs.JobsActivity;
import uz.genesis.asop.ui.main.MainActivity;
import uz.genesis.asop.ui.main.StationsActivity;
import uz.genesis.asop.ui.main.TopUpConfirmationActivity;
import uz.genesis.asop.ui.main.terminals.TerminalsActivity;
import uz.genesis.asop.ui.monitoring.MonitoringActivity;
import uz.genesis.asop.ui.notifications.NotificationsActivity;
import uz.genesis.asop.ui.parking.ParkingActivity;
import uz.genesis.asop.ui.payment.nfc.BrivaLixActivity;
import uz.genesis.asop.ui.railways.RailwayTicketsActivity;
import uz.genesis.asop.ui.scooters.ScooterMapActivity;
import uz.genesis.asop.ui.scooters.buy_minutes.BuyMinutesConfirmationActivity;
import uz.genesis.asop.ui.settings.ActiveDevicesActivity;
import uz.genesis.asop.ui.settings.ChangePasswordActivity;
import uz.genesis.asop.ui.sms_info.SmsInfoActivity;
import uz.genesis.asop.ui.splash.SplashScreenActivity;
import uz.genesis.asop.ui.tickets.TicketsActivity;
import uz.genesis.asop.ui.top_up.TopUpActivity;
import uz.genesis.asop.ui.transfers.TransfersActivity;

/**
 * Every subclass must call this constructor with the number of its own class, since the
 * constructor casts this to that class; a wrong number throws ClassCastException while the
 * activity is being constructed, before any listener exists.
 */
public abstract class InjectableActivity extends BaseActivity {
    /**
     * Only 0–29 is handled the same way by both switches. Any other value registers the
     * ESimActivity callback in the constructor but takes the BrivaLixActivity branch in
     * injectDependencies, whose casts then fail.
     */
    public final int hash;
    /**
     * Cleared by every constructor branch and set to true at the start of injection; this class
     * never sets it back to false, so a second injectDependencies call on the same instance does
     * nothing.
     */
    public boolean injected2;

    // Registers the injection callback of the concrete screen selected by hash.
    public InjectableActivity(int hash) {
        // Stored before the switch so that injectDependencies, which runs later from the listener,
        // makes its choice from the same number.
        this.hash = hash;
        // The number handed to the listener differs from hash from 7 on. Hash 1 to 6 pass through
        // unchanged, and hash 7 to 28 pass hash plus one because listener number 7 is its
        // AppCompat delegate case; so hash 11 (MainActivity) sends 12, which the listener casts
        // back to MainActivity.
        switch (hash) {
            case 1 -> {
                // Each branch clears injected2 in the same way before building its listener, so
                // every screen starts uninjected.
                injected2 = false;
                // The cast to RailwayTicketsActivity is evaluated here, during construction, so a
                // subclass that passes 1 but is another class fails at once rather than when the
                // context arrives.
                W(new ActivityContextListener((RailwayTicketsActivity) this, 1));
            }
            case 2 -> {
                injected2 = false;
                W(new ActivityContextListener((FacePayActivity) this, 2));
            }
            case 3 -> {
                injected2 = false;
                W(new ActivityContextListener((FaresActivity) this, 3));
            }
            case 4 -> {
                injected2 = false;
                W(new ActivityContextListener((ScooterMapActivity) this, 4));
            }
            case 5 -> {
                injected2 = false;
                W(new ActivityContextListener((BuyMinutesConfirmationActivity) this, 5));
            }
            case 6 -> {
                injected2 = false;
                W(new ActivityContextListener((IntroActivity) this, 6));
            }
            case 7 -> {
                injected2 = false;
                // First shifted case: hash 7 is AppActivity, which the listener knows as 8. From
                // here each listener number is hash plus one, up to 29 for TransfersActivity.
                W(new ActivityContextListener((AppActivity) this, 8));
            }
            case 8 -> {
                injected2 = false;
                W(new ActivityContextListener((JobsActivity) this, 9));
            }
            case 9 -> {
                injected2 = false;
                W(new ActivityContextListener((ActiveDevicesActivity) this, 10));
            }
            case 10 -> {
                injected2 = false;
                W(new ActivityContextListener((ChangePasswordActivity) this, 11));
            }
            case 11 -> {
                injected2 = false;
                W(new ActivityContextListener((MainActivity) this, 12));
            }
            case 12 -> {
                injected2 = false;
                W(new ActivityContextListener((StationsActivity) this, 13));
            }
            case 13 -> {
                injected2 = false;
                W(new ActivityContextListener((TopUpConfirmationActivity) this, 14));
            }
            case 14 -> {
                injected2 = false;
                W(new ActivityContextListener((TerminalsActivity) this, 15));
            }
            case 15 -> {
                injected2 = false;
                W(new ActivityContextListener((SmsInfoActivity) this, 16));
            }
            case 16 -> {
                injected2 = false;
                W(new ActivityContextListener((BlockActivity) this, 17));
            }
            case 17 -> {
                injected2 = false;
                W(new ActivityContextListener((FullPageAdActivity) this, 18));
            }
            case 18 -> {
                injected2 = false;
                W(new ActivityContextListener((IptvActivity) this, 19));
            }
            case 19 -> {
                injected2 = false;
                W(new ActivityContextListener((AuthActivity) this, 20));
            }
            case 20 -> {
                injected2 = false;
                W(new ActivityContextListener((MonitoringActivity) this, 21));
            }
            case 21 -> {
                injected2 = false;
                W(new ActivityContextListener((SplashScreenActivity) this, 22));
            }
            case 22 -> {
                injected2 = false;
                W(new ActivityContextListener((NotificationsActivity) this, 23));
            }
            case 23 -> {
                injected2 = false;
                W(new ActivityContextListener((TicketsActivity) this, 24));
            }
            case 24 -> {
                injected2 = false;
                W(new ActivityContextListener((ParkingActivity) this, 25));
            }
            case 25 -> {
                injected2 = false;
                W(new ActivityContextListener((TopUpActivity) this, 26));
            }
            case 26 -> {
                injected2 = false;
                W(new ActivityContextListener((CardHistoryActivity) this, 27));
            }
            case 27 -> {
                injected2 = false;
                W(new ActivityContextListener((CardsActivity) this, 28));
            }
            case 28 -> {
                injected2 = false;
                W(new ActivityContextListener((TransfersActivity) this, 29));
            }
            case 29 -> {
                injected2 = false;
                // Hash 29 alone uses the listener of the same name from app.brivalix.ui, given 0;
                // this package's listener would read 0 as ESimActivity instead.
                W(new app.brivalix.ui.ActivityContextListener((BrivaLixActivity) this, 0));
            }
            default -> {
                injected2 = false;
                // Hash 0 has no case of its own and reaches this default, giving ESimActivity the
                // listener number 0, which matches case 0 in injectDependencies.
                W(new ActivityContextListener((ESimActivity) this, 0));
            }
        }
    }

    // Injects the screen's dependencies once, taken from its activity component.
    @Override
    public void injectDependencies() {
        // Every branch follows one pattern: test and set injected2, cast d() to the screen's
        // component and then to FeatureFlagsProvider, take its applicationComponent, and call
        // get() on providers there, casting each result to the field's type. Unlike the listener
        // numbers, hash is used here without any shift, so 0 is ESimActivity, 7 is AppActivity and
        // 29 falls to the default for BrivaLixActivity.
        switch (hash) {
            // A real case here, even though the constructor reaches ESimActivity only through its
            // default branch.
            case 0 -> {
                // injected2 is set before any cast or get() runs, so if one of them throws, a
                // later call finds the flag already true and does not retry.
                if (!injected2) {
                    injected2 = true;
                    // d() must return an object that is both an ESimComponent and a
                    // FeatureFlagsProvider; if either cast fails, ClassCastException propagates
                    // with injected2 already true.
                    ApplicationComponent context = ((FeatureFlagsProvider) ((ESimComponent) d()))
                            .applicationComponent;
                    ((ESimActivity) this).appLock = (AppLockMonitor) context.appLockProvider.get();
                }
            }
            case 1 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((RailwayComponent) d()))
                            .applicationComponent;
                    // All three get() calls below read the same applicationComponent, so the lock
                    // monitor, the ErrorQueue and the AdsManager come from one component.
                    RailwayTicketsActivity activity = (RailwayTicketsActivity) this;
                    activity.appLock = (AppLockMonitor) context.appLockProvider.get();
                    activity.ticketsState = (ErrorQueue) context.errorQueueProvider.get();
                    activity.ticketRepository = (AdsManager) context.adsManagerProvider.get();
                }
            }
            // Like most branches, this one fills only appLock; the branches for 1, 7, 8, 11, 17
            // and 24 are the only ones that set more than one field.
            case 2 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((FacePayComponent) d()))
                            .applicationComponent;
                    ((FacePayActivity) this).appLock = (AppLockMonitor) context.appLockProvider.get();
                }
            }
            case 3 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((FaresComponent) d()))
                            .applicationComponent;
                    ((FaresActivity) this).appLock = (AppLockMonitor) context.appLockProvider.get();
                }
            }
            case 4 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((ScooterMapComponent) d()))
                            .applicationComponent;
                    ((ScooterMapActivity) this).appLock = (AppLockMonitor) context.appLockProvider.get();
                }
            }
            case 5 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((BuyMinutesComponent) d()))
                            .applicationComponent;
                    ((BuyMinutesConfirmationActivity) this).appLock = (AppLockMonitor) context.appLockProvider.get();
                }
            }
            case 6 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((IntroComponent) d()))
                            .applicationComponent;
                    ((IntroActivity) this).appLock = (AppLockMonitor) context.appLockProvider.get();
                }
            }
            // AppActivity is hash 7 here, though its listener number is 8; case 7 of the listener
            // never leads to this branch.
            case 7 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((AppComponent) d()))
                            .applicationComponent;
                    // Like RailwayTicketsActivity and ParkingActivity, AppActivity receives three
                    // values, the largest number any branch sets.
                    AppActivity activity = (AppActivity) this;
                    activity.appLock = (AppLockMonitor) context.appLockProvider.get();
                    // Read from loadingHandlerProvider, the same provider that JobsActivity's
                    // loadingHandler comes from.
                    activity.viewModelHolder = (LoadingHandler) context.loadingHandlerProvider.get();
                    activity.appNavigator = (ErrorQueue) context.errorQueueProvider.get();
                }
            }
            case 8 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((JobsComponent) d()))
                            .applicationComponent;
                    // JobsActivity also gets a LoadingHandler, in loadingHandler.
                    JobsActivity activity = (JobsActivity) this;
                    activity.appLock = (AppLockMonitor) context.appLockProvider.get();
                    activity.loadingHandler = (LoadingHandler) context.loadingHandlerProvider.get();
                }
            }
            case 9 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((ActiveDevicesComponent) d()))
                            .applicationComponent;
                    ((ActiveDevicesActivity) this).appLock = (AppLockMonitor) context.appLockProvider.get();
                }
            }
            case 10 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((ChangePasswordComponent) d()))
                            .applicationComponent;
                    ((ChangePasswordActivity) this).appLock = (AppLockMonitor) context.appLockProvider.get();
                }
            }
            case 11 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((MainComponent) d())).applicationComponent;
                    MainActivity activity = (MainActivity) this;
                    activity.appLock = (AppLockMonitor) context.appLockProvider.get();
                    // The adsManagerProvider read here is also read for RailwayTicketsActivity,
                    // FullPageAdActivity and ParkingActivity; whether they share one instance
                    // depends on that provider.
                    activity.stateHolder = (AdsManager) context.adsManagerProvider.get();
                }
            }
            case 12 -> {
                if (!injected2) {
                    injected2 = true;
                    // StationsActivity's component is reached through NavigationRoute, and case 13
                    // below uses ScreenMarker; both casts still need the object to be a
                    // FeatureFlagsProvider as well.
                    ApplicationComponent context = ((FeatureFlagsProvider) ((NavigationRoute) d())).applicationComponent;
                    ((StationsActivity) this).appLock = (AppLockMonitor) context.appLockProvider.get();
                }
            }
            case 13 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((ScreenMarker) d())).applicationComponent;
                    ((TopUpConfirmationActivity) this).appLock = (AppLockMonitor) context.appLockProvider.get();
                }
            }
            case 14 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((TerminalsComponent) d()))
                            .applicationComponent;
                    ((TerminalsActivity) this).appLock = (AppLockMonitor) context.appLockProvider.get();
                }
            }
            case 15 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((SmsInfoComponent) d()))
                            .applicationComponent;
                    ((SmsInfoActivity) this).appLock = (AppLockMonitor) context.appLockProvider.get();
                }
            }
            case 16 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((BlockComponent) d())).applicationComponent;
                    ((BlockActivity) this).appLock = (AppLockMonitor) context.appLockProvider.get();
                }
            }
            case 17 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((FullPageAdComponent) d()))
                            .applicationComponent;
                    FullPageAdActivity activity = (FullPageAdActivity) this;
                    activity.appLock = (AppLockMonitor) context.appLockProvider.get();
                    activity.adManager = (AdsManager) context.adsManagerProvider.get();
                }
            }
            case 18 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((IptvComponent) d())).applicationComponent;
                    ((IptvActivity) this).appLock = (AppLockMonitor) context.appLockProvider.get();
                }
            }
            case 19 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((AuthComponent) d())).applicationComponent;
                    ((AuthActivity) this).appLock = (AppLockMonitor) context.appLockProvider.get();
                }
            }
            case 20 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((MonitoringComponent) d()))
                            .applicationComponent;
                    ((MonitoringActivity) this).appLock = (AppLockMonitor) context.appLockProvider.get();
                }
            }
            case 21 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((SplashComponent) d())).applicationComponent;
                    ((SplashScreenActivity) this).appLock = (AppLockMonitor) context.appLockProvider.get();
                }
            }
            case 22 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((NotificationsComponent) d()))
                            .applicationComponent;
                    ((NotificationsActivity) this).appLock = (AppLockMonitor) context.appLockProvider.get();
                }
            }
            case 23 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((TicketsComponent) d()))
                            .applicationComponent;
                    ((TicketsActivity) this).appLock = (AppLockMonitor) context.appLockProvider.get();
                }
            }
            case 24 -> {
                if (!injected2) {
                    injected2 = true;
                    // ParkingActivity is the only branch that keeps the FeatureFlagsProvider in a
                    // variable, because it reads two things from it: applicationComponent for
                    // appLock and parkingNavigator, and settings for the repository provider.
                    FeatureFlagsProvider provider = (FeatureFlagsProvider) ((ParkingState) d());
                    ApplicationComponent context = provider.applicationComponent;
                    ParkingActivity activity = (ParkingActivity) this;
                    activity.appLock = (AppLockMonitor) context.appLockProvider.get();
                    // This is the one provider in the method taken from settings rather than from
                    // applicationComponent.
                    activity.parkingRepository = (ParkingRepository) provider.settings.parkingRepositoryProvider.get();
                    activity.parkingNavigator = (AdsManager) context.adsManagerProvider.get();
                }
            }
            case 25 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((TopUpComponent) d())).applicationComponent;
                    ((TopUpActivity) this).appLock = (AppLockMonitor) context.appLockProvider.get();
                }
            }
            case 26 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((CardHistoryComponent) d()))
                            .applicationComponent;
                    ((CardHistoryActivity) this).appLock = (AppLockMonitor) context.appLockProvider.get();
                }
            }
            case 27 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((CardsComponent) d())).applicationComponent;
                    ((CardsActivity) this).appLock = (AppLockMonitor) context.appLockProvider.get();
                }
            }
            case 28 -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((TransfersComponent) d()))
                            .applicationComponent;
                    ((TransfersActivity) this).appLock = (AppLockMonitor) context.appLockProvider.get();
                }
            }
            // Reached for hash 29 (BrivaLixActivity), whose listener is the app.brivalix.ui class;
            // the casts here need d() to be a BrivaLixComponent and this to be a BrivaLixActivity.
            default -> {
                if (!injected2) {
                    injected2 = true;
                    ApplicationComponent context = ((FeatureFlagsProvider) ((BrivaLixComponent) d()))
                            .applicationComponent;
                    ((BrivaLixActivity) this).appLock = (AppLockMonitor) context.appLockProvider.get();
                }
            }
        }
    }
}
