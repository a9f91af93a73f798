/*
 * A date-picker rule that makes only times strictly before the current system time selectable.
 */
package app.cards5;

import androidx.compose.material3.SelectableDates;

public final class TimeExpiryChecker implements SelectableDates {

  @Override
  public final boolean isSelectableDate(long time) {
    return time < System.currentTimeMillis();
  }

}
