package app.filetransfer;

/** The device end of a file transfer. */
public final class Slave {
}
