package app.pack.slice;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

/**
 * An InputStream that behaves as if the contents were
 * the concatenated contents of the supplied Files.
 */
public final class ConcatenatedFileInputStream extends InputStream {
  public final Enumeration files;
  public FileInputStream current;

  /**
   * Creates a new ConcatenatedFileInputStream and initializes
   * it to read from the first file in the enumeration.
   *
   * @param files an enumeration of {@link File} objects
   * @throws IOException if {@link FileInputStream}s could not
   *                     be created.
   */
  public ConcatenatedFileInputStream(Enumeration files) throws IOException {
    // The first file is opened here, so a missing first file fails at construction.
    this.files = files;
    openNextFile();
  }

  /**
   * Closes the current file before moving on so at most one file is open at a time. When the
   * enumeration runs out, current becomes null, which every read treats as end of stream.
   */
  public final void openNextFile() throws IOException {
    if (current != null) {
      current.close();
    }
    if (files.hasMoreElements()) {
      File currentFile = (File) files.nextElement();
      current = new FileInputStream(currentFile);
    } else {
      current = null;
    }
  }

  /**
   * @throws IOException if an IO Error occurs.
   */
  @Override
  public final void close() throws IOException {
    super.close();
    if (current != null) {
      current.close();

      current = null;
    }
  }

  /**
   * @throws IOException if an IO Error occurs.
   */
  @Override
  public final int read() throws IOException {
    // Empty files are skipped: a -1 moves to the next file instead of ending the stream.
    while (current != null) {
      int read = current.read();
      if (read != -1) {
        return read;
      }
      openNextFile();
    }
    return -1;
  }

  /**
   * @throws IOException if an IO Error occurs.
   */
  @Override
  public final int read(byte[] buffer, int offset, int length)
      throws IOException {
    // Once all files are used up, this returns -1 even for a zero length request, before the
    // arguments are checked.
    if (current == null) {
      return -1;
    }
    Objects.requireNonNull(buffer);
    if (offset < 0 || length < 0 || length > buffer.length - offset) {
      throw new IndexOutOfBoundsException();
    } else if (length == 0) {
      return 0;
    }
    // A single call never crosses a file boundary; it may return fewer bytes than requested, which
    // callers must handle.
    do {
      int read = current.read(buffer, offset, length);
      if (read > 0) {
        return read;
      }
      openNextFile();
    } while (current != null);
    return -1;
  }
}
