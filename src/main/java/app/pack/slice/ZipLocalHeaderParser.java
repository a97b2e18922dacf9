package app.pack.slice;

import java.util.Arrays;

import z.o_2;

/**
 * Parses one ZIP local file header that may arrive split across several feed calls. It buffers the
 * 30-byte fixed part first, then the file name and extra field.
 */
public final class ZipLocalHeaderParser {

    /**
     * Counts the bytes buffered so far for the current header, across all feed calls.
     */
    public int bufferedCount = 0;
    public byte[] buffer = new byte[4096];

    public int nameLength = -1;
    public long signature = -1;
    public boolean invalid = false;
    public int dataOffset = 30; // Size of the fixed part of a local header
    public long compressedSize = -1;
    public int compressionMethod = -1;
    public String name = null;

    /**
     * Returns the number of bytes parsed from candidateBytes, or -1 if more data is needed.
     */
    public int feed(byte[] candidateBytes, int offset, int length) {
        // When this returns -1, the given bytes have still been copied into the buffer. The next
        // call should pass only new data.
        int n = fill(30, offset, length, candidateBytes);
        if (n == -1) return -1;

        if (signature == -1) {
            // The values at offsets 0 and 2 form one 32-bit value, the second shifted up 16 bits
            // and masked so it stays unsigned.
            signature = (o_2.f0(0, buffer) | (o_2.f0(2, buffer) << 16)) & 0xFFFFFFFFL;

            // Check for the ZIP local file header signature
            if (signature == 0x04034b50) {
                invalid = false;
                // Offsets follow the ZIP local header layout: 8 method, 18 compressed size, 26
                // name length, 28 extra field length.
                compressedSize = (o_2.f0(18, buffer) | (o_2.f0(20, buffer) << 16)) & 0xFFFFFFFFL;
                compressionMethod = o_2.f0(8, buffer);
                nameLength = o_2.f0(26, buffer);
                // Data starts after the name and extra field. For example, a name of 8 and an
                // extra field of 4 give 42.
                dataOffset = 30 + nameLength + o_2.f0(28, buffer);

                // Doubles the capacity until the whole header fits. A dataOffset of 5000 grows
                // 4096 to 8192.
                if (buffer.length < dataOffset) {
                    int newAllocationSize = buffer.length;
                    do {
                        newAllocationSize += newAllocationSize;
                    } while (newAllocationSize < dataOffset);
                    this.buffer = Arrays.copyOf(this.buffer, newAllocationSize);
                }
            } else {
                // dataOffset stays 30, so the second fill adds nothing and only the fixed part is
                // buffered.
                invalid = true;
            }
        }
        // Continues just past the bytes the first fill took from candidateBytes.
        int maskedExtra = fill(dataOffset, offset + n, length - n, candidateBytes);
        if (maskedExtra == -1) return -1;
        n += maskedExtra;

        // Decoded once, with the platform default charset.
        if (!invalid && name == null) name = new String(buffer, 30, nameLength);

        return n;
    }

    /**
     * Creates a new ZipEntryHeader from the buffered bytes; once the whole header is buffered,
     * the parser is reset.
     */
    public ZipEntryHeader build() {
        // Header still incomplete: returns a partial snapshot flagged true and keeps all state for
        // later feeds.
        if (bufferedCount < dataOffset) {
            return new ZipEntryHeader(
                    name,
                    compressedSize,
                    compressionMethod,
                    true,
                    invalid,
                    Arrays.copyOf(buffer, bufferedCount));
        }
        final ZipEntryHeader entry = new ZipEntryHeader(
                name,
                compressedSize,
                compressionMethod,
                false,
                invalid,
                Arrays.copyOf(buffer, dataOffset));
        // Reset so the next feed starts a new header. The buffer keeps any grown size.
        bufferedCount = 0;
        nameLength = -1;
        signature = -1;
        invalid = false;
        dataOffset = 30;
        compressedSize = -1;
        compressionMethod = -1;
        name = null;
        return entry;
    }

    /**
     * Reads into the internal buffer until a certain number of bytes are read.
     *
     * @param desiredSize The desired size of the buffer.
     * @param offset The offset that the given data should be read from.
     * @param maxSize The byte size of data available in candidateBytes.
     * @param candidateBytes The array of bytes that should be read.
     * @return The number of bytes that was read into the buffer, or -1 if there are still not
     *     enough bytes to match the desired size.
     */
    public int fill(final int desiredSize, final int offset, final int maxSize, final byte[] candidateBytes) {
        // Returns 0 once desiredSize is reached, so repeated calls consume nothing more.
        if (bufferedCount < desiredSize) {
            final int fillSize = Math.min(maxSize, desiredSize - bufferedCount);
            System.arraycopy(candidateBytes, offset, buffer, bufferedCount, fillSize);
            bufferedCount += fillSize;

            if (bufferedCount < desiredSize) return -1;
            return fillSize;
        } else return 0;
    }
}
