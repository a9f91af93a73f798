/*
 * Route body that shows BackHandlerContent with the stored allowBack, showTopBar and onBack
 * values. It also passes a remembered Function0 bound to popBackStack on the stored NavController.
 */
package app.di;

import app.coroutines2.DispatchAction;

import actionmode.InteropUtils;

import androidx.compose.animation.AnimatedContentScope;

import androidx.compose.runtime.Composer;
import app.dispatch2.ComposerConstants;

import app.functions.ComposableFunction;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.ui2.BackHandlerContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PopBackStackRoute implements ComposableFunction {
    public final boolean allowBack;
    public final Function1 onBack;
    public final NavController navigator;
    public final boolean showTopBar;

    public PopBackStackRoute(boolean z, boolean z2, Function1 function1, NavController navController) {
        this.allowBack = z;
        this.showTopBar = z2;
        this.onBack = function1;
        this.navigator = navController;
    }

    @Override // app.functions.ComposableFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composableOwner = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        InteropUtils.validateArgs((Integer) obj4, composableOwner, "$this$composable", navBackStackEntry, "it");
        Composer composerImpl = (Composer) composer;
        NavController navController = this.navigator;
        // The action is rebuilt only on first composition (EMPTY) or when the composer reports a
        // different NavController than last time. Otherwise the stored DispatchAction is reused,
        // so BackHandlerContent gets a stable Function0 across recompositions.
        boolean changed = composerImpl.changed(navController);
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == ComposerConstants.EMPTY) {
            // The action names popBackStack with its JVM descriptor ()Z, a method taking no
            // arguments and returning boolean, on the captured controller.
            DispatchAction dispatchAction = new DispatchAction(0, navController, NavController.class, "popBackStack", "popBackStack()Z", 8, 14);
            composerImpl.updateRememberedValue(dispatchAction);
            rememberedValue = dispatchAction;
        }
        BackHandlerContent.show(this.allowBack, this.showTopBar, this.onBack, (Function0) rememberedValue, composerImpl, 0);
        return Unit.INSTANCE;
    }
}
