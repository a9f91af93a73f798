/*
 * Builds, once at class load, a table from ServiceCategory ordinal to a case number from 1 to 9,
 * so a switch can branch on fixed ints regardless of enum order.
 */
package app.auth.ui;

import app.cards5.ServiceCategory;

public abstract class ServiceTypeMapping {
    // Switch case index for each service type, looked up by ordinal.
    public static final int[] $SwitchMap$app$service$ServiceType;

    static {
        // Sized to the enum, so every ordinal has a slot. Slots start at 0, which matches no case;
        // if Tickets had ordinal 5, ordinals[5] would be 3.
        int[] ordinals = new int[ServiceCategory.values().length];
        try {
            ordinals[ServiceCategory.Cards.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ServiceCategory.Transports.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ServiceCategory.Tickets.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ServiceCategory.Scooters.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ServiceCategory.Parking.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ServiceCategory.Cinema.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ServiceCategory.Iptv.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ServiceCategory.ESim.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ServiceCategory.Jobs.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$service$ServiceType = ordinals;
    }
}
