/*
 * Wraps a sink so that an IOException from write, flush or close is passed to the onError callback
 * instead of reaching the caller. After the first failed write, later writes consume their bytes
 * without touching the delegate, so the writer can finish normally. Exceptions that are not
 * IOExceptions are rethrown unchanged.
 */
package app.diskcache;

import kotlin.jvm.functions.Function1;

import java.io.IOException;

import okio.Buffer;

import app.io2.Sink2;
import okio.Timeout;

public final class FaultHidingSink implements okio.Sink {
    public final Sink2 delegate;
    public final Function1<IOException, ?> onError;
    /**
     * Set by the first IOException from any of write, flush or close; only write checks it.
     */
    public boolean hasErrored;

    public FaultHidingSink(Sink2 sink, Function1<IOException, ?> dispatcher) {
        this.delegate = sink;
        this.onError = dispatcher;
    }

    // After the first IOException further writes are discarded.
    @Override
    public final void write(Buffer buffer, long byteCount) throws IOException {
        if (this.hasErrored) {
            // The bytes are still removed from the buffer, as a successful write would, so the
            // caller's buffer accounting stays the same.
            buffer.skip(byteCount);
            return;
        }
        try {
            this.delegate.write(buffer, byteCount);
        } catch (Exception e) {
            // the delegate may throw an IOException without declaring it
            if (!(e instanceof IOException)) {
                throw e;
            }
            this.hasErrored = true;
            // The callback receives the exception; it is not rethrown.
            this.onError.invoke((IOException) e);
        }
    }

    @Override
    public final void flush() {
        try {
            // Unlike write, flush and close still reach the delegate even after an earlier error.
            this.delegate.flush();
        } catch (Exception e) {
            if (!(e instanceof IOException)) {
                throw e;
            }
            this.hasErrored = true;
            this.onError.invoke((IOException) e);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final void close() {
        try {
            this.delegate.close();
        } catch (Exception e) {
            if (!(e instanceof IOException)) {
                throw e;
            }
            this.hasErrored = true;
            this.onError.invoke((IOException) e);
        }
    }
}
