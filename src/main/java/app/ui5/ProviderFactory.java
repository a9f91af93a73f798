package app.ui5;

import java.lang.annotation.Annotation;
import java.math.BigDecimal;

import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.jvm.functions.Function0;

/**
 * Each index picks one value, a new object on every call. The indexes that no app code starts
 * are in ProviderFactoryLibraryCases and ProviderFactoryUnreachedCases.
 */
public final class ProviderFactory implements Function0 {
    public final int index;

    public ProviderFactory(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 8:
                return b3.c_2.y(Boolean.FALSE);
            case 9:
                // Indexes 8 and 9 are identical. Both start from Boolean.FALSE.
                return b3.c_2.y(Boolean.FALSE);
            case 13:
                // Each string is the serial name of the route object (package parking) passed
                // beside it. Rename both together.
                return new ObjectSerializer("uz.genesis.asop.ui.parking.Route.AddCar", parking.AddCar.INSTANCE, new Annotation[0]);
            case 14:
                return new ObjectSerializer("uz.genesis.asop.ui.parking.Route.CarList", parking.CarList.INSTANCE, new Annotation[0]);
            case 15:
                return new ObjectSerializer("uz.genesis.asop.ui.parking.Route.Garage", parking.Garage.INSTANCE, new Annotation[0]);
            case 16:
                return new ObjectSerializer("uz.genesis.asop.ui.parking.Route.PaymentDetails", parking.PaymentDetails2.INSTANCE,
                        new Annotation[0]);
            case 17:
                return new ObjectSerializer("uz.genesis.asop.ui.parking.Route.PaymentResult", parking.PaymentResult.INSTANCE,
                        new Annotation[0]);
            case 20:
                // Index 20 always throws, so reaching it signals that no LocalTextFieldColors
                // value was supplied.
                throw new IllegalStateException("CompositionLocal LocalTextFieldColors not present");
            case 28:
                // Index 28 starts from BigDecimal.ZERO.
                return b3.c_2.y(BigDecimal.ZERO);
            default:
                // The other kinds are started by no app code; they moved to
                // ProviderFactoryLibraryCases and ProviderFactoryUnreachedCases.
                throw new IllegalArgumentException(String.valueOf(this.index));
        }
    }
}
