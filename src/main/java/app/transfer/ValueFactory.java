/*
 * Supplies a value chosen by caseIndex on each call. Most cases pass a constant such as false,
 * true, null or an empty string to c_2.y and return its result. Others build a new
 * GoogleMapOptions, Shapes or random UUID, or return a plain constant. Case 1 always throws.
 */
package app.transfer;

import android.content.ComponentName;

import androidx.compose.runtime.ProvidableCompositionLocal;
import app.dispatch2.c_2;

import com.google.android.gms.maps.GoogleMapOptions;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uz.atto.android.services.service.AttoPaymentHostApduService;
import uz.genesis.asop.ui.cinema.CinemasActivity;
import uz.genesis.asop.ui.payment.nfc.BrivaLixActivity;

import androidx.compose.material3.Shapes;

/**
 * Function0 whose result depends only on caseIndex; the indexes nothing starts are in
 * ValueFactoryUnreachedCases.
 */
public final class ValueFactory implements Function0 {
    /**
     * Set once at construction. An index with no case, such as 2, 6 or 9, makes invoke throw
     * IllegalArgumentException whose message is the index.
     */
    public final int caseIndex;

    public ValueFactory(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return c_2.y(Boolean.FALSE);
            case 1:
                // Case 1 never yields a value. Any call with it throws IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 3:
                return new GoogleMapOptions();
            case 4:
                return c_2.y(null);
            case 5:
                return c_2.y(Boolean.FALSE);
            case 7:
                return c_2.y(Boolean.FALSE);
            case 8:
                return c_2.y("");
            case 10:
                return c_2.y(Boolean.TRUE);
            case 11:
                return c_2.y("");
            case 12:
                return c_2.y(Boolean.TRUE);
            case 14:
                // The read of $stable goes into an unused local; the returned value is the
                // constant false.
                int i2 = CinemasActivity.$stable;
                return Boolean.FALSE;
            case 15:
                int i3 = CinemasActivity.$stable;
                return Unit.INSTANCE;
            case 20:
                return c_2.y(Boolean.FALSE);
            case 21:
                return Float.valueOf(0.0f);
            case 26:
                // Each call returns a new random UUID, so this case gives a different result every
                // time.
                return UUID.randomUUID();
            case 28:
                return new Shapes();
            default:
                // The other kinds are started by nothing; they moved to ValueFactoryUnreachedCases.
                throw new IllegalArgumentException(String.valueOf(this.caseIndex));
        }
    }
}
