/*
 * Encodes an ErrorInfo by writing its errorCode field under a single FieldKey named errorCode. The
 * key's properties come from a map that pairs CallbackHolder.class with CardAddedEvent(1,
 * CarDetailAlternate.DEFAULT).
 */
package app.encoders;

import java.util.HashMap;

import actionmode.InteropUtils;
import serialization.EncoderContext;
import serialization.FieldKey;
import serialization.ValueEncoder;
import support.PropertyMaps;

public final class ErrorCodeEncoder implements ValueEncoder {
    public static final FieldKey ERROR_CODE;
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    static {
        Class<CallbackHolder> clz = CallbackHolder.class;
        CarDetailAlternate detail = CarDetailAlternate.DEFAULT;
        HashMap singletonMap = InteropUtils.singletonMap(clz, new CardAddedEvent(1, detail));
        ERROR_CODE = new FieldKey("errorCode", PropertyMaps.toProperties(singletonMap));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // An obj that is not an ErrorInfo fails this cast; a null obj passes the cast but fails
        // when errorCode is read.
        ErrorInfo query = (ErrorInfo) obj;
        EncoderContext encoder = (EncoderContext) obj2;
        encoder.add(ERROR_CODE, query.errorCode);
    }
}
