/*
 * Reading contract layered over okio's Source and a NIO ReadableByteChannel, so an implementation
 * can be used by code expecting either. It exposes its backing okio Buffer together with typed,
 * string, line and byte-string reads, index searches, option selection and a peek view.
 */
package app.io2;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.ByteString;
import okio.Source;

/**
 * A source that buffers the data read from it.
 */

public interface BufferedSource extends Source, ReadableByteChannel {
    Buffer buffer();

    boolean exhausted();

    /**
     * Declared to throw EOFException, while request returns a boolean, giving a strict and a
     * lenient way to ask for b buffered bytes.
     */
    void require(long b) throws EOFException;

    boolean request(long b);

    byte readByte();

    short readShort() throws EOFException;

    short readShortLe() throws EOFException;

    int readIntLe();

    long readLong() throws EOFException;

    long readLongLe() throws EOFException;

    long readDecimalLong() throws EOFException;

    String readString(Charset charset);

    InputStream inputStream();

    void skip(long byteCount);

    ByteString readByteString();

    ByteString readByteString(long byteCount);

    long indexOf(ByteString bytes);

    long indexOf(long fromIndex, ByteString bytes);

    byte[] readByteArray() throws EOFException;

    void readFully(byte[] sink) throws EOFException;

    void readFully(Buffer sink, long byteCount);

    long readAll(BufferedSink sink);

    int select(okio.Options options);

    int readInt();

    boolean rangeEquals(long offset, ByteString bytes);

    String readUtf8(long byteCount);

    String readUtf8Line();

    BufferedSource peek();
}
