/*
 * Turns the AndroidX context-available callback into per-screen setup. One listener class serves
 * many activities, and the number stored with each activity picks the concrete class it is cast to
 * before that activity's injectDependencies runs. InjectableActivity creates these listeners in
 * its constructor and passes them to W, so the chosen step runs once the activity's context
 * becomes available.
 */
package app.ui.bridge;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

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

public final class ActivityContextListener implements OnContextAvailableListener {
    /**
     * Stored as AppCompatActivity and cast only inside onContextAvailable, so a number that does
     * not match the activity's real class throws ClassCastException when the callback fires, not
     * when the listener is built.
     */
    public final AppCompatActivity target;
    // Selects which activity's callback runs; 7 restores the AppCompat delegate state.
    public final int hash;

    public ActivityContextListener(AppCompatActivity target, int hash) {
        this.hash = hash;
        this.target = target;
    }

    /**
     * The context argument is not read; everything goes through target. For screens that extend
     * InjectableActivity and keep its override, injectDependencies is guarded by injected2, so a
     * repeated callback does not inject a second time.
     */
    @Override
    public void onContextAvailable(Context context) {
        // Numbers 0 to 6 and 8 to 28 each name one screen; for example, 12 casts to MainActivity.
        // InjectableActivity passes its own hash plus one from 7 upward, so its MainActivity hash
        // 11 arrives here as 12.
        switch (hash) {
            case 0 -> ((ESimActivity) target).injectDependencies();
            case 1 -> ((RailwayTicketsActivity) target).injectDependencies();
            case 2 -> ((FacePayActivity) target).injectDependencies();
            case 3 -> ((FaresActivity) target).injectDependencies();
            case 4 -> ((ScooterMapActivity) target).injectDependencies();
            case 5 -> ((BuyMinutesConfirmationActivity) target).injectDependencies();
            case 6 -> ((IntroActivity) target).injectDependencies();
            case 7 -> {
                // This case needs no activity cast and works on any AppCompatActivity. The state
                // saved under the "androidx:appcompat" key is handed to the delegate only after
                // installViewFactory() has run on it.
                AppCompatActivity host = target;
                AppCompatDelegate delegate = host.getDelegate();
                delegate.installViewFactory();
                // consumeRestoredStateForKey returns null on a fresh start and on any later call
                // for the same key, so the delegate receives the saved bundle at most once.
                delegate.onCreate(host.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
            }
            case 8 -> ((AppActivity) target).injectDependencies();
            case 9 -> ((JobsActivity) target).injectDependencies();
            case 10 -> ((ActiveDevicesActivity) target).injectDependencies();
            case 11 -> ((ChangePasswordActivity) target).injectDependencies();
            case 12 -> ((MainActivity) target).injectDependencies();
            case 13 -> ((StationsActivity) target).injectDependencies();
            case 14 -> ((TopUpConfirmationActivity) target).injectDependencies();
            case 15 -> ((TerminalsActivity) target).injectDependencies();
            case 16 -> ((SmsInfoActivity) target).injectDependencies();
            case 17 -> ((BlockActivity) target).injectDependencies();
            case 18 -> ((FullPageAdActivity) target).injectDependencies();
            case 19 -> ((IptvActivity) target).injectDependencies();
            case 20 -> ((AuthActivity) target).injectDependencies();
            case 21 -> ((MonitoringActivity) target).injectDependencies();
            case 22 -> ((SplashScreenActivity) target).injectDependencies();
            case 23 -> ((NotificationsActivity) target).injectDependencies();
            case 24 -> ((TicketsActivity) target).injectDependencies();
            case 25 -> ((ParkingActivity) target).injectDependencies();
            case 26 -> ((TopUpActivity) target).injectDependencies();
            case 27 -> ((CardHistoryActivity) target).injectDependencies();
            case 28 -> ((CardsActivity) target).injectDependencies();
            // Every value outside 0 to 28 lands here, including 29, which InjectableActivity sends
            // for TransfersActivity; paired with any other activity, the cast throws.
            default -> ((TransfersActivity) target).injectDependencies();
        }
    }
}
