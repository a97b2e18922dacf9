package com.telreto.android.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import androidx.preference.PreferenceManager;
import app.bluetooth.ThermometerType;
import app.radiorow.FancyRadioRowImageView;
import com.telreto.android.AppDriver;
import com.telreto.android.JobTest;
import com.telreto.android.R;
import com.telreto.android.bluetooth.BluetoothLeService;
import com.telreto.android.bluetooth.OvyDeviceChooseActivity;
import com.telreto.android.bluetooth.OvyDeviceControlActivity;
import com.telreto.android.bluetooth.OvyDevicePairSuccessfulActivity;
import com.telreto.android.bluetooth.OvyRxDevicePairActivity;
import com.telreto.android.bluetooth.overview.OvyTemperaturesOverviewActivity;
import com.telreto.android.feature.velmemex.common.FancyRadioControl;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The settings tab's thermometer row: the chooser of thermometer models, and the pairing screen, which asks for the
 * permissions and Bluetooth it needs and then scans for the chosen thermometer (the test plays the thermometer with
 * Robolectric's Bluetooth shadows; past the bond the thermometer itself would have to answer over GATT).
 */
public class ThermometerJobsTest extends JobTest {
    private static final String[] PAIRING_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT};

    /** The phone has Bluetooth Low Energy (Robolectric's package manager reports no features by default). */
    @Before
    public void phoneWithBluetoothLowEnergy() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
    }

    private static BluetoothAdapter adapter() {
        return ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE))
                .getAdapter();
    }

    /** A thermometer that advertises its model name nearby, not bonded yet; it accepts a bond request. */
    private static BluetoothDevice advertising(String address, String name) {
        BluetoothDevice thermometer = adapter().getRemoteDevice(address);
        shadowOf(thermometer).setName(name);
        shadowOf(thermometer).setCreatedBond(true);
        byte[] advertisement = {(byte) (name.length() + 1), 0x09, 0, 0, 0, 0};
        System.arraycopy(name.getBytes(), 0, advertisement, 2, name.length());
        shadowOf(adapter().getBluetoothLeScanner()).addScanResult(
                new ScanResult(thermometer, ScanRecord.parseFromBytes(advertisement), -50, 0));
        return thermometer;
    }

    /** The thermometer's answer to the bond request. */
    private static void bondState(BluetoothDevice thermometer, int state) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, thermometer).putExtra(BluetoothDevice.EXTRA_BOND_STATE, state));
    }

    /** Opens the chooser from the settings row, picks the row of the given model and presses next. */
    private static Activity pair(String email, ThermometerType type) {
        Activity chooser = AppDriver.click(home(email), R.id.activitySettingsMyThermometer);
        FancyRadioControl control = chooser.findViewById(R.id.chooseDeviceControl);
        ((FancyRadioRowImageView) control.getChildAt(type.ordinal())).radioButton.performClick();
        return AppDriver.click(chooser, R.id.nextBtn);
    }

    @Test
    public void thermometerRowOpensTheChooserOfThermometersWhichAsksForBluetoothPermissions() {
        Activity chooser = AppDriver.click(home("chooser@example.org"), R.id.activitySettingsMyThermometer);
        assertEquals(OvyDeviceChooseActivity.class, chooser.getClass());
        FancyRadioControl control = chooser.findViewById(R.id.chooseDeviceControl);
        assertEquals(ThermometerType.values().length, control.getChildCount());
        ShadowActivity.PermissionsRequest request = shadowOf(chooser).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT},
                request.requestedPermissions);
    }

    @Test
    public void choosingAThermometerOpensPairingWhichAsksForPermissionsThenToSwitchBluetoothOn() {
        shadowOf(adapter()).setEnabled(false);
        Activity pairing = pair("off@example.org", ThermometerType.OT30);
        assertEquals(OvyRxDevicePairActivity.class, pairing.getClass());
        assertEquals(ThermometerType.OT30, pairing.getIntent().getSerializableExtra("THERMOMETER_TYPE"));
        ShadowActivity.PermissionsRequest request = shadowOf(pairing).getLastRequestedPermission();
        assertArrayEquals(PAIRING_PERMISSIONS, request.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PAIRING_PERMISSIONS);
        pairing.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED,
                        PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        AppDriver.idle();
        Intent enable = shadowOf(pairing).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
    }

    @Test
    public void withBluetoothOnPairingScansForTheChosenThermometerAndKeepsItOnceBonded() {
        shadowOf(adapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PAIRING_PERMISSIONS);
        BluetoothDevice thermometer = advertising("00:11:22:33:44:55", "OT35");
        // Android binds the pairing screen to the app's Bluetooth service.
        BluetoothLeService service = Robolectric.setupService(BluetoothLeService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), BluetoothLeService.class),
                service.onBind(new Intent()));
        Activity pairing = pair("scan@example.org", ThermometerType.OT35);
        assertEquals(OvyRxDevicePairActivity.class, pairing.getClass());
        bondState(thermometer, BluetoothDevice.BOND_BONDED);
        AppDriver.idle();
        assertEquals("00:11:22:33:44:55", PreferenceManager.getDefaultSharedPreferences(pairing)
                .getString("spRegisteredThermometerAddress", null));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(BluetoothLeService.class.getName(), started.getComponent().getClassName());
        // A second later the service connects to the thermometer over GATT, where the thermometer itself answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, shadowOf(thermometer).getBluetoothGatts().size());
    }

    @Test
    public void thermometerLeavingTheBondUnmadeIsTakenAsPairedThenItsControlAndTemperatureListOpen() {
        shadowOf(adapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PAIRING_PERMISSIONS);
        BluetoothDevice thermometer = advertising("00:11:22:33:44:66", "OT30");
        Activity pairing = pair("unbonded@example.org", ThermometerType.OT30);
        bondState(thermometer, BluetoothDevice.BOND_NONE); // the bond request ends without a bond
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity paired = AppDriver.follow(pairing);
        assertEquals(OvyDevicePairSuccessfulActivity.class, paired.getClass());
        assertEquals("00:11:22:33:44:66", PreferenceManager.getDefaultSharedPreferences(paired)
                .getString("spRegisteredThermometerAddress", null));
        AppDriver.idle();
        assertEquals("OT30", AppDriver.server.accountProfile("unbonded@example.org").get("thermometerType"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the confirmation makes way for the control
        Activity control = AppDriver.follow(paired);
        assertEquals(OvyDeviceControlActivity.class, control.getClass());
        Activity overview = AppDriver.click(control, R.id.deviceControlOpenTemperatureList);
        assertEquals(OvyTemperaturesOverviewActivity.class, overview.getClass());
    }

    @Test
    public void aRegisteredThermometerStillBondedTakesTheRowStraightToPairing() {
        shadowOf(adapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PAIRING_PERMISSIONS);
        shadowOf(adapter().getRemoteDevice("00:11:22:33:44:77")).setBondState(BluetoothDevice.BOND_BONDED);
        Activity home = home("registered@example.org");
        PreferenceManager.getDefaultSharedPreferences(home).edit()
                .putString("spRegisteredThermometerAddress", "00:11:22:33:44:77").commit();
        Activity pairing = AppDriver.click(home, R.id.activitySettingsMyThermometer);
        assertEquals(OvyRxDevicePairActivity.class, pairing.getClass());
    }
}
