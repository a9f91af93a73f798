/*
 * Holds one availability flag; equality, hashing and text all derive from that flag alone.
 */
package app.di;

public final class ChapterConfig {
    public final boolean isAvailable;

    public ChapterConfig(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ChapterConfig) && this.isAvailable == ((ChapterConfig) obj).isAvailable) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Uses Java's Boolean hashes, 1231 for true and 1237 for false, plus a constant 1237: true
        // gives 1231*31+1237 = 39398, and false gives 39584.
        return (this.isAvailable ? 1231 : 1237) * 31 + 1237;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ChapterConfig(isAvailable=");
        stringBuilder.append(this.isAvailable);
        stringBuilder.append(", isNew=false)");
        return stringBuilder.toString();
    }
}
