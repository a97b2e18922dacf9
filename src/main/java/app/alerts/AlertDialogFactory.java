package app.alerts;

/**
 * Builds the app's alert dialogs; handed around through the dependency graph.
 */
public interface AlertDialogFactory {
}
