/*
 * Makes ZXing's BarcodeFormat enum usable here under the name CodeFormat.
 */
package app.barcode

typealias CodeFormat = com.google.zxing.BarcodeFormat
