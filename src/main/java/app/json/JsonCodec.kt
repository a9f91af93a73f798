package app.json

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/** The JSON format the navigation arguments are written in. */
typealias JsonCodec = Json

/** The value the string holds. */
fun <T> Json.decode(string: String, deserializer: DeserializationStrategy<T>): T =
    decodeFromString(deserializer, string)

/** The value as a string; it must be of the serializer's type. */
@Suppress("UNCHECKED_CAST")
fun <T> Json.encode(serializer: SerializationStrategy<T>, value: Any?): String =
    encodeToString(serializer, value as T)
