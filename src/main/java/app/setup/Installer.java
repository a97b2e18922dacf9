package app.setup;

/** Applies one piece of setup to a target. */
public interface Installer {
    void install(InstallTarget target);
}
