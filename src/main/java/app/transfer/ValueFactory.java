package app.transfer;

import android.content.ComponentName;

import androidx.compose.runtime.ProvidableCompositionLocal;
import app.dispatch2.c_2;

import com.google.android.gms.maps.GoogleMapOptions;

import d5.TextInputNamesKt;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import l4.p_2;

import l5.f_2;

import uz.atto.android.services.service.AttoPaymentHostApduService;
import uz.genesis.asop.ui.cinema.CinemasActivity;
import uz.genesis.asop.ui.payment.nfc.BrivaLixActivity;

import app.scanner.codec.f4_2;
import app.scanner.codec.i3_2;
import app.scanner.codec.l2_2;
import app.scanner.codec.m2_2;
import app.scanner.codec.o1_2;
import androidx.compose.material3.Shapes;
import app.scanner.codec.v_2;

/**
 * Function0 whose result depends only on caseIndex; an index outside 0..28 falls to the default
 * case and yields new f_2(0).
 */
public final class ValueFactory implements Function0 {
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
                // Reaching this index always throws, so it is usable only where a value is
                // expected to be supplied instead.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 2:
                return vg.d_2.a();
            case 3:
                return new GoogleMapOptions();
            case 4:
                return c_2.y(null);
            case 5:
                return c_2.y(Boolean.FALSE);
            case 6:
                // Cases 6, 9 and 19 build a new z_2 on every call, so no two results share one
                // instance.
                return c_2.y(TextInputNamesKt.z_2(7, "", 0L));
            case 7:
                return c_2.y(Boolean.FALSE);
            case 8:
                return c_2.y("");
            case 9:
                return c_2.y(TextInputNamesKt.z_2(7, "", 0L));
            case 10:
                return c_2.y(Boolean.TRUE);
            case 11:
                return c_2.y("");
            case 12:
                return c_2.y(Boolean.TRUE);
            case 13:
                int i = BrivaLixActivity.nfcRequestCode;
                return new ComponentName("uz.genesis.asop", AttoPaymentHostApduService.class.getName());
            case 14:
                int i2 = CinemasActivity.INITIAL_FLAG;
                return Boolean.FALSE;
            case 15:
                int i3 = CinemasActivity.INITIAL_FLAG;
                return Unit.INSTANCE;
            case 16:
                float f = x2.d_2.a;
                return o1_2.a;
            case 17:
                return v_2.d(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 18:
                ProvidableCompositionLocal compositionLocalKey = v_2.a;
                return Boolean.TRUE;
            case 19:
                return c_2.y(TextInputNamesKt.z_2(7, "", 0L));
            case 20:
                return c_2.y(Boolean.FALSE);
            case 21:
                return Float.valueOf(0.0f);
            case 22:
                p_2 needVerificationEvent = l2_2.a;
                return Boolean.TRUE;
            case 23:
                return new f_2(48);
            case 24:
                ProvidableCompositionLocal compositionLocalKey2 = m2_2.a;
                return Boolean.FALSE;
            case 25:
                return i3_2.a;
            case 26:
                // A new random UUID on every call; results are never cached here.
                return UUID.randomUUID();
            case 27:
                return new f4_2();
            case 28:
                return new Shapes();
            default:
                return new f_2(0);
        }
    }
}
