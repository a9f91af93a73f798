/*
 * Encodes a ye_2 event into an sf.e_2 context by writing its three fields under named descriptors.
 */
package app.encoders;

import actionmode.InteropUtils;
import l.BitMixer;

public final class RecognizerEventEncoder implements sf.d_2 {
    public static final RecognizerEventEncoder INSTANCE = new RecognizerEventEncoder();
    /**
     * Each descriptor carries a map keyed by CallbackHolder.class whose CardAddedEvent number, 1
     * to 3, follows the order the fields are written in a.
     */
    public static final sf.c_2 inferenceCommonLogEventDescriptor = new sf.c_2("inferenceCommonLogEvent", BitMixer.K(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(1, CarDetailAlternate.DEFAULT))));
    public static final sf.c_2 imageInfoDescriptor = new sf.c_2("imageInfo", BitMixer.K(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(2, CarDetailAlternate.DEFAULT))));
    public static final sf.c_2 recognizerOptionsDescriptor = new sf.c_2("recognizerOptions", BitMixer.K(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(3, CarDetailAlternate.DEFAULT))));

    @Override
    public final void a(Object obj, Object obj2) {
        // Both casts throw ClassCastException if this encoder receives another event or context
        // type.
        ye_2 event = (ye_2) obj;
        sf.e_2 context = (sf.e_2) obj2;
        context.a(inferenceCommonLogEventDescriptor, event.a);
        context.a(imageInfoDescriptor, event.b);
        context.a(recognizerOptionsDescriptor, event.c);
    }
}
