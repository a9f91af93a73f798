package app.flow5;

import app.services.ServiceType;

/**
 * Maps each ServiceType ordinal to a case number from 1 to 11. Any ordinal without an entry stays
 * 0.
 */
public abstract class ServiceTypeMap {
    public static final int[] $SwitchMap$app$services$ServiceType;

    static {
        // The array is sized from values(), so every ordinal is a valid index.
        int[] mapping = new int[ServiceType.values().length];
        // Each entry has its own guard. A constant missing at run time then leaves only its slot
        // at 0 instead of breaking class loading.
        try {
            mapping[ServiceType.Transports.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceType.Tickets.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceType.Scooters.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceType.Parking.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceType.Cinema.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceType.Iptv.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceType.ESim.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceType.Taxi.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceType.Cards.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceType.QrPayment.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceType.Jobs.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$services$ServiceType = mapping;
    }
}
