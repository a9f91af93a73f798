package app.hybrid

import kotlinx.serialization.json.Json

/** The JSON format CardUriCodec writes cards in and reads them back from: kotlinx's default. */
object JsonFormat {
    val json: Json = Json
}
