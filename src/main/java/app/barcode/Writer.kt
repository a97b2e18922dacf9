package app.barcode

import bitarray.BitMatrix
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType

/** Encodes text as a PDF417 barcode of about the requested size. */
interface Writer {
    fun encodePdf417(contents: String?, format: BarcodeFormat?, width: Int, height: Int, hints: Map<EncodeHintType?, *>?): BitMatrix
}
