/*
 * Navigation destination body. Each time the route is composed, invoke hands its scope, back-stack
 * entry and flags to InteropUtils.validateArgs along with their parameter names. It then calls
 * vd_2.e with the captured NavController, boolean and six lambdas.
 */
package app.di;

import com.google.android.gms.internal.mlkit_vision_face_bundled.vd_2;

import actionmode.InteropUtils;

import androidx.compose.animation.AnimatedContentScope;

import androidx.compose.runtime.Composer;

import app.functions.ComposableFunction;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableRoute implements ComposableFunction {
    public final Function0 $content$delegate;
    public final NavController navigator;
    public final boolean header;
    public final Function0 $footer$delegate;
    public final Function0 $leading$delegate;
    public final Function0 $background$delegate;
    public final Function0 $topBar$delegate;
    public final Function0 $trailing$delegate;

    public ComposableRoute(Function0 function0, NavController navController, boolean z, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06) {
        this.$content$delegate = function0;
        this.navigator = navController;
        this.header = z;
        this.$footer$delegate = function02;
        this.$leading$delegate = function03;
        this.$background$delegate = function04;
        this.$topBar$delegate = function05;
        this.$trailing$delegate = function06;
    }

    @Override // app.functions.ComposableFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The four arguments are cast in order to scope, back-stack entry, Composer and Integer
        // flags. A value of another type throws ClassCastException.
        AnimatedContentScope composableOwner = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        InteropUtils.validateArgs((Integer) obj4, composableOwner, "$this$composable", navBackStackEntry, "it");
        // The null Modifier and 0 flags fill the two slots that ComposableDialog fills with its
        // stored Modifier and computed flags. Both classes reach vd_2.e with eight captured values
        // first, then Modifier, Composer and flags.
        vd_2.e(this.$content$delegate, this.navigator, this.header, this.$footer$delegate, this.$leading$delegate, this.$background$delegate, this.$topBar$delegate, this.$trailing$delegate, null, composer, 0);
        return Unit.INSTANCE;
    }
}
