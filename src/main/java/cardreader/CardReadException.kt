package cardreader

/** The card's data could not be read over NFC. */
class CardReadException : Exception()
