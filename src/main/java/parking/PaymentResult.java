/*
 * Provides the PaymentResult singleton; its KSerializer is made by ProviderFactory(17) on the
 * first serializer() call, and the same object is returned afterwards.
 */
package parking;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.ui5.ProviderFactory;
import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@xl.d_2
public final class PaymentResult {

    public static final Object serializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(17));

    @NotNull
    public static final PaymentResult INSTANCE = new PaymentResult();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -661247046;
    }

    /**
     * The delegate field is declared as Object, so it is cast to Lazy before getValue and the
     * result is cast to KSerializer; the first call runs the factory.
     */
    @NotNull
    public final KSerializer<PaymentResult> serializer() {
        return (KSerializer) ((Lazy) PaymentResult.serializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "PaymentResult";
    }
}
