/*
 * Connection states whose toString gives the lowercase name, so OPEN prints as "open".
 */
package app.websocket;

public enum ReadyState {
  OPENING,
  OPEN,
  CLOSED,
  PAUSED;

  @Override
  public String toString() {
    return super.toString().toLowerCase(java.util.Locale.ROOT);
  }
}
