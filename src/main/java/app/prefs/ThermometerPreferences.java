/*
 * Stores and reads the registered thermometer's name and address, its battery level, two sync
 * timestamps and some sync flags as string and boolean entries in the default SharedPreferences
 * that AppLogger returns for the application. Every write goes through apply, so later reads see
 * the change at once while the disk write happens in the background. Timestamps are kept as
 * ISO-8601 Instant text, and a missing or empty one reads back as Instant.EPOCH. clearRegistration
 * undoes a registration by removing its keys in a single edit.
 */
package app.prefs;

import android.app.Application;
import android.content.SharedPreferences;

import app.bluetooth.ThermometerType;

import app.logging.AppConfig;

import timber.log.Timber;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

import prefsupport.AppLogger;

/**
 * Class which handles the registered thermometer preference retrieval.
 */
public final class ThermometerPreferences implements ThermometerHandler {
  public static final Duration syncTimeout = Duration.ofSeconds(45L);

  /** How long the Bluetooth service waits after connecting before it transfers the readings. */
  public static final Duration TRANSFER_DELAY = Duration.ofSeconds(10L);

  public final Application application;

  public ThermometerPreferences(Application application) {
    this.application = application;
  }

  public SharedPreferences getPreferences() {
    return AppLogger.defaultPreferences(application);
  }

  /**
   * Removes the stored thermometer registration together with its sync, battery and settings data from {@link SharedPreferences}.
   */
  public void clearRegistration() {
    // All eight removals share one editor and one apply, so they land together.
    // spTemperatureSyncEnabled, which setSyncEnabled writes, is not among them and survives this
    // call.
    getPreferences().edit()
        .remove("spRegisteredThermometerName")
        .remove("spRegisteredThermometerAddress")
        .remove("spBluetoothThermometerTemperaturesSyncDate")
        .remove("spBatteryLevel")
        .remove("spSettingsTemperatureUnit")
        .remove("spSettingsAlarm")
        .remove("spUploadSuccessDialogShowAgain")
        .remove("spTemperaturesSyncedInBackground")
        .apply();
  }

  /** Gets the registered thermometer. Null if none. */
  public ThermometerType getRegisteredThermometer() {
    ThermometerType thermometer = null;
    // The null default separates "never registered" from a stored name. Java's string switch uses
    // equals, so only exact, case-sensitive matches below map to a type.
    String registeredThermometerName = getPreferences().getString("spRegisteredThermometerName", null);
    if (registeredThermometerName != null) {
      switch (registeredThermometerName) {
        case "OT30":
          thermometer = ThermometerType.OT30;
          break;
        case "OT34":
          thermometer = ThermometerType.OT34;
          break;
        case "OT35":
          thermometer = ThermometerType.OT35;
          break;
        case "Ovy OT35":
          // Older name, stored again in its short form
          thermometer = ThermometerType.OT35;
          // Rewriting the key sends the next call straight to the plain OT35 case.
          setRegisteredThermometerName("OT35");
          break;
        // Any other stored name yields null, the same result as no registration, and the unknown
        // value stays stored.
        default:
          break;
      }
    }
    return thermometer;
  }

  public void setRegisteredThermometerName(String name) {
    getPreferences().edit().putString("spRegisteredThermometerName", name).apply();
  }

  public void setRegisteredAddress(String address) {
    getPreferences().edit().putString("spRegisteredThermometerAddress", address).apply();
  }

  public String getRegisteredAddress() {
    return getPreferences().getString("spRegisteredThermometerAddress", null);
  }

  public boolean isBatteryLow() {
    boolean isLow = false;
    // The level is stored as text and parsed here: "30" counts as low and "31" does not.
    final String batteryLevel = getPreferences().getString("spBatteryLevel", null);
    if (batteryLevel != null) {
      try {
        isLow = Integer.parseInt(batteryLevel) <= 30;
      } catch (Throwable t) {
        String error = "Wrong number: " + batteryLevel;
        Timber.tag("BT-TRACE");
        Timber.e(t, error);
      }
    }
    return isLow;
  }

  public Instant getLastSyncDate() {
    AppConfig config = AppConfig.config;
    // Looks up the preferences through the global AppConfig application, not through this
    // instance's field.
    SharedPreferences sharedPreferences = AppLogger.defaultPreferences(config.application);
    Instant timestampInstant;
    String lastSyncDate = sharedPreferences.getString("spBluetoothThermometerTemperaturesSyncDate", null);
    // Missing or empty text maps to EPOCH, so callers see a sync date far in the past. Malformed
    // text makes Instant.parse throw out of this method.
    if (lastSyncDate != null && !lastSyncDate.isEmpty()) {
      timestampInstant = Instant.parse(lastSyncDate);
    } else {
      timestampInstant = Instant.EPOCH;
    }
    Timber.tag("BT-TRACE");
    Timber.d("#getLastSyncDate Last sync date was on " + timestampInstant);
    return timestampInstant;
  }

  public void updateLastSyncDate() {
    Instant instant = Instant.now();
    // The stored value is Instant text ending in Z, the ISO-8601 form that getLastSyncDate parses
    // back.
    instant = ZonedDateTime.ofInstant(instant, ZoneOffset.UTC).toInstant();
    getPreferences().edit()
        .putString("spBluetoothThermometerTemperaturesSyncDate", instant.toString())
        .apply();
  }

  public Instant getCurrentSyncDate() {
    String lastSyncDate = getPreferences().getString("current_sync_start", null);

    boolean isInvalidDate = lastSyncDate == null || lastSyncDate.isEmpty();
    // This follows the same rule as getLastSyncDate but for the current_sync_start key. Only
    // non-empty text reaches Instant.parse, which throws if that text is malformed.
    Instant timestampInstant = isInvalidDate ? Instant.EPOCH : Instant.parse(lastSyncDate);

    Timber.tag("BT-TRACE");
    Timber.d("0-1-1 #getCurrentSyncDate sync date was on " + timestampInstant);
    return timestampInstant;
  }

  public void setTemperaturesSyncedInBackground(boolean temperaturesSyncedInBackground) {
    getPreferences().edit().putBoolean("spTemperaturesSyncedInBackground", temperaturesSyncedInBackground).apply();
  }

  /** Whether temperatures are synced from the thermometer; the sync dialog's negative button turns it off. */
  public void setSyncEnabled(boolean syncEnabled) {
    getPreferences().edit().putBoolean("spTemperatureSyncEnabled", syncEnabled).apply();
  }
}
