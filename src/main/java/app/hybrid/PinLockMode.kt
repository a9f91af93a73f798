package app.hybrid

/**
 * What the PIN screen is opened for; passed by name in the "action" extra.
 */
enum class PinLockMode {
    UNBLOCK,
    SET,
    UNBLOCK_AND_SET,
}
