package rounding;

/**
 * Modes that DateRounder branches on; its round method always uses TRUNCATE.
 */
public enum RoundingMode2 {
    TRUNCATE,

    ROUND,

    CEILING
}
