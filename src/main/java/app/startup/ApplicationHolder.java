package app.startup;

/**
 * A holder of the Application that startup code reaches it through.
 */
public interface ApplicationHolder {
}
