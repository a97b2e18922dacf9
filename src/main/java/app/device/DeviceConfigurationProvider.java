package app.device;

import android.app.Application;

import com.telreto.android.R;

import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

/**
 * Describes this device and app install to the server (model, OS, version, language, device id).
 * The DI builds it from the Application. Login, registration and account patches send the device's
 * timezone and locale; registration, social login and the contract screen send the contract version
 * the user signs, which is the one this app ships.
 */
public final class DeviceConfigurationProvider {
    public final Application application;

    public DeviceConfigurationProvider(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    /** The device's timezone id, e.g. "Europe/Berlin". */
    public static String getTimezone() {
        return TimeZone.getDefault().getID();
    }

    /** The device's language tag, e.g. "de-DE". */
    public static String getLocale() {
        return Locale.getDefault().toLanguageTag();
    }

    /** The contract version this app ships; signing the contract stores it in the account. */
    public final String getSignedContractVersion() {
        return application.getString(R.string.current_contract_version);
    }
}
