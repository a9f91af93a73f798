/*
 * Re-invokes one of two screen composables with arguments captured at construction. Each
 * constructor fixes $kind and fills the shared fields with its own types: kind 0 holds car-detail
 * state and calls CarDetailScreen.DetailContent, and kind 1 holds a terminal list with map and
 * camera objects and calls TerminalMapScreenKt.TerminalsClusterMap. Field names such as onCopy or
 * clipboard do not describe what they hold; the constructor used decides their types.
 */
package app.coroutines4;

import app.compose2.TerminalMapScreenKt;
import app.compose3.ScreenStyle;
import app.dispatch2.ComposeUtils;
import app.dispatch2.Composer;
import app.dispatch3.CarDetails;
import app.dispatch3.CarDetailsActions;
import app.dispatch3.CardDetailsState;
import app.text.saver.TextStyle;
import camera.CameraController;
import graphics.AmountFormat;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import maps.MapOptions;
import modifiers.Modifier;
import state.UiState;

public final class ScreenContentLambda implements Function2 {
    public final Object $items;
    public final Object $onDismiss;
    public final Object $onPaste;
    public final Object $onCopy;
    public final boolean $enabled;
    public final Object $clipboard;
    public final Modifier $modifier;
    public final Object $onCut;
    public final Object $focusRequester;
    public final int $changed;
    public final Object $onSelectAll;
    /**
     * Set by each constructor to 0 or 1; invoke treats any non-zero value as the map case.
     */
    public final int $kind;

    /**
     * Stores onCopy as a ScreenStyle, onPaste as an AuthState, onSelectAll as a CardDetailsState
     * and so on; the casts in case 0 depend on this mapping.
     */
    public ScreenContentLambda(CarDetails items, Modifier modifier, boolean enabled, ScreenStyle onCopy, TextStyle onCut, AuthState onPaste, CardDetailsState onSelectAll, AmountFormat onDismiss, CarDetailsActions clipboard, UiState focusRequester, int changed) {
        this.$kind = 0;
        this.$items = items;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$onCopy = onCopy;
        this.$onCut = onCut;
        this.$onPaste = onPaste;
        this.$onSelectAll = onSelectAll;
        this.$onDismiss = onDismiss;
        this.$clipboard = clipboard;
        this.$focusRequester = focusRequester;
        this.$changed = changed;
    }

    /**
     * Stores the three Function0 and two Function1 callbacks in onCopy through onDismiss, matching
     * the casts in the default branch.
     */
    public ScreenContentLambda(List list, Function0 onCopy, Function0 onCut, Function0 onPaste, Function1 onSelectAll, Function1 onDismiss, boolean enabled, MapOptions clipboard, CameraController focusRequester, Modifier modifier, int changed) {
        this.$kind = 1;
        this.$items = list;
        this.$onCopy = onCopy;
        this.$onCut = onCut;
        this.$onPaste = onPaste;
        this.$onSelectAll = onSelectAll;
        this.$onDismiss = onDismiss;
        this.$enabled = enabled;
        this.$clipboard = clipboard;
        this.$focusRequester = focusRequester;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each branch's casts match the constructor that set the kind, so they succeed for objects
        // built here; p1 is still unboxed and fails on a null or non-Integer value.
        switch (this.$kind) {
            case 0: {
                CarDetails items = (CarDetails) this.$items;
                ScreenStyle onCopy = (ScreenStyle) this.$onCopy;
                TextStyle onCut = (TextStyle) this.$onCut;
                AuthState onPaste = (AuthState) this.$onPaste;
                CardDetailsState cardDetailsState = (CardDetailsState) this.$onSelectAll;
                AmountFormat amountFormat = (AmountFormat) this.$onDismiss;
                CarDetailsActions clipboard = (CarDetailsActions) this.$clipboard;
                UiState focusRequester = (UiState) this.$focusRequester;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // The stored changed bits are or-ed with 1 before updateChanged, e.g. a stored 6
                // becomes 7; p1's value plays no part.
                int changedValue2 = ComposeUtils.updateChanged(this.$changed | 1);
                // Arguments follow the detail screen's parameter order, which differs from the
                // field order: modifier and enabled come second and third.
                CarDetailScreen.DetailContent(items, this.$modifier, this.$enabled, onCopy, onCut, onPaste, cardDetailsState, amountFormat, clipboard, focusRequester, composer, changedValue2);
                return Unit.INSTANCE;
            }
            default: {
                List items = (List) this.$items;
                Function0 onCopy = (Function0) this.$onCopy;
                Function0 onCut = (Function0) this.$onCut;
                Function0 onPaste = (Function0) this.$onPaste;
                Function1 onSelectAll = (Function1) this.$onSelectAll;
                Function1 onDismiss = (Function1) this.$onDismiss;
                MapOptions clipboard = (MapOptions) this.$clipboard;
                CameraController focusRequester = (CameraController) this.$focusRequester;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int changedValue = ComposeUtils.updateChanged(this.$changed | 1);
                // Here modifier goes last, after the camera controller, unlike the detail call.
                TerminalMapScreenKt.TerminalsClusterMap(items, onCopy, onCut, onPaste, onSelectAll, onDismiss, this.$enabled, clipboard, focusRequester, this.$modifier, composer, changedValue);
                return Unit.INSTANCE;
            }
        }
    }
}
