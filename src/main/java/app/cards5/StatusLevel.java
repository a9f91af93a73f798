/*
 * Four status levels, from SUCCESS to DEFAULT, whose entries are available as a cached EnumEntries
 * list in declaration order.
 */
package app.cards5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum StatusLevel {
  SUCCESS,
  WARNING,
  ERROR,
  DEFAULT;

  private static final EnumEntries<StatusLevel> $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<StatusLevel> getEntries() {
    return $ENTRIES;
  }
}
