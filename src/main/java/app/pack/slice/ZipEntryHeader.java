/*
 * Holds one zip entry header as read from a stream: the entry name, its size, the compression
 * method, flags for a partial header and for the end of the archive, and the raw header bytes.
 * Equality compares every field, the name null-safely and the bytes by content through
 * Arrays.equals, and hashCode mixes the same fields so equal headers hash alike.
 */
package app.pack.slice;

import java.util.Arrays;

public final class ZipEntryHeader {
    public final int compressionMethod;
    /**
     * The constructor stores the array as given, without copying, so later changes by the caller
     * show in equals, hashCode and toString.
     */
    public final byte[] headerBytes;
    public final boolean isEndOfArchive;
    public final boolean isPartial;
    public final String name;
    public final long size;

    public ZipEntryHeader(String name, long size, int compressionMethod, boolean isPartial, boolean isEndOfArchive, byte[] headerBytes) {
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.isPartial = isPartial;
        this.isEndOfArchive = isEndOfArchive;
        this.headerBytes = headerBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ZipEntryHeader) {
            ZipEntryHeader zipEntryHeader = (ZipEntryHeader) obj;
            String entryName = this.name;
            return (entryName == null ? zipEntryHeader.name == null : entryName.equals(zipEntryHeader.name)) && this.size == zipEntryHeader.size && this.compressionMethod == zipEntryHeader.compressionMethod && this.isPartial == zipEntryHeader.isPartial && this.isEndOfArchive == zipEntryHeader.isEndOfArchive && Arrays.equals(this.headerBytes, zipEntryHeader.headerBytes);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String entryName = this.name;
        int hashCode = entryName == null ? 0 : entryName.hashCode();
        long entrySize = this.size;
        // Booleans use 1231 for true and 1237 for false, the same values as Boolean.hashCode, and
        // the size is folded to int by XORing its high half into its low half.
        return ((((((((((hashCode ^ 1000003) * 1000003) ^ ((int) (entrySize >>> 32 ^ entrySize))) * 1000003) ^ this.compressionMethod) * 1000003) ^ (true != this.isPartial ? 1237 : 1231)) * 1000003) ^ (true != this.isEndOfArchive ? 1237 : 1231)) * 1000003) ^ Arrays.hashCode(this.headerBytes);
    }

    @Override
    public final String toString() {
        String headerText = Arrays.toString(this.headerBytes);
        String entryName = this.name;
        // 126 is the 85 characters of fixed labels plus room for a long (20), an int (11) and two
        // booleans printed as "false" (5 each); the name and the header text are added on top,
        // each as "null" when absent.
        StringBuilder sb = new StringBuilder(String.valueOf(entryName).length() + 126 + String.valueOf(headerText).length());
        sb.append("ZipEntry{name=");
        sb.append(entryName);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", compressionMethod=");
        sb.append(this.compressionMethod);
        sb.append(", isPartial=");
        sb.append(this.isPartial);
        sb.append(", isEndOfArchive=");
        sb.append(this.isEndOfArchive);
        sb.append(", headerBytes=");
        sb.append(headerText);
        sb.append("}");
        return sb.toString();
    }
}
