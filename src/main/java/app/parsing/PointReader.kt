package app.parsing

import app.json.JsonStreamReader

/** Reads one animation value (a point or scale pair) from the reader, scaled by [scale]. */
interface PointReader {
    fun readPointF(reader: JsonStreamReader, scale: Float): Any
}
