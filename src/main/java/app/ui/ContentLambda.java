/*
 * Runs a composable built around a stored Function0 callback, with the stored kind choosing which
 * one. Kind 0 lays out a themed box inline: it reads or creates a series of remembered values in a
 * fixed sequence and derives a measure policy and a semantics callback from them. It then passes
 * all of it, with TransportSeatContent, to l4.o1_2.a. Kinds 1 to 4 each forward the callback to a
 * single screen composable and ignore p2's value.
 */
package app.ui;

import app.cards2.TransportScreens;

import app.parking.theme.ParkingColorScheme;
import app.parking.theme.ParkingThemeKt;

import app.ui2.CloseButtonKt;
import app.ui2.UpdateRequiredKt;

import feedback.FeedbackComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    /**
     * The callback that every branch receives; kind 0 hands it on inside TransportSeatContent.
     */
    public final Function0 content;

    public ContentLambda(int flags, int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * Shortcut that always selects kind 0, the inline layout.
     */
    public ContentLambda(Function0 content) {
        this.kind = 0;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                // With changed = 2 the call below is S(0, false); with changed = 3 it is S(1,
                // true).
                int changed = ((Number) p2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                // runs the body unless the composer reports nothing changed
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The background colour comes from the ParkingColorScheme read through
                    // addCardIconLocal, and DetectionResult.shape gives the shape.
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.a,
                            ((ParkingColorScheme) composer.j(ParkingThemeKt.addCardIconLocal)).background, DetectionResult.shape);
                    composer.b0(-1003410150);
                    composer.b0(212064437);
                    composer.p(false);
                    androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.j(o4.s1_2.h);
                    // Each composer.P() result below is compared with the sentinel b3.o_2.a, and a
                    // new value is made only on a match.
                    Object remembered = composer.P();
                    b3.a1_2 empty = b3.o_2.a;
                    androidx.constraintlayout.compose.DesignInfoProvider builder = (androidx.constraintlayout.compose.DesignInfoProvider) (remembered == empty ? r5.a_2.v(density, composer) : remembered);
                    Object remembered2 = composer.P();
                    // set must exist before helper, which is derived from it two reads later.
                    r5.k_2 set = (r5.k_2) (remembered2 == empty ? r5.a_2.t(composer) : remembered2);
                    Object remembered3 = composer.P();
                    if (remembered3 == empty) {
                        // The flag starts as false and is shared by the measure policy and
                        // StateLambda below.
                        remembered3 = b3.c_2.y(Boolean.FALSE);
                        composer.m0(remembered3);
                    }
                    androidx.compose.runtime.MutableState isWidgetsOpen = (androidx.compose.runtime.MutableState) remembered3;
                    Object remembered4 = composer.P();
                    androidx.constraintlayout.compose.ConstraintSet helper = (androidx.constraintlayout.compose.ConstraintSet) (remembered4 == empty ? r5.a_2.u(set, composer) : remembered4);
                    Object remembered5 = composer.P();
                    if (remembered5 == empty) {
                        Unit unit = Unit.INSTANCE;
                        b3.c_2.z();
                        remembered5 = r5.a_2.j(unit, b3.a1_2.x, composer);
                    }
                    androidx.compose.runtime.MutableState contentState = (androidx.compose.runtime.MutableState) remembered5;
                    // The non-short-circuit | makes both composer.h(builder) and composer.d(257)
                    // run on every pass, even when the first already returns true.
                    boolean invalid = composer.h(builder) | composer.d(257);
                    Object remembered6 = composer.P();
                    if (invalid || remembered6 == empty) {
                        // Rebuilt when invalid is true or the slot is empty, capturing
                        // contentState, builder, helper and isWidgetsOpen at that moment.
                        remembered6 = new LayoutMeasurePolicy(contentState, builder, helper, isWidgetsOpen, 0);
                        composer.m0(remembered6);
                    }
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = (androidx.compose.ui.layout.MeasurePolicy) remembered6;
                    Object remembered7 = composer.P();
                    if (remembered7 == empty) {
                        // Made only when the slot is empty, so unlike the measure policy it keeps
                        // the isWidgetsOpen and helper it first received.
                        remembered7 = new StateLambda(isWidgetsOpen, helper, 0);
                        composer.m0(remembered7);
                    }
                    Function0 updateUV = (Function0) remembered7;
                    boolean builderChanged = composer.h(builder);
                    Object remembered8 = composer.P();
                    // Depends only on builder, so it is recreated when composer.h(builder) is true
                    // or when nothing is stored yet.
                    if (builderChanged || remembered8 == empty) {
                        remembered8 = new SemanticsLambda(builder, 0);
                        composer.m0(remembered8);
                    }
                    // The semantics lambda joins the modifier through v4.o_2.a, and the content
                    // lambda keyed 1200550679 wraps TransportSeatContent with contentState, set,
                    // updateUV and the stored callback.
                    l4.o1_2.a(v4.o_2.a(modifier, false, (Function1) remembered8),
                            j3.j_2.e(1200550679, new TransportSeatContent(contentState, set, updateUV, content, 0), composer),
                            measurePolicy, composer, 48);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            // Kinds 1 to 3 and the default ignore p2's value and pass the callback with the fixed
            // result of b3.c_2.K(1).
            case 1:
                ((Number) p2).intValue();
                int updated = b3.c_2.K(1);
                TransportScreens.NoInternetContent(content, (androidx.compose.runtime.Composer) p1, updated);
                return Unit.INSTANCE;
            case 2:
                ((Number) p2).intValue();
                int updated2 = b3.c_2.K(1);
                UpdateRequiredKt.showUpdateRequired(content, (androidx.compose.runtime.Composer) p1, updated2);
                return Unit.INSTANCE;
            case 3:
                ((Number) p2).intValue();
                int updated3 = b3.c_2.K(1);
                CloseButtonKt.CloseButton(content, (androidx.compose.runtime.Composer) p1, updated3);
                return Unit.INSTANCE;
            // Kind 4 and any other value not matched above show DismissSheet.
            default:
                ((Number) p2).intValue();
                int updated4 = b3.c_2.K(1);
                FeedbackComposables.DismissSheet(content, (androidx.compose.runtime.Composer) p1, updated4);
                return Unit.INSTANCE;
        }
    }
}
