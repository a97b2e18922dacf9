package app.bluetooth;

import com.telreto.android.R;

/**
 * Thermometer models the app can pair with. A thermometer advertises itself over Bluetooth under
 * its model name (the pairing success screen tells the models apart by the number in it).
 */
public enum ThermometerType {
    OT30(R.drawable.ot30_clear_vertical),
    OT34(R.drawable.ot35_clear_vertical),
    OT35(R.drawable.ot35_clear_vertical);

    /** The model's picture (chooser rows, settings, first pairing step). */
    private final int imageRes;

    ThermometerType(int imageRes) {
        this.imageRes = imageRes;
    }

    public final int getImageRes() {
        return imageRes;
    }

    public final int imageResource() {
        return imageRes;
    }

    public final int getFirstStepImage() {
        return imageRes;
    }

    /** The model's Bluetooth name, which scans filter on. */
    public final String getDeviceName() {
        return name();
    }

    public final String getName() {
        return name();
    }

    /** The model as shown in issue reports. */
    public final String label() {
        return name();
    }

    /** A regular expression that matches the Bluetooth names of this model. */
    public final String getNamePattern() {
        return "^" + name() + ".*";
    }

    /** The model as the subscription plan request names it. */
    public final String key() {
        return name();
    }
}
