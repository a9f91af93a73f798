/*
 * Factory that builds a new MapViewModel around the stored QrInfo on every invoke; both switch
 * branches do the same, so the variant never changes the result.
 */
package app.transit;

import kotlin.jvm.functions.Function0;

import uz.atto.android.core.models.qr.QrInfo;

public final class QrInfoFactory implements Function0 {

    public final int variant;

    public final QrInfo qrInfo;

    public QrInfoFactory(QrInfo qrInfo, int variant) {
        this.variant = variant;
        this.qrInfo = qrInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new MapViewModel(this.qrInfo);
            default:
                return new MapViewModel(this.qrInfo);
        }
    }
}
