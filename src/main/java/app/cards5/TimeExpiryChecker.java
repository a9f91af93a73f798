package app.cards5;

import app.scanner.codec.q4;

public final class TimeExpiryChecker implements q4 {

  @Override
  public final boolean a(long time) {
    // time is compared as epoch milliseconds, and a time equal to now does not count as past.
    return time < System.currentTimeMillis();
  }

}
