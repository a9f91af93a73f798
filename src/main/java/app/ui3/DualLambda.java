/*
 * Holds one deferred call to one of two composable functions and replays it when invoked with a
 * NeedVerificationEvent and a boxed Integer. Each constructor picks a target by fixing kind, and
 * fills the generic slots first through eighth with that target's arguments. invoke switches on
 * kind, casts the slots back to the types its constructor stored, and forwards them with adjusted
 * change flags. The Integer argument is unboxed but its value is not used.
 */
package app.ui3;

import app.amount.AmountState;
import app.common.LazyLayoutComposable;
import app.compose4.ItemPadding;
import app.compose4.ListSpacing;
import app.compose4.PaddingValues;
import app.detection.DetectionResult;
import app.dispatch2.ComposeUtils;
import app.dispatch2.NeedVerificationEvent;
import app.events.EventBus;
import app.items.ItemsState;
import app.layout.Alignment2;
import app.layout.Modifier;
import app.layout.VerticalAlignment;
import app.scanner.codec.ButtonColorsHolder;
import app.text.saver.TextStyle;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ee_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lazylist.DatePickerState;

public final class DualLambda implements Function2 {
    /**
     * Fixed per constructor: 0 routes to ee_2.a, 1 routes to
     * LazyLayoutComposable.renderLazyListItem; nothing else assigns it.
     */
    public final int kind;
    /**
     * first through eighth are shared slots whose meaning depends on kind, so code reading them
     * must cast according to kind; for example, third is a Function2 when kind is 0 and a
     * DetectionResult when kind is 1.
     */
    public final Object first;
    public final Modifier scope;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean enabled;
    public final boolean visible;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final PaddingValues theme;
    /**
     * Raw flags captured at construction; invoke ORs 1 into changed before converting it, while
     * changedMask is converted unaltered and defaultMask is passed through untouched.
     */
    public final int changed;
    public final int changedMask;
    public final int defaultMask;

    /**
     * Builds the kind 0 call, storing arguments in the order ee_2.a later receives them, with
     * scope, theme, enabled, visible and the three masks in their named fields.
     */
    public DualLambda(Function0 function0, Modifier modifier, String str, Function2 function2, Function2 function22, boolean enabled, boolean visible, TextStyle textStyle, EventBus eventBus, AmountState amountState, ButtonColorsHolder buttonColorsHolder, PaddingValues paddingValues, int changed, int changedMask, int defaultMask) {
        this.kind = 0;
        this.first = function0;
        this.scope = modifier;
        this.second = str;
        this.third = function2;
        this.fourth = function22;
        this.enabled = enabled;
        this.visible = visible;
        this.fifth = textStyle;
        this.sixth = eventBus;
        this.seventh = amountState;
        this.eighth = buttonColorsHolder;
        this.theme = paddingValues;
        this.changed = changed;
        this.changedMask = changedMask;
        this.defaultMask = defaultMask;
    }

    /**
     * Builds the kind 1 call; it binds modifier and paddingValues to the same scope and theme
     * fields as the other constructor, so invoke reads those fields without casting.
     */
    public DualLambda(Modifier modifier, DatePickerState datePickerState, PaddingValues paddingValues, boolean enabled, ItemsState itemsState, boolean visible, DetectionResult detectionResult, VerticalAlignment verticalAlignment, ListSpacing listSpacing, Alignment2 alignment2, ItemPadding itemPadding, Function1 function1, int changed, int changedMask, int defaultMask) {
        this.kind = 1;
        this.scope = modifier;
        this.first = datePickerState;
        this.theme = paddingValues;
        this.enabled = enabled;
        this.second = itemsState;
        this.visible = visible;
        this.third = detectionResult;
        this.fourth = verticalAlignment;
        this.fifth = listSpacing;
        this.sixth = alignment2;
        this.seventh = itemPadding;
        this.eighth = function1;
        this.changed = changed;
        this.changedMask = changedMask;
        this.defaultMask = defaultMask;
    }

    /**
     * Every path returns Unit.INSTANCE once the target composable has returned; a non-Integer or
     * null obj2 throws before the target is reached.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.first;
                String str = (String) this.second;
                Function2 function2 = (Function2) this.third;
                Function2 function22 = (Function2) this.fourth;
                TextStyle textStyle = (TextStyle) this.fifth;
                EventBus eventBus = (EventBus) this.sixth;
                AmountState amountState = (AmountState) this.seventh;
                ButtonColorsHolder buttonColorsHolder = (ButtonColorsHolder) this.eighth;
                // obj must be a NeedVerificationEvent, or this cast throws ClassCastException.
                NeedVerificationEvent dispatchNeedVerificationEvent = (NeedVerificationEvent) obj;
                ((Integer) obj2).intValue();
                // With changed set to 6, the value converted here is 6 | 1 = 7; the low bit is
                // always set, whatever was captured.
                int interestLevel = ComposeUtils.updateChangedFlags(this.changed | 1);
                int updatedMask = ComposeUtils.updateChangedFlags(this.changedMask);
                ee_2.a(function0, this.scope, str, function2, function22, this.enabled, this.visible, textStyle, eventBus, amountState, buttonColorsHolder, this.theme, dispatchNeedVerificationEvent, interestLevel, updatedMask, this.defaultMask);
                return Unit.INSTANCE;
            // Reached for kind 1, the only other value any constructor assigns, so these casts
            // match what the second constructor stored.
            default:
                DatePickerState datePickerState = (DatePickerState) this.first;
                ItemsState state = (ItemsState) this.second;
                DetectionResult item = (DetectionResult) this.third;
                VerticalAlignment alignment = (VerticalAlignment) this.fourth;
                ListSpacing spacing = (ListSpacing) this.fifth;
                Alignment2 horizontalAlignment = (Alignment2) this.sixth;
                ItemPadding padding = (ItemPadding) this.seventh;
                Function1 content = (Function1) this.eighth;
                NeedVerificationEvent dispatchNeedVerificationEvent2 = (NeedVerificationEvent) obj;
                ((Integer) obj2).intValue();
                int interestLevel2 = ComposeUtils.updateChangedFlags(this.changed | 1);
                int updatedMask2 = ComposeUtils.updateChangedFlags(this.changedMask);
                // Argument order follows the second constructor's parameter list, with the event
                // and the two converted flag words inserted before defaultMask.
                LazyLayoutComposable.renderLazyListItem(this.scope, datePickerState, this.theme, this.enabled, state, this.visible, item, alignment, spacing, horizontalAlignment, padding, content, dispatchNeedVerificationEvent2, interestLevel2, updatedMask2, this.defaultMask);
                return Unit.INSTANCE;
        }
    }
}
