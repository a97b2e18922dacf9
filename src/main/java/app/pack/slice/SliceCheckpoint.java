/*
 * Holds an immutable record of a slice's extraction point: a status code, the file path, an offset
 * into that file, the bytes still to go and the previous chunk number. Value equality compares all
 * five fields, the path null-safely, and hashCode mixes the same fields so equal checkpoints hash
 * alike.
 */
package app.pack.slice;

public final class SliceCheckpoint {
    public final int fileExtractionStatus;
    public final String filePath;
    public final long fileOffset;
    public final long remainingBytes;
    public final int previousChunk;

    public SliceCheckpoint(int fileExtractionStatus, String filePath, long fileOffset, long remainingBytes, int previousChunk) {
        this.fileExtractionStatus = fileExtractionStatus;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SliceCheckpoint) {
            SliceCheckpoint sliceCheckpoint = (SliceCheckpoint) obj;
            String path = this.filePath;
            return this.fileExtractionStatus == sliceCheckpoint.fileExtractionStatus && (path == null ? sliceCheckpoint.filePath == null : path.equals(sliceCheckpoint.filePath)) && this.fileOffset == sliceCheckpoint.fileOffset && this.remainingBytes == sliceCheckpoint.remainingBytes && this.previousChunk == sliceCheckpoint.previousChunk;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.fileExtractionStatus;
        String path = this.filePath;
        long offset = this.fileOffset;
        long remaining = this.remainingBytes;
        // Each field is XORed in and multiplied by 1000003 in turn; the long fields are folded to
        // int by XORing their high half into the low half, and a null path counts as 0.
        return ((((((((i ^ 1000003) * 1000003) ^ (path == null ? 0 : path.hashCode())) * 1000003) ^ ((int) (offset ^ (offset >>> 32)))) * 1000003) ^ ((int) (remaining ^ (remaining >>> 32)))) * 1000003) ^ this.previousChunk;
    }

    @Override
    public final String toString() {
        String path = this.filePath;
        // 157 is the 95 characters of fixed labels plus the longest text of two ints (11 each) and
        // two longs (20 each), so only the path can make the builder grow; a null path is sized
        // and printed as "null".
        StringBuilder sb = new StringBuilder(String.valueOf(path).length() + 157);
        sb.append("SliceCheckpoint{fileExtractionStatus=");
        sb.append(this.fileExtractionStatus);
        sb.append(", filePath=");
        sb.append(path);
        sb.append(", fileOffset=");
        sb.append(this.fileOffset);
        sb.append(", remainingBytes=");
        sb.append(this.remainingBytes);
        sb.append(", previousChunk=");
        sb.append(this.previousChunk);
        sb.append("}");
        return sb.toString();
    }
}
