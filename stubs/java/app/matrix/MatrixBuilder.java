// Stand-in: zxing's package-private PDF417 BarcodeMatrix/BarcodeRow, with the row index and accessors under the
// names ComponentLocator's inlined PDF417 writer uses.
package app.matrix;

public final class MatrixBuilder {
    public final Row[] matrix;
    public final int height;
    public final int width;
    public int rowIndex = -1;

    public MatrixBuilder(int height, int width) {
        this.matrix = new Row[height];
        for (int i = 0; i < height; i++) {
            matrix[i] = new Row((width + 4) * 17 + 1);
        }
        this.width = width * 17;
        this.height = height;
    }

    public Row currentRow() {
        return matrix[rowIndex];
    }

    /** Rows come out bottom-up, each module repeated xScale times and each row yScale times. */
    public byte[][] scaledMatrix(int xScale, int yScale) {
        int yMax = height * yScale;
        byte[][] out = new byte[yMax][];
        for (int i = 0; i < yMax; i++) {
            out[yMax - i - 1] = matrix[i / yScale].scaled(xScale);
        }
        return out;
    }

    public static final class Row {
        public final byte[] row;
        public int location;

        Row(int width) {
            this.row = new byte[width];
        }

        public void addBar(boolean black, int width) {
            for (int i = 0; i < width; i++) {
                row[location++] = (byte) (black ? 1 : 0);
            }
        }

        byte[] scaled(int scale) {
            byte[] out = new byte[row.length * scale];
            for (int i = 0; i < out.length; i++) {
                out[i] = row[i / scale];
            }
            return out;
        }
    }
}
