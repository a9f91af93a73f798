package app.transfer;

// Cases of ValueFactory that nothing in the app starts (new ValueFactory(n) is built only with
// 14 and 15, and with 0 and 1 by the fingerprint helper's library cases) and that name classes or
// members the first commit lacks under any name: vg.d_2, d5.TextInputNamesKt, x2.d_2, l4.p_2,
// l5.f_2, app.scanner.codec's f4_2, i3_2, l2_2, m2_2, o1_2 and v_2, BrivaLixActivity.nfcRequestCode.
// Moved here unchanged; this file stays out of the build (build/excluded.txt).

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

final class ValueFactoryUnreachedCases {
    private ValueFactoryUnreachedCases() {
    }

    static Object invoke(int caseIndex) {
        switch (caseIndex) {
            case 2:
                return vg.d_2.a();
            case 6:
                // Cases 6, 9 and 19 build a new z_2 on every call, so no two results share one
                // instance.
                return c_2.y(TextInputNamesKt.z_2(7, "", 0L));
            case 9:
                return c_2.y(TextInputNamesKt.z_2(7, "", 0L));
            case 13:
                int i = BrivaLixActivity.nfcRequestCode;
                return new ComponentName("uz.genesis.asop", AttoPaymentHostApduService.class.getName());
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
            case 27:
                return new f4_2();
            default:
                return new f_2(0);
        }
    }
}
