/*
 * Describes one symbol size: its version number, its outer and data-region dimensions, its error
 * correction block layout, and a total codeword count that the constructor derives from that
 * layout. Every instance is built in the static VERSIONS table when the class loads. An exception
 * while building a row therefore surfaces as ExceptionInInitializerError on first use of the
 * class. All fields are final and set only in the constructor.
 */
package app.qr;

import codes.EcBlocks;

import blocks.EcBlock;

public final class QrVersion {

    public final int version;
    public final int width;
    public final int height;
    public final int dataWidth;
    public final int dataHeight;
    /**
     * Supplies ecCodewordsPerBlock and the block groups that the constructor sums over.
     */
    public final EcBlocks blockInfo;
    /**
     * Sum over all block groups of count × (dataCodewords + ecCodewordsPerBlock), computed once
     * and never updated.
     */
    public final int totalCodewords;



    /**
     * Stores the dimensions as given without checking them; blockInfo must be non-null, since its
     * fields are read at once.
     */
    public QrVersion(int version, int width, int height, int dataWidth, int dataHeight, EcBlocks blockInfo) {
        this.version = version;
        this.width = width;
        this.height = height;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.blockInfo = blockInfo;
        int total = 0;
        int ecCodewords = blockInfo.ecCodewordsPerBlock;
        // The cast needs groups to hold an EcBlock array; anything else throws ClassCastException
        // while the table is being built. An empty array leaves the total at 0.
        EcBlock[] ecBlocks = (EcBlock[]) blockInfo.groups;

        // Each block carries its data codewords plus the shared number of error correction codewords
        for (EcBlock ecBlock : ecBlocks) {
            // For example, take two groups, one of count 2 with 10 data codewords and one of count
            // 1 with 12, and 7 error correction codewords per block: the total is 2 × (10 + 7) + 1
            // × (12 + 7) = 34 + 19 = 53.
            total += ecBlock.count * (ecBlock.dataCodewords + ecCodewords);
        }
        this.totalCodewords = total;
    }

    /**
     * Entries run in version order from 1, so VERSIONS[v - 1].version == v; keep that order when
     * adding rows. Entries 1 to 24 are square, with width equal to height. Entries 25 to 30 have
     * width smaller than height. Entry 24 passes two block groups.
     */
    public static final QrVersion[] VERSIONS = {
                    new QrVersion(1, 10, 10, 8, 8,
                    new EcBlocks(5, new EcBlock(1, 3, 4))),
                    new QrVersion(2, 12, 12, 10, 10,
                    new EcBlocks(7, new EcBlock(1, 5, 4))),
                    new QrVersion(3, 14, 14, 12, 12,
                    new EcBlocks(10, new EcBlock(1, 8, 4))),
                    new QrVersion(4, 16, 16, 14, 14,
                    new EcBlocks(12, new EcBlock(1, 12, 4))),
                    new QrVersion(5, 18, 18, 16, 16,
                    new EcBlocks(14, new EcBlock(1, 18, 4))),
                    new QrVersion(6, 20, 20, 18, 18,
                    new EcBlocks(18, new EcBlock(1, 22, 4))),
                    new QrVersion(7, 22, 22, 20, 20,
                    new EcBlocks(20, new EcBlock(1, 30, 4))),
                    new QrVersion(8, 24, 24, 22, 22,
                    new EcBlocks(24, new EcBlock(1, 36, 4))),
                    new QrVersion(9, 26, 26, 24, 24,
                    new EcBlocks(28, new EcBlock(1, 44, 4))),
                    new QrVersion(10, 32, 32, 14, 14,
                    new EcBlocks(36, new EcBlock(1, 62, 4))),
                    new QrVersion(11, 36, 36, 16, 16,
                    new EcBlocks(42, new EcBlock(1, 86, 4))),
                    new QrVersion(12, 40, 40, 18, 18,
                    new EcBlocks(48, new EcBlock(1, 114, 4))),
                    new QrVersion(13, 44, 44, 20, 20,
                    new EcBlocks(56, new EcBlock(1, 144, 4))),
                    new QrVersion(14, 48, 48, 22, 22,
                    new EcBlocks(68, new EcBlock(1, 174, 4))),
                    new QrVersion(15, 52, 52, 24, 24,
                    new EcBlocks(42, new EcBlock(2, 102, 4))),
                    new QrVersion(16, 64, 64, 14, 14,
                    new EcBlocks(56, new EcBlock(2, 140, 4))),
                    new QrVersion(17, 72, 72, 16, 16,
                    new EcBlocks(36, new EcBlock(4, 92, 4))),
                    new QrVersion(18, 80, 80, 18, 18,
                    new EcBlocks(48, new EcBlock(4, 114, 4))),
                    new QrVersion(19, 88, 88, 20, 20,
                    new EcBlocks(56, new EcBlock(4, 144, 4))),
                    new QrVersion(20, 96, 96, 22, 22,
                    new EcBlocks(68, new EcBlock(4, 174, 4))),
                    new QrVersion(21, 104, 104, 24, 24,
                    new EcBlocks(56, new EcBlock(6, 136, 4))),
                    new QrVersion(22, 120, 120, 18, 18,
                    new EcBlocks(68, new EcBlock(6, 175, 4))),
                    new QrVersion(23, 132, 132, 20, 20,
                    new EcBlocks(62, new EcBlock(8, 163, 4))),
                    new QrVersion(24, 144, 144, 22, 22,
                    new EcBlocks(62, new EcBlock(8, 156, 4), new EcBlock(2, 155, 4))),
                    new QrVersion(25, 8, 18, 6, 16,
                    new EcBlocks(7, new EcBlock(1, 5, 4))),
                    new QrVersion(26, 8, 32, 6, 14,
                    new EcBlocks(11, new EcBlock(1, 10, 4))),
                    new QrVersion(27, 12, 26, 10, 24,
                    new EcBlocks(14, new EcBlock(1, 16, 4))),
                    new QrVersion(28, 12, 36, 10, 16,
                    new EcBlocks(18, new EcBlock(1, 22, 4))),
                    new QrVersion(29, 16, 36, 14, 16,
                    new EcBlocks(24, new EcBlock(1, 32, 4))),
                    new QrVersion(30, 16, 48, 14, 22,
                    new EcBlocks(28, new EcBlock(1, 49, 4))),
    };

    @Override
    public final String toString() {
        // Gives only the version number, so version 12 prints as "12".
        return String.valueOf(this.version);
    }

}
