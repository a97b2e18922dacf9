package app.settings;

/**
 * Lets a component inject dependencies into a settings fragment.
 */
public interface SettingsCallback {
  void inject(SettingsFragment fragment);

  /** Injects the fragment's fields (the name the welcome component's injection runs under; same as inject). */
  void accept(SettingsFragment fragment);
}
