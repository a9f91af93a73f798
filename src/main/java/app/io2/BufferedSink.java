package app.io2;

import java.nio.channels.WritableByteChannel;

import okio.Buffer;
import okio.ByteString;
import okio.Source;

/**
 * A sink that buffers the data written to it.
 */
public interface BufferedSink extends Sink2, WritableByteChannel {

    Buffer buffer();


    BufferedSink writeUtf8(String string);


    /**
     * Writes the characters of the string from beginIndex up to endIndex.
     */
    BufferedSink writeUtf8(String substring, int beginIndex, int endIndex);


    BufferedSink write2(ByteString byteString);

    /**
     * Write methods return a BufferedSink, so calls can be chained.
     */
    BufferedSink write(byte[] source);


    BufferedSink write(byte[] source, int offset, int byteCount);


    BufferedSink writeShort(int s);

    BufferedSink writeInt(int i);

    long writeAll(Source source);


    BufferedSink writeByte(int b);


    BufferedSink writeDecimalLong(long v);


    BufferedSink writeUtf8CodePoint(int codePoint);


    BufferedSink writeHexadecimalUnsignedLong(long v);

    BufferedSink emitCompleteSegments();

    /**
     * Overrides without throws IOException, so callers need not catch a checked exception on
     * flush.
     */
    @Override
    void flush();
}
