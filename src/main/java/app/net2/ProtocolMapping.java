/*
 * Filled once when the class is initialised: an array sized to Protocol.values() gets the values 1
 * to 6 for HTTP_1_0 through QUIC, and any other constant keeps 0.
 */
package app.net2;

import okhttp3.Protocol;

/** Switch lookup table from {@link Protocol} ordinals to case indices. */
public abstract class ProtocolMapping {
  public static final int[] $SwitchMap$okhttp3$Protocol;

  static {
    int[] mapping = new int[Protocol.values().length];
    // Each store is guarded on its own, so a constant missing at run time raises NoSuchFieldError
    // and leaves only its own entry at 0.
    try {
      mapping[Protocol.HTTP_1_0.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[Protocol.HTTP_1_1.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[Protocol.SPDY_3.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[Protocol.HTTP_2.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[Protocol.H2_PRIOR_KNOWLEDGE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[Protocol.QUIC.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$okhttp3$Protocol = mapping;
  }
}
