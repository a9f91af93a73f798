/*
 * Shared constants: a regex matching one non-digit character, and a fixed fallback map position.
 */
package app.cards;

import com.google.android.gms.maps.model.LatLng;

import kotlin.text.Regex;

public abstract class MapDefaults {

    public static final Regex NON_DIGITS_REGEX = new Regex("\\D");

    public static final LatLng DEFAULT_LOCATION = new LatLng(41.3111, 69.2797);
}
