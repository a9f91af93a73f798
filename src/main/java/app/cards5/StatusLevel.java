package app.cards5;

import app.ui2.lh;

import org.jetbrains.annotations.NotNull;

public enum StatusLevel {
  SUCCESS,
  WARNING,
  ERROR,
  DEFAULT;

  /**
   * $ENTRIES is built once from values() when the enum is initialized.
   */
  private static final qk.a_2 $ENTRIES = lh.a(values());

  @NotNull
  public static qk.a_2 getEntries() {
    return $ENTRIES;
  }
}
