/*
 * Holds an immutable width and height with value equality, a hash, and a "WxH" string form.
 */
package dimension;

public final class IntSize {
    public final int width;
    public final int height;

    public IntSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Comparing an object with itself skips the field checks.
        if (this != obj) {
            return (obj instanceof IntSize) && this.width == ((IntSize) obj).width && this.height == ((IntSize) obj).height;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int width = this.width;
        // Swaps the two 16-bit halves of width and XORs in height: width 1, height 2 gives 65536 ^
        // 2 = 65538.
        return (width >>> 16 | width << 16) ^ this.height;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
