/*
 * Builds, once when the class loads, a table that maps ServiceCategory ordinals to the numbers 1
 * to 11, which switch statements can branch on.
 */
package app.flow5;

import app.cards5.ServiceCategory;

public abstract class ServiceTypeMap {
    public static final int[] $SwitchMap$app$services$ServiceType;

    static {
        // Sized from the current enum, so every ordinal is a valid index; categories that are not
        // listed keep the value 0.
        int[] mapping = new int[ServiceCategory.values().length];
        try {
            mapping[ServiceCategory.Transports.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceCategory.Tickets.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceCategory.Scooters.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceCategory.Parking.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceCategory.Cinema.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceCategory.Iptv.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceCategory.ESim.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceCategory.Taxi.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceCategory.Cards.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceCategory.QrPayment.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceCategory.Jobs.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every entry is written; for example, Tickets maps to 2 and Jobs to
        // 11.
        $SwitchMap$app$services$ServiceType = mapping;
    }
}
