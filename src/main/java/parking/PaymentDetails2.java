/*
 * Provides a singleton with no state whose serializer, from ProviderFactory(16), is built lazily
 * once and then reused; all instances are equal and share one hash.
 */
package parking;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.ui5.ProviderFactory;
import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@xl.d_2
public final class PaymentDetails2 {

    public static final Object serializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(16));

    @NotNull
    public static final PaymentDetails2 INSTANCE = new PaymentDetails2();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentDetails2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1436353093;
    }

    @NotNull
    public final KSerializer<PaymentDetails2> serializer() {
        return (KSerializer) ((Lazy) PaymentDetails2.serializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        // The text form is PaymentDetails, without the 2 in the class name, so any output that
        // uses toString shows the shorter name.
        return "PaymentDetails";
    }
}
