/*
 * Maps each Map.Entry given to transform to its value, and passes the wrapped iterator up to
 * CameraPreview.
 */
package app.encoders;

import java.util.Iterator;
import java.util.Map;

public final class EntryValueIterator extends CameraPreview {
    @Override
    public final Object transform(Object obj) {
        return ((Map.Entry) obj).getValue();
    }

    public EntryValueIterator(Iterator it) {
        super(it);
    }
}
