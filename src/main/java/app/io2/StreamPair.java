package app.io2;

import okio.Source;

/**
 * A source and a sink that can be canceled together.
 */
public interface StreamPair {
    Source getSource();
    Sink2 getSink();
    /**
     * One call covers both streams; there is no per-stream cancel.
     */
    void cancel();
}
