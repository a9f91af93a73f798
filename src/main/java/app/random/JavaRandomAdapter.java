package app.random;

import kotlin.random.Random;

/**
 * Provides internal adapter from [java.util.Random] into [kotlin.random.Random].
 *
 * Works as a bridge between two Random classes, allows delegating java.util.Random implementation
 * to `kotlin.random.Random`-compatible class.
 */
public abstract class JavaRandomAdapter extends Random {
  public JavaRandomAdapter() {
    super();
  }

  public JavaRandomAdapter(int unused) {
    super();
  }

  /** A [java.util.Random] instance to delegate calls to. */
  public abstract java.util.Random getJavaRandom();

  /**
   * Takes the top bitCount bits, e.g. 8 gives 0..255. The mask zeroes bitCount 0, where a shift by
   * 32 would keep all bits.
   */
  @Override
  public final int nextBits(int bitCount) {
    return (getJavaRandom().nextInt()
        >>> (32 - bitCount))
        & (-bitCount >> 31);
  }

  /**
   * Throws for until <= 0.
   */
  @Override
  public final int nextInt(int until) {
    return getJavaRandom().nextInt(until);
  }

  @Override
  public final int nextInt() {
    return getJavaRandom().nextInt();
  }
}
