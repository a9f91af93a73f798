/*
 * Item content for a lazy list. Given the item scope, an index, a composer and a changed mask, it
 * draws the list element at that index: a SeatClass row for kind 0 and a TrainInfo card for any
 * other kind. Each element gets a click action built from the selection callback, the element and
 * the navigator, kept in the composer's remembered slot and rebuilt only when one of those three
 * changes.
 */
package app.ui.flow;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.dispatch2.ComposerConstants;
import app.dispatch2.UiComposer;
import app.dispatch2.UiComposerImpl;
import app.functions.ComposableFunction;
import app.modifier.ViewModifierCompanion;
import app.navigation.NavigationHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import uz.atto.android.core.models.railways.SeatClass;
import uz.atto.android.core.models.railways.TrainInfo;

public final class SeatClassListContent implements ComposableFunction {
    public final int kind;
    /**
     * Read by position, so the index passed to invoke must lie inside the list; elements must be
     * SeatClass for kind 0 and TrainInfo otherwise.
     */
    public final List seatClasses;
    public final Function1 onSeatClassSelected;
    public final NavigationHelper navigator;

    public SeatClassListContent(List seatClasses, Function1 onSeatClassSelected, NavigationHelper navigator, int kind) {
        this.kind = kind;
        this.seatClasses = seatClasses;
        this.onSeatClassSelected = onSeatClassSelected;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope items = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        UiComposer composer = (UiComposer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i2;
        switch (this.kind) {
            case 0: {
                // When the bits in 6 are clear, they are filled with 4 if the composer reports the
                // scope changed and with 2 otherwise.
                if ((intValue2 & 6) == 0) {
                    i2 = (((UiComposerImpl) composer).changed(items) ? 4 : 2) | intValue2;
                } else {
                    i2 = intValue2;
                }
                // In the same way, the bits in 48 record the index: 32 if changedInt reports a
                // change, 16 if not.
                if ((intValue2 & 48) == 0) {
                    i2 |= ((UiComposerImpl) composer).changedInt(intValue) ? 32 : 16;
                }
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // (i2 & 147) equals 146 only when bits 2, 16 and 128 are set and bit 1 is clear,
                // and then the second argument is false; for example i2 = 18 masks to 18, so it is
                // true.
                if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
                    SeatClass seatClass = (SeatClass) this.seatClasses.get(intValue);
                    // Each branch opens a replace group with its own constant key and closes it
                    // with end(false) before returning.
                    composerImpl.startReplaceGroup(114304031);
                    Function1 function1 = this.onSeatClassSelected;
                    // The non-short-circuit | evaluates all three checks on every pass, even after
                    // one has reported a change.
                    boolean z16 = composerImpl.changed(function1) | composerImpl.changedInstance(seatClass) | composerImpl.changedInstance(this.navigator);
                    Object p16 = composerImpl.rememberedValue();
                    // On EMPTY or any change a new SelectResultLambda of kind 0 is stored;
                    // otherwise the earlier instance is reused, so its identity holds across
                    // recompositions.
                    if (z16 || p16 == ComposerConstants.EMPTY) {
                        p16 = new SelectResultLambda(function1, seatClass, this.navigator, 0);
                        composerImpl.updateRememberedValue(p16);
                    }
                    // null fills SeatClassItem's third parameter, and a constant 0 is passed as
                    // its flags.
                    SeatClassScreens.SeatClassItem(seatClass, (Function0) p16, null, composerImpl, 0);
                    composerImpl.end(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                if ((intValue2 & 6) == 0) {
                    i2 = (((UiComposerImpl) composer).changed(items) ? 4 : 2) | intValue2;
                } else {
                    i2 = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    i2 |= ((UiComposerImpl) composer).changedInt(intValue) ? 32 : 16;
                }
                UiComposerImpl composerImpl2 = (UiComposerImpl) composer;
                if (composerImpl2.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
                    // The default branch reads the same list as TrainInfo, so a SeatClass list
                    // used with a non-zero kind fails this cast.
                    TrainInfo trainInfo = (TrainInfo) this.seatClasses.get(intValue);
                    composerImpl2.startReplaceGroup(-820528745);
                    Function1 function12 = this.onSeatClassSelected;
                    boolean i7 = composerImpl2.changed(function12) | composerImpl2.changedInstance(trainInfo) | composerImpl2.changedInstance(this.navigator);
                    Object p17 = composerImpl2.rememberedValue();
                    if (i7 || p17 == ComposerConstants.EMPTY) {
                        // Kind 1 of SelectResultLambda pairs the train with the selection callback
                        // and the navigator.
                        p17 = new SelectResultLambda(function12, trainInfo, this.navigator, 1);
                        composerImpl2.updateRememberedValue(p17);
                    }
                    // The card gets a modifier built from ViewModifierCompanion.DEFAULT with fixed
                    // arguments, and constant flags 384 and 0 rather than values derived from i2.
                    TicketScreensKt.TrainInfoCard(trainInfo, (Function0) p17, androidx.compose.foundation.layout.a_2.p(ViewModifierCompanion.DEFAULT, 0.0F, 8, 1), composerImpl2, 384, 0);
                    composerImpl2.end(false);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
