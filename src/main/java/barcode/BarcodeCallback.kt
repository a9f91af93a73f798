package barcode

/** Receives the text of each code the camera scanner reads (the trip feedback activity: a vehicle's rating link). */
fun interface BarcodeCallback {
    fun onBarcode(value: String)
}
