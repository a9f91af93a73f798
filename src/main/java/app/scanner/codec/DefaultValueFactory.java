package app.scanner.codec;

import java.lang.annotation.Annotation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;
import uz.atto.android.core.models.cards.AccountData;
import uz.atto.android.core.models.cards.PaymentCard;
import uz.atto.android.core.models.cards.TransferRequest;
import uz.atto.android.core.models.cards.TransportCard;
import uz.atto.android.core.models.qr.QrInfo;
import uz.atto.android.core.models.qr.QrPaymentInfo;

/**
 * Supplies the value selected by {@code kind} each time it is invoked.
 */
public final class DefaultValueFactory implements Function0 {
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        // kind values 0 to 14 select a case. Any other value, negatives included, falls to the
        // default case.
        switch (this.kind) {
            case 0:
                return a3.n0_2.a;
            case 1:
                return new x2.j7_2(null, null, null, null, null, null, null, null, 32767);
            case 2:
                return AccountData.bigDecimalSerializer();
            case 3:
                return PaymentCard.createBigDecimalSerializer();
            case 4:
                return TransferRequest.bigDecimalSerializer();
            case 5:
                return TransportCard.fieldSerializer();
            case 6:
                return b3.c_2.y("");
            case 7:
                return y4.i0_2.d;
            case 8:
                { b3.g0 APPENDER = y7.a_2.a; return null; }
            case 9:
                // Builds a new OkHttpClient on every call, each with its own connection pool and
                // dispatcher.
                return new OkHttpClient.Builder().build();
            case 10:
                return QrInfo.bigDecimalSerializer();
            case 11:
                return QrPaymentInfo.bigDecimalSerializer();
            case 12:
                return Unit.INSTANCE;
            case 13:
                // Cases 13, 14 and the default case construct a new object on every call rather
                // than reusing one.
                return new bm.g1_2("uz.genesis.asop.ui.pinlock.PinLockActivity.Companion.RouteBiometricAuth", pinlock.RouteBiometricAuth.INSTANCE, new Annotation[0]);
            case 14:
                return new bm.g1_2("uz.genesis.asop.ui.pinlock.PinLockActivity.Companion.RoutePinLock", pinlock.RoutePinLock.INSTANCE, new Annotation[0]);
            default:
                return new z2.o_2(new i1.b_2(Float.valueOf(0.0f), i1.c_2.j, null, 12));
        }
    }
}
