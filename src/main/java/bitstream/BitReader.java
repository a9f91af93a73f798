/*
 * Reads fields of any bit width, most significant bit first, from a private copy of a byte array.
 * Both readers start at bitPosition and advance it by the bits consumed, so consecutive calls read
 * consecutive fields.
 */
package bitstream;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class BitReader {

    public static final Charset ASCII = StandardCharsets.US_ASCII;

    public final byte[] data;
    public       int    bitPosition;

    public BitReader(byte[] dataBytes) {
        this.data = new byte[dataBytes.length];
        System.arraycopy(dataBytes, 0, data, 0, dataBytes.length);
    }

    // Mask covering bitCount bits from startBit, counting from the most significant bit.
    public static byte mask(int startBit, int bitCount) {
        // Example: mask(2, 3) gives 0x3F after this step, then shift 3 clears the low bits,
        // leaving 0x38 (00111000).
        byte mask  = (byte) (((byte) (-1 << startBit) & 0xff) >> startBit);
        int  shift = (8 - (bitCount + startBit));
        return (shift > 0) ? (byte) ((byte) (mask >> shift) << shift) : mask;
    }

    public final byte[] readBytes(int bitCount) {
        int    resultSize = (int) Math.ceil(bitCount / 8F);
        byte[] result     = new byte[resultSize];

        // On a byte boundary whole bytes are copied and only the last one is trimmed; bitPosition
        // % 8 is 0 here, so the mask starts at bit 0. For bitCount 12 two bytes are copied and the
        // second keeps its top 4 bits (mask 0xF0).
        if ((bitPosition % 8) == 0) {
            int byteStartIndex = bitPosition / 8;
            // Throws IndexOutOfBoundsException if fewer than resultSize bytes remain from the
            // current byte.
            System.arraycopy(data, byteStartIndex, result, 0, resultSize);
            int tail = bitCount % 8;
            if (tail == 0) tail = 8;
            result[resultSize - 1] &= mask(bitPosition % 8, tail);
            bitPosition += bitCount;
        } else {
            int newBitPos = bitPosition + bitCount;
            while (bitPosition < newBitPos) {
                int bitsToRead    = newBitPos - bitPosition;
                int sourceOffset  = bitPosition % 8;
                int resultOffset  = (bitPosition - newBitPos + bitCount) % 8;
                int toCopy        = Math.min(bitsToRead, 8 - sourceOffset);
                toCopy = Math.min(toCopy, 8 - resultOffset);

                byte resultByte  = (byte) (data[bitPosition / 8] & mask(sourceOffset, toCopy));
                int  arrayOffset = (sourceOffset != 0) ? (byte) (resultByte << Math.min(sourceOffset, 8 - toCopy))
                                                       : (resultByte & 0xff) >> resultOffset;

                result[(bitPosition - newBitPos + bitCount) / 8] |= arrayOffset;
                bitPosition += toCopy;
            }
        }
        return result;
    }

    // Reads bitCount bits, most significant first.
    public final int readBits(int bitCount) {
        long       result  = 0;
        ByteBuffer bbuffer = ByteBuffer.allocate(16);

        int maskMark = bitPosition / 8;
        int newBitPos = (bitPosition + bitCount);

        // Example: readBits(4) at position 0 over byte 0xA5 masks to 0xA0, shifts right by 4 and
        // returns 10, leaving bitPosition at 4.
        for (; bitPosition < newBitPos; maskMark = bitPosition / 8) {
            int  inByteOffset = bitPosition % 8;
            long mask         = data[maskMark] & mask(inByteOffset, bitCount) & 0xff;
            long res          = (mask & 0xffL) >>> Math.max(8 - (inByteOffset + bitCount), 0);
            result = result << Math.min(bitCount, 8) | (res & 0xffL);
            int offsetDiff = ((8 - inByteOffset));
            bitCount -= offsetDiff;
            bitPosition = Math.min(bitPosition + offsetDiff, newBitPos);
        }
        bbuffer.putLong(result);
        bbuffer.rewind();
        return (int) bbuffer.getLong();
    }
}
