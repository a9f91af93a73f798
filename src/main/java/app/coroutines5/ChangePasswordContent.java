/*
 * Builds the change-password activity's Compose content, with variant 0 providing the theme from
 * the activity's theme flow around a variant 1 instance of this class. Variant 1 keeps a password
 * MutableState across recompositions and collects the view model's loading and error streams. It
 * registers three stored effect lambdas through ComposeUtils.f, one keyed by the error list and
 * two keyed by Unit. It then lays out a scaffold whose content lambda shares the password state
 * with ChangePasswordEffect, and finally passes the loading value to ToggleSection.ShowToggle.
 */
package app.coroutines5;

import app.compose.ComposeLambda;
import app.compose4.Boxing2;
import app.coroutines.StateMachineLambda;
import app.coroutines4.SuspendActionLambda;
import app.dispatch2.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.dispatch2.ComposerConstants;
import app.dispatch2.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.theme.AppThemeKt;
import app.ui5.MaterialComposablesKt;
import app.ui.ToggleSection;
import androidx.compose.material.Colors;
import app.ui5.ColorSchemeLocal;
import androidx.compose.material.ScaffoldState;
import app.ui5.ScaffoldContent;

import app.colors.ColorsProvider;

import graphics.ColorUtils;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import app.http2.ModifierCompanion;

import state.StateHelpers;

import uz.genesis.asop.ui.settings.ChangePasswordActivity;

public final class ChangePasswordContent implements Function2 {
    public final int variant;
    public final ChangePasswordActivity this$0;

    public ChangePasswordContent(ChangePasswordActivity changePasswordActivity, int variant) {
        this.variant = variant;
        this.this$0 = changePasswordActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                int stable = ChangePasswordActivity.$stable;
                // Low two bits equal to 2 let shouldExecute allow skipping, in which case skipToGroupEnd() skips the group.
                boolean shouldCompose = (changed & 3) != 2;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    ChangePasswordActivity changePasswordActivity = this.this$0;
                    // The themed content is a variant 1 instance of this class passed through
                    // ComposableLambdas.e, so the theme wraps everything variant 1 draws; the
                    // theme value comes from StateHelpers.b applied to the theme flow.
                    AppThemeKt.ProvideTheme((ColorsProvider) StateHelpers.b(changePasswordActivity.getThemeState().getThemeFlow(), null, composerImpl, 0, 7).getValue(), (kotlin.jvm.functions.Function2) ComposableLambdas.e(-1138312844, new ChangePasswordContent(changePasswordActivity, 1), composerImpl), composerImpl, 48, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                int stable2 = ChangePasswordActivity.$stable;
                boolean shouldCompose2 = (changed2 & 3) != 2;
                Composer composerImpl2 = composer2;
                if (composerImpl2.shouldExecute(shouldCompose2, 1 & changed2)) {
                    // dialogHost serves twice: as the scaffold's state and as a key input for the
                    // messages effect, so a different ScaffoldState rebuilds that effect.
                    ScaffoldState dialogHost = ScaffoldContent.d(composerImpl2);
                    // Each rememberedValue() and updateRememberedValue pair reads, then fills, the next stored slot; reordering
                    // these blocks changes which value each one reads back.
                    Object passwordState = composerImpl2.rememberedValue();
                    Object emptyMarker = ComposerConstants.a;
                    if (passwordState == emptyMarker) {
                        // The password starts as the empty string; it is created only on first
                        // composition, and the stored value, read back as MutableState, survives
                        // later passes.
                        passwordState = ComposeUtils.y("");
                        composerImpl2.updateRememberedValue(passwordState);
                    }
                    MutableState mutableState = (MutableState) passwordState;
                    ChangePasswordActivity changePasswordActivity2 = this.this$0;
                    State loadingState = StateHelpers.b(changePasswordActivity2.getViewModel().getLoadingState(), null, composerImpl2, 0, 7);
                    State messagesState = StateHelpers.b(changePasswordActivity2.getViewModel().getErrors(), null, composerImpl2, 0, 7);
                    // messages is the current error list and becomes the key value for the first
                    // ComposeUtils.f call, so a new list gives that call a different key.
                    List messages = (List) messagesState.getValue();
                    // Non-short-circuit | makes both changed calls always run, keeping the stored-slot
                    // reads in a fixed order.
                    boolean stateChanged = composerImpl2.changed(messagesState) | composerImpl2.changed(dialogHost);
                    boolean activityChanged = composerImpl2.changedInstance(changePasswordActivity2);
                    Object messagesEffect = composerImpl2.rememberedValue();
                    // The effect lambda is rebuilt when messagesState, dialogHost or the activity
                    // instance changes, or on first composition; it captures dialogHost, the
                    // activity and messagesState.
                    if (stateChanged || activityChanged || messagesEffect == emptyMarker) {
                        StateMachineLambda stateMachineLambda = new StateMachineLambda(dialogHost, changePasswordActivity2, messagesState, null, 24);
                        composerImpl2.updateRememberedValue(stateMachineLambda);
                        messagesEffect = stateMachineLambda;
                    }
                    ComposeUtils.f(composerImpl2, messages, (Function2) messagesEffect);
                    // Unit.INSTANCE is the key for the next two ComposeUtils.f calls and never
                    // differs between passes, so only a changed activity instance replaces their
                    // lambdas.
                    Unit unit = Unit.INSTANCE;
                    boolean activityChanged2 = composerImpl2.changedInstance(changePasswordActivity2);
                    Object actionEffect = composerImpl2.rememberedValue();
                    if (activityChanged2 || actionEffect == emptyMarker) {
                        actionEffect = new SuspendActionLambda(changePasswordActivity2, null, 9);
                        composerImpl2.updateRememberedValue(actionEffect);
                    }
                    ComposeUtils.f(composerImpl2, unit, (Function2) actionEffect);
                    boolean activityChanged3 = composerImpl2.changedInstance(changePasswordActivity2);
                    Object passwordEffect = composerImpl2.rememberedValue();
                    if (activityChanged3 || passwordEffect == emptyMarker) {
                        // ChangePasswordEffect and the scaffold's ComposeLambda receive the same
                        // mutableState, so both work on one password value.
                        passwordEffect = new ChangePasswordEffect(changePasswordActivity2, mutableState, null, 0);
                        composerImpl2.updateRememberedValue(passwordEffect);
                    }
                    ComposeUtils.f(composerImpl2, unit, (Function2) passwordEffect);
                    long background = MaterialComposablesKt.b((Colors) composerImpl2.consume(ColorSchemeLocal.a));
                    ModifierCompanion modifier = ModifierCompanion.a;
                    Shape shape = ColorUtils.defaultShape;
                    // The background from the current Colors and ColorUtils.defaultShape are
                    // applied through androidx.compose.foundation.a_2.b and then wrapped by
                    // Boxing2.k and Boxing2.g before the scaffold gets the modifier, dialogHost
                    // and DefaultLoadingHandler.content.
                    ScaffoldContent.a(Boxing2.g(Boxing2.k(androidx.compose.foundation.a_2.b(modifier, background, shape))), dialogHost, null, null, DefaultLoadingHandler.content, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdas.e(-2102327118, new ComposeLambda(7, changePasswordActivity2, mutableState), composerImpl2), composerImpl2, 24576, 131052);
                    // ShowToggle runs after the scaffold in the same group and receives the
                    // current loading value cast to Boolean.
                    ToggleSection.ShowToggle((Boolean) loadingState.getValue(), null, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
