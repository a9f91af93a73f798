package nfc

/** Thrown by ScannerHelper.transceive when the IsoDep exchange fails; carries only the IOException's message. */
class TransceiveException(message: String?) : Exception(message)
