package app.pack.slice;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Reads a zip stream entry by entry; read returns only the data of the current entry, bounded by
 * remaining.
 */
public final class ZipEntryReader extends FilterInputStream
{
    public long remaining;
    public final z0_2 headerParser = new z0_2();
    public byte[] buffer = new byte[4096];
    public boolean reachedEnd = false;
    public boolean endOfArchive = false;

    /**
     * Constructs a new {@code ZipEntryReader} to parse entries of the given {@code InputStream}.
     *
     * @param in the InputStream to read zip entries from.
     */
    public ZipEntryReader(InputStream in) {
        super(in);
    }

    /**
     * Reads the next ZipEntry from the input stream.
     * If the previous entry has not been completely read, it will be skipped.
     *
     * @return the ZipEntryHeader parsed from the stream.
     * @throws IOException if the previous ZipEntry fails to be skipped, an I/O error occurs.
     */
    public final ZipEntryHeader readEntry()
            throws IOException
    {
        // Unread data from the previous entry is drained so the stream sits at the next header.
        if (this.remaining > 0L) {
            do {
            } while (read(this.buffer, 0, this.buffer.length) != -1);
        }
        if ((this.reachedEnd) || (this.endOfArchive)) {
            // After the end, every later call returns this empty header with size -1.
            return new ZipEntryHeader(null, -1L, -1, false, false, null);
        }
        // 30 bytes is the fixed part of a zip local header; a short read marks the stream as ended
        // and returns what the parser built from the partial bytes.
        if (!fillBuffer(30)) {
            this.reachedEnd = true;
            return this.headerParser.b();
        }
        ZipEntryHeader entry = this.headerParser.b();
        if (entry.isEndOfArchive)
        {
            this.endOfArchive = true;
            return entry;
        }
        // 0xFFFFFFFF in the size field means the real size is kept elsewhere, which this reader
        // does not parse, so such entries are rejected.
        if (entry.size == 4294967295L) {
            throw new h0_2("Files bigger than 4GiB are not supported.");
        }
        // Bytes left in the header after its fixed 30; the parser's f holds the full header
        // length.
        int bytesToRead = this.headerParser.f - 30;
        if (bytesToRead > this.buffer.length)
        {
            int len = this.buffer.length;
            do {
                // Buffer doubles until it fits, e.g. 4096 to 8192 to 16384 for a 10000-byte
                // header.
                len += len;
            } while (len < bytesToRead);
            this.buffer = Arrays.copyOf(this.buffer, len);
        }
        if (!fillBuffer(bytesToRead))
        {
            this.reachedEnd = true;
            return this.headerParser.b();
        }
        entry = this.headerParser.b();
        // Only a fully read header sets remaining, which bounds the data reads that follow.
        this.remaining = entry.size;
        return entry;
    }

    /**
     * Fills internal buffer with exactly bytesToRead bytes of data read from the input stream.
     * The data is then passed to headerParser.
     *
     * @param bytesToRead the number of bytes to read into the buffer.
     * @return true if there were enough bytes in the stream; false otherwise.
     * @throws IOException if an I/O error occurs.
     */
    public final boolean fillBuffer(int bytesToRead) throws IOException {
        // Negative results (end of stream) count as 0 bytes. A second read is tried once to finish
        // a short read; if still short, only the bytes actually read go to the parser.
        int bytesRead = Math.max(0, super.read(this.buffer, 0, bytesToRead));
        if (bytesRead != bytesToRead) {
            int remaining = bytesToRead - bytesRead;
            int secondRead = Math.max(0, super.read(this.buffer, bytesRead, remaining));
            if (secondRead != remaining) {
                this.headerParser.a(this.buffer, 0, bytesRead + secondRead);
                return false;
            }
        }
        this.headerParser.a(this.buffer, 0, bytesToRead);
        return true;
    }

    @Override
    public final int read(byte[] b)
            throws IOException
    {
        return read(b, 0, b.length);
    }

    @Override
    public final int read()
            throws IOException
    {
        byte[] single = new byte[1];
        return read(single, 0, 1) > 0 ? single[0] & 0xFF : -1;
    }

    @Override
    public final long skip(long n)
            throws IOException
    {
        long skipped = 0L;
        int bytesRead;
        while (skipped < n && (bytesRead = read(this.buffer, 0, (int)Math.min(this.buffer.length, n - skipped))) > 0) {
            skipped += bytesRead;
        }
        return skipped;
    }

    @Override
    public final int read(byte[] b, int off, int len)
            throws IOException
    {
        if ((this.remaining <= 0L) || (this.reachedEnd)) {
            return -1;
        }
        // The request is capped at the bytes left in the entry so a read never spills into the
        // next header.
        int bytesRead = Math.max(0, super.read(b, off, (int)Math.min(this.remaining, len)));
        this.remaining -= bytesRead;
        // A non-empty request that brings nothing marks the stream ended, so further reads and
        // readEntry stop.
        if (bytesRead == 0 && len > 0)
        {
            this.reachedEnd = true;
            return 0;
        }
        return bytesRead;
    }
}
