/*
 * Opens one chunk of a slice as an input stream. It asks the SliceSessionCallback from its
 * provider for a descriptor future, resolves that through n6.d_2.c, and wraps the descriptor so
 * closing the stream also closes it. Every failure, whether a missing descriptor, an
 * ExecutionException or an interruption, is rethrown as h0_2 carrying the session id.
 */
package app.pack.slice;

import android.os.ParcelFileDescriptor;

import java.util.concurrent.ExecutionException;

/**
 * Simplify opening of a slice file.
 * Handles ParcelFileDescriptor related exception.
 */
public final class SliceFileOpener {
  /**
   * Must be a u8.m_2 whose b() yields a SliceSessionCallback; otherwise the casts in openChunkFile
   * throw ClassCastException.
   */
  public final u8.l_2 provider;

  public SliceFileOpener(u8.l_2 provider) {
    this.provider = provider;
  }

  /** Opens a slice chunk file and returns a stream over its contents.
  @throws h0_2 errors opening the ParcelFileDescriptor */
  public final ParcelFileDescriptor.AutoCloseInputStream openChunkFile(
      String packName, int sessionId, int chunkNumber, String sliceId) {
    o.a_2 pFDFuture =
        ((SliceSessionCallback) ((u8.m_2) provider).b())
            .getChunkFileDescriptor(packName, sessionId, chunkNumber, sliceId);
    try {
      ParcelFileDescriptor pFD = (ParcelFileDescriptor) n6.d_2.c(pFDFuture);
      // A null descriptor, or one with no underlying file descriptor, is treated as corrupt
      // instead of being wrapped.
      if (pFD == null || pFD.getFileDescriptor() == null) {
        throw new h0_2(String.format(
            "Corrupted ParcelFileDescriptor, session %s packName %s sliceId %s, chunkNumber %s",
            sessionId, packName, sliceId, chunkNumber), sessionId);
      }

      return new ParcelFileDescriptor.AutoCloseInputStream(pFD);
    } catch (ExecutionException e) {
      throw new h0_2(String.format(
          "Error opening chunk file, session %s packName %s sliceId %s, chunkNumber %s", sessionId, packName,
          sliceId, chunkNumber), e, sessionId);
    } catch (InterruptedException e) {
      throw new h0_2(
          "Extractor was interrupted while waiting for chunk file.", e, sessionId);
    }
  }
}
