package dialogs;

/**
 * A dialog a screen shows on demand, e.g. {@link UnsavedChangesDialog} when the user leaves with
 * unsaved changes.
 */
public interface DialogHelper {
    void show();
}
