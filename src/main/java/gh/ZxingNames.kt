@file:Suppress("ClassName")

package gh

// ZXing's core types under the names the QR files use.
typealias BarcodeFormat = com.google.zxing.BarcodeFormat
typealias EncodeHintType = com.google.zxing.EncodeHintType
typealias d_2 = com.google.zxing.EncodeHintType
