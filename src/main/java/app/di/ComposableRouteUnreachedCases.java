package app.di;

import com.google.android.gms.internal.mlkit_vision_face_bundled.vd_2;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

// ComposableRoute's body (the settings nav host's Menu2 destination, NavHostRoutes' DateContent):
// only NavHostBuilder builds the route, and only AddVisaCardBlock builds that, which nothing in the
// app builds; it names the menu screen vd_2.e, found nowhere under any name. Moved here unchanged;
// this file stays out of the build (build/excluded.txt).
final class ComposableRouteUnreachedCases {
    public Function0 $content$delegate;
    public NavController navigator;
    public boolean header;
    public Function0 $footer$delegate;
    public Function0 $leading$delegate;
    public Function0 $background$delegate;
    public Function0 $topBar$delegate;
    public Function0 $trailing$delegate;

    public final void invoke(Composer composer) {
        // Passes null in the ninth slot and 0 as flags, so no argument is reported as changed or
        // static.
        vd_2.e(this.$content$delegate, this.navigator, this.header, this.$footer$delegate, this.$leading$delegate, this.$background$delegate, this.$topBar$delegate, this.$trailing$delegate, null, composer, 0);
    }
}
