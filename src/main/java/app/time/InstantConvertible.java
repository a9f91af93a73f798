/*
 * Type that can produce a kotlin.time.Instant from its own state through toInstant.
 */
package app.time;

public interface InstantConvertible {
    kotlin.time.Instant toInstant();
}
