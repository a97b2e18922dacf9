package app.settings;

/**
 * Lets a component inject dependencies into a settings fragment.
 */
public interface SettingsCallback {
  void inject(SettingsFragment fragment);
}
