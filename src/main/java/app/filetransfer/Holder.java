package app.filetransfer;

import java.io.File;

/**
 * Collects the result of a file transfer: the device it came from and the file, then runs onReady.
 */
public final class Holder {
    public Slave slave;
    public File file;
    public Runnable onReady;
}
