package app.display

/**
 * The machine-readable-zone layouts of the documents the identity SDK reads, in the order of the
 * SDK's switch table (uz/myid/android/sdk/mapping/DocumentTypeMap).
 */
enum class ClientRecord {
    TD1,
    TD2,
    TD3,
    MRVB,
    MRVA,
    FRENCH_ID,
}
