package uz.atto.android.core.models.railways

/**
 * Travel transport types.
 */
enum class TransportType {
    /**
     * Declaration order fixes each ordinal, so reordering entries changes those values.
     */
    Bus,
    Train,
    Airplane;
}
