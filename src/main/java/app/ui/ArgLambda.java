package app.ui;

import app.jobs.register.OfferScreenKt;

import app.parking.ParkingFeaturesKt;
import app.parking.ParkingScreensKt;

import app.scooter.map.ReportScreensKt;

import app.ui2.ThreatScreens;

import com.google.android.gms.internal.mlkit_vision_face_bundled.vd_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes one of several composables with the stored modifier. kind picks the target, and every
 * value above 9 falls to the default branch.
 */
public final class ArgLambda implements Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * flags is accepted but not stored. The value passed on in invoke is a fixed constant chosen
     * per kind.
     */
    public ArgLambda(androidx.compose.ui.Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                // Kinds 1 and 8 and the default pass 7, and the rest pass 1. Keep each constant
                // paired with its target when adding or moving cases.
                int updated = b3.c_2.K(1);
                PageSection.ShowPage(modifier, composer, updated);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                int updated2 = b3.c_2.K(7);
                ReportScreensKt.uploadPhotoSection(modifier, composer2, updated2);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                int updated3 = b3.c_2.K(1);
                vd_2.a(modifier, composer3, updated3);
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                int updated4 = b3.c_2.K(1);
                vd_2.c(modifier, composer4, updated4);
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                int updated5 = b3.c_2.K(1);
                OfferScreenKt.gradientBackground(modifier, composer5, updated5);
                return Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                int updated6 = b3.c_2.K(1);
                ThreatScreens.SecurityImportantBanner(modifier, composer6, updated6, 0);
                return Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                int updated7 = b3.c_2.K(1);
                ThreatScreens.CriticalThreatBanner(modifier, composer7, updated7, 0);
                return Unit.INSTANCE;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                int updated8 = b3.c_2.K(1);
                ParkingScreensKt.NoCarsPlaceholder(modifier, composer8, updated8);
                return Unit.INSTANCE;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                int updated9 = b3.c_2.K(7);
                ParkingScreensKt.AllPaidPlaceholder(modifier, composer9, updated9);
                return Unit.INSTANCE;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                int updated10 = b3.c_2.K(1);
                ParkingScreensKt.NoParkingHistory(modifier, composer10, updated10);
                return Unit.INSTANCE;
            // Handles kind 10 and any other unmatched value, so a wrong kind silently draws
            // DescriptionList.
            default:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                int updated11 = b3.c_2.K(7);
                ParkingFeaturesKt.DescriptionList(modifier, composer11, updated11);
                return Unit.INSTANCE;
        }
    }
}
