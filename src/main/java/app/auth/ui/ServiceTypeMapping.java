package app.auth.ui;

import app.services.ServiceType;

public abstract class ServiceTypeMapping {
    // Switch case index for each service type, looked up by ordinal.
    public static final int[] $SwitchMap$app$service$ServiceType;

    static {
        // Sized to the enum's constant count so every ordinal is in bounds; constants not listed
        // below keep 0.
        int[] ordinals = new int[ServiceType.values().length];
        // Each lookup is guarded so a missing ServiceType constant only leaves its slot at 0
        // instead of failing class initialisation.
        try {
            ordinals[ServiceType.Cards.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ServiceType.Transports.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ServiceType.Tickets.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ServiceType.Scooters.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ServiceType.Parking.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ServiceType.Cinema.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ServiceType.Iptv.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ServiceType.ESim.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ServiceType.Jobs.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$service$ServiceType = ordinals;
    }
}
