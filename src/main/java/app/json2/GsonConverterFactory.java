/*
 * Supplies converters that serialize request bodies and parse response bodies with one shared
 * Gson, looking up a TypeAdapter for the requested type on each call.
 */
package app.json2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import converters.Converter;
import converters.ConverterFactory;
import converters.GsonResponseBodyConverter;
import converters.Retrofit;

public final class GsonConverterFactory extends ConverterFactory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter requestBodyConverter(Type type) {
        return new GsonRequestBodyConverter(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The annotations and retrofit arguments are not used; the 12 is passed to
        // GsonResponseBodyConverter as given.
        return new GsonResponseBodyConverter(12, this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }
}
