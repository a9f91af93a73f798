/*
 * Provides a stateless singleton, AddCar.INSTANCE, whose KSerializer is built lazily on first
 * request from ProviderFactory(13) and then reused; equality, hashing and text form depend only on
 * the type.
 */
package parking;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.ui5.ProviderFactory;
import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@xl.d_2
public final class AddCar {

    /**
     * PUBLICATION mode lets concurrent first calls each run the factory, but all callers get the
     * first stored result.
     */
    public static final Object serializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(13));

    @NotNull
    public static final AddCar INSTANCE = new AddCar();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddCar)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -189885092;
    }

    @NotNull
    public final KSerializer<AddCar> serializer() {
        return (KSerializer) ((Lazy) AddCar.serializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "AddCar";
    }
}
