/*
 * Byte sink contract fed from an okio Buffer, redeclaring flush and close without the checked
 * IOException.
 */
package app.io2;

import java.io.Closeable;
import java.io.Flushable;

import okio.Buffer;

/**
 * Receives a stream of bytes.
 */
public interface Sink2 extends Closeable, Flushable {
    void write(Buffer source, long byteCount);

    @Override
    void flush();

    okio.Timeout timeout();

    @Override
    void close();
}
