package app.scanner.codec;

// Cases of DefaultValueFactory that nothing in the app starts (new DefaultValueFactory(n) is built
// only with 6) and that name classes or members the first commit lacks under any name: a3.n0_2,
// y4.i0_2, y7.a_2, bm.g1_2, z2.o_2, i1.b_2/c_2, pinlock.RouteBiometricAuth/RoutePinLock and the
// models' bigDecimalSerializer/fieldSerializer. Moved here unchanged; this file stays out of the
// build (build/excluded.txt).

import java.lang.annotation.Annotation;
import uz.atto.android.core.models.cards.AccountData;
import uz.atto.android.core.models.cards.PaymentCard;
import uz.atto.android.core.models.cards.TransferRequest;
import uz.atto.android.core.models.cards.TransportCard;
import uz.atto.android.core.models.qr.QrInfo;
import uz.atto.android.core.models.qr.QrPaymentInfo;

final class DefaultValueFactoryUnreachedCases {
    private DefaultValueFactoryUnreachedCases() {
    }

    static Object invoke(int kind) {
        switch (kind) {
            case 0:
                return a3.n0_2.a;
            case 2:
                return AccountData.bigDecimalSerializer();
            case 3:
                return PaymentCard.createBigDecimalSerializer();
            case 4:
                return TransferRequest.bigDecimalSerializer();
            case 5:
                return TransportCard.fieldSerializer();
            case 7:
                return y4.i0_2.d;
            case 8:
                { b3.g0 APPENDER = y7.a_2.a; return null; }
            case 10:
                return QrInfo.bigDecimalSerializer();
            case 11:
                return QrPaymentInfo.bigDecimalSerializer();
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
