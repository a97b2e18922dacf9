package app.setup;

/** What an Installer applies its setup to. */
public interface InstallTarget {
}
