/*
 * Renders one of twelve item composables, selected by kind, from three untyped slots, a Boolean
 * and that kind. invoke casts the three slots to the types the chosen composable expects and calls
 * it with the stored enabled value and a fixed flag value from b3.c_2.K. The incoming change flags
 * are not used. The four constructors fill the same fields from different argument orders, so
 * callers pick one that matches the types they hold. If a slot holds the wrong type for its kind,
 * the cast in invoke throws ClassCastException.
 */
package app.coroutines2;

import android.os.Parcelable;

import com.google.mlkit.vision.core.CameraSource;

import app.cards5.ComposableScreens;
import app.core2.QrScannerScreen2;
import app.di.HomeScreenKt;
import app.parking.ParkingScreensKt;
import app.ui.flow.LoginRedirect;
import app.ui.flow.OrderComposables;
import app.ui.flow.SeatSelectionScreenKt;
import app.ui.flow.TicketsScreenKt;
import app.ui2.ConnectionButtonsKt;
import app.izzy.ui.ProblemPart;
import app.izzy.ui.IzzyComposablesKt;
import feedback.FeedbackContent2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uz.atto.android.core.models.bus_tickets.BusTicketOrder;
import uz.atto.android.core.models.railways.HistoryOrder;
import uz.atto.android.core.models.railways.TrainCar;
import uz.atto.android.core.models.stations.MetroStation;

public final class MultiActionFunction2 implements Function2 {
    /**
     * Values 0 to 10 select a specific composable; any other value renders the card list in the
     * default branch.
     */
    public final int kind;
    /**
     * The leading value for the chosen kind: a station, train car, order, painter, title, action,
     * camera source or list.
     */
    public final Object first;
    /**
     * Usually the click or result callback, but the title string in kinds 4 and 8 and an action in
     * kind 7.
     */
    public final Object second;
    /**
     * Passed in a different argument position depending on the composable called.
     */
    public final boolean enabled;
    /**
     * Usually the modifier, but a LoginRedirect in kind 4 and a Function0 in kinds 7, 8 and 10.
     */
    public final Object third;

    /**
     * The changed argument is accepted but not stored, and kind comes second here even though it
     * is the first field.
     */
    public MultiActionFunction2(int changed, int kind, Object first, Object second, Object third, boolean enabled) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (kind) {
            case 0: {
                MetroStation metroStation = (MetroStation) this.first;
                Function1 onClick = (Function1) this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                int flags = b3.c_2.K(1);
                // Kinds 0, 1, 5 and 9 pass an extra trailing 0 after the flags; the other kinds do
                // not.
                MetroStationComponents.StationItem(metroStation, onClick, modifier, this.enabled, composer, flags, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                TrainCar trainCar = (TrainCar) this.first;
                Function0 onClick = (Function0) this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                int flags = b3.c_2.K(1);
                SeatSelectionScreenKt.TrainCarItem(trainCar, onClick, modifier, this.enabled, composer, flags, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                BusTicketOrder busTicketOrder = (BusTicketOrder) this.first;
                Function1 onClick = (Function1) this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                int flags = b3.c_2.K(1);
                // In kinds 2 and 3, enabled is passed before the modifier, unlike kinds 0 and 1.
                OrderComposables.FenraFenItem(busTicketOrder, onClick, this.enabled, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                HistoryOrder historyOrder = (HistoryOrder) this.first;
                Function1 onClick = (Function1) this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                int flags = b3.c_2.K(1);
                OrderComposables.TrainOrderItem(historyOrder, onClick, this.enabled, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) this.first;
                String title = (String) this.second;
                LoginRedirect loginRedirect = (LoginRedirect) this.third;
                int flags = b3.c_2.K(7);
                // Kinds 4 and 8 supply RowScopeInstance.INSTANCE as the row receiver and build
                // their flags from 7, not 1.
                TicketsScreenKt.TabItem(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, painter, title, this.enabled, loginRedirect, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                ProblemPart problemPart = (ProblemPart) this.first;
                Function1 onClick = (Function1) this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                int flags = b3.c_2.K(1);
                // Here enabled is the first argument, ahead of the part itself.
                IzzyComposablesKt.DamagedPartItem(this.enabled, problemPart, onClick, modifier, composer, flags, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                String title = (String) this.first;
                Function0 onClick = (Function0) this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                int flags = b3.c_2.K(3079);
                // Only this kind builds its flags from 3079.
                HomeScreenKt.CheckableItem(title, this.enabled, onClick, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                Function0 firstAction = (Function0) this.first;
                Function0 secondAction = (Function0) this.second;
                Function0 thirdAction = (Function0) this.third;
                int flags = b3.c_2.K(1);
                // The three Function0 slots are passed in field order: first, then second, then
                // third.
                ConnectionButtonsKt.ConnectionButtons(this.enabled, firstAction, secondAction, thirdAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) this.first;
                String title = (String) this.second;
                Function0 onClick = (Function0) this.third;
                int flags = b3.c_2.K(7);
                ParkingScreensKt.TabButton(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, painter, title, this.enabled, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                String title = (String) this.first;
                Function1 onClick = (Function1) this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                int flags = b3.c_2.K(1);
                FeedbackContent2.optionChip(title, this.enabled, onClick, modifier, composer, flags, 0);
                return Unit.INSTANCE;
            }
            case 10: {
                CameraSource cameraSource = (CameraSource) this.first;
                Function1 onResult = (Function1) this.second;
                Function0 onClose = (Function0) this.third;
                int flags = b3.c_2.K(1);
                // enabled goes between the camera source and the result callback.
                QrScannerScreen2.showQrScanner(cameraSource, this.enabled, onResult, onClose, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) this.first;
                Function1 onClick = (Function1) this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                int flags = b3.c_2.K(3073);
                // Kinds outside 0 to 10 cast first to a List, so a non-list value in first makes
                // this cast throw; the flags here are built from 3073.
                ComposableScreens.CardList(list, onClick, this.enabled, modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes the item as a Parcelable, with a function and a Modifier, and fills first, second and
     * third in that order.
     */
    public MultiActionFunction2(Parcelable parcelable, kotlin.Function function, androidx.compose.ui.Modifier modifier, boolean enabled, int changed, int kind) {
        this.kind = kind;
        this.first = parcelable;
        this.second = function;
        this.third = modifier;
        this.enabled = enabled;
    }

    /**
     * Same field mapping as the next constructor, but with enabled second rather than first.
     */
    public MultiActionFunction2(Object first, boolean enabled, kotlin.Function function, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.enabled = enabled;
        this.second = function;
        this.third = third;
    }

    /**
     * Takes enabled first; the other arguments go to first, second and third in order.
     */
    public MultiActionFunction2(boolean enabled, Object first, kotlin.Function function, Object third, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.first = first;
        this.second = function;
        this.third = third;
    }
}
