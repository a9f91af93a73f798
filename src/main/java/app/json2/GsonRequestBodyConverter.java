/*
 * Serializes an object to JSON through the Gson TypeAdapter, buffers the UTF-8 bytes in memory and
 * wraps them as an OkHttp request body labelled application/json.
 */
package app.json2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

public final class GsonRequestBodyConverter implements Converter {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final Gson gson;
    public final TypeAdapter adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object data) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
        JsonWriter jsonWriter = this.gson.newJsonWriter(writer);
        this.adapter.write(jsonWriter, data);
        // Closing the JsonWriter also closes the OutputStreamWriter, which flushes its buffered
        // characters into the Buffer; reading the buffer before this point could yield incomplete
        // bytes.
        jsonWriter.close();
        // Takes every byte written and leaves the buffer empty.
        ByteString content = buffer.readByteString(buffer.size());
        return RequestBody.create(JSON_MEDIA_TYPE, content);
    }
}
