package com.telreto.android.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.preference.PreferenceManager;
import app.bluetooth.ThermometerType;
import app.radiorow.FancyRadioRowImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telreto.android.AppDriver;
import com.telreto.android.JobTest;
import com.telreto.android.R;
import com.telreto.android.TemperatureUnit;
import com.telreto.android.bluetooth.OvyDeviceChooseActivity;
import com.telreto.android.bluetooth.OvyDeviceControlActivity;
import com.telreto.android.bluetooth.OvyDevicePairSuccessfulActivity;
import com.telreto.android.bluetooth.OvyRxDevicePairActivity;
import com.telreto.android.bluetooth.RxBluetoothLeService;
import com.telreto.android.bluetooth.overview.OvyTemperaturesOverviewActivity;
import com.telreto.android.feature.home.OvyHomeViewPagerActivity;
import com.telreto.android.feature.velmemex.common.FancyRadioControl;
import com.telreto.android.feature.velmemex.common.ToggleAbleRadioButton;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;

/**
 * The settings tab's thermometer row: the chooser of thermometer models, and the pairing screen, which asks for the
 * permissions and Bluetooth it needs, scans for the chosen thermometer and confirms it with a first transfer; the
 * thermometer's sync (started by a scan hit of home's or the control screen's background scan), the control screen, its
 * unpairing and the overview of the synced readings. Robolectric's Bluetooth shadows play the scan and the bond, and
 * {@link ThermometerStandIn} the thermometer over GATT.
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
    public void withBluetoothOnPairingScansForTheChosenThermometerBondsItAndConfirmsItWithAFirstTransfer() {
        bluetoothOn();
        BluetoothDevice thermometer = advertising("00:11:22:33:44:55", "OT35");
        ThermometerStandIn standIn = new ThermometerStandIn(adapter(), "00:11:22:33:44:55", "OT35", 80);
        // Android binds the pairing screen to the app's Bluetooth service.
        RxBluetoothLeService service = Robolectric.setupService(RxBluetoothLeService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), RxBluetoothLeService.class),
                service.onBind(new Intent()));
        Activity pairing = pair("scan@example.org", ThermometerType.OT35);
        assertEquals(OvyRxDevicePairActivity.class, pairing.getClass());
        bondState(thermometer, BluetoothDevice.BOND_BONDED);
        AppDriver.idle();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(pairing);
        assertEquals("00:11:22:33:44:55", preferences.getString("spRegisteredThermometerAddress", null));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RxBluetoothLeService.class.getName(), started.getComponent().getClassName());
        // The bound service lets the screen confirm the thermometer with a first transfer over GATT.
        Activity paired = awaitScreen(pairing, OvyDevicePairSuccessfulActivity.class);
        assertEquals(OvyDevicePairSuccessfulActivity.class, paired.getClass());
        assertEquals(1, shadowOf(thermometer).getBluetoothGatts().size());
        assertTrue(standIn.stopped);
        assertEquals("OT35", preferences.getString("spRegisteredThermometerName", null));
        assertEquals("80", preferences.getString("spBatteryLevel", null));
        assertEquals("00:11:22:33:44:55", preferences.getString("spRegisteredThermometerAddress", null));
    }

    @Test
    public void thermometerLeavingTheBondUnmadeIsAskedAgainThenPairedAndItsControlAndTemperatureListOpen() {
        bluetoothOn();
        BluetoothDevice thermometer = advertising("00:11:22:33:44:66", "OT30");
        new ThermometerStandIn(adapter(), "00:11:22:33:44:66", "OT30", 80);
        RxBluetoothLeService service = Robolectric.setupService(RxBluetoothLeService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), RxBluetoothLeService.class),
                service.onBind(new Intent()));
        Activity pairing = pair("unbonded@example.org", ThermometerType.OT30);
        bondState(thermometer, BluetoothDevice.BOND_NONE); // the bond request ends without a bond
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The thermometer is asked to bond again; it is not taken as paired.
        assertFalse(pairing.isFinishing());
        bondState(thermometer, BluetoothDevice.BOND_BONDED);
        Activity paired = awaitScreen(pairing, OvyDevicePairSuccessfulActivity.class);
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

    @Test
    public void aScanHitStartsTheSyncWhichSavesTheThermometersReadingsToTheirDaysAndHomeSendsThem() {
        bluetoothOn();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        new ThermometerStandIn(adapter(), "00:11:22:33:44:88", "OT35", 80)
                .reading(today.minusDays(1).atTime(6, 40), 36.6).reading(today.atTime(6, 30), 36.45);
        Activity home = home("sync@example.org");
        registered(home, "00:11:22:33:44:88");
        // Home's start has the system scan for the registered thermometer; the scan hit starts the sync.
        AppDriver.await(AppDriver.launch(), OvyHomeViewPagerActivity.class);
        scanHit();
        awaitSync(home);
        Map<String, Object> day = serverDay("sync@example.org", today);
        assertEquals(1, ((List<?>) day.get("bluetoothTemperatures")).size());
        Map<?, ?> reading = (Map<?, ?>) ((List<?>) day.get("bluetoothTemperatures")).get(0);
        assertTrue(String.valueOf(reading.get("time")).startsWith("06:30"));
        assertEquals(36.45, ((Number) reading.get("temperature")).doubleValue(), 0.001);
        List<?> yesterday = (List<?>) AppDriver.server.days("sync@example.org").get(today.minusDays(1).toString())
                .get("bluetoothTemperatures");
        assertEquals(36.6, ((Number) ((Map<?, ?>) yesterday.get(0)).get("temperature")).doubleValue(), 0.001);
    }

    @Test
    public void theControlScreensSyncWritesItsAlarmToTheThermometerAndShowsTheBatteryUnitAndSyncedSettings() {
        bluetoothOn();
        ThermometerStandIn thermometer = new ThermometerStandIn(adapter(), "00:11:22:33:44:99", "OT35", 80);
        Activity control = control(home("control@example.org"), "00:11:22:33:44:99");
        // The vibration alarm is switched off: the settings are not on the thermometer yet.
        SwitchMaterial vibration = control.findViewById(R.id.deviceControlVibrationAlarmSwitch);
        vibration.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        vibration.setChecked(false);
        // The control screen has the system scan for the thermometer; the scan hit starts the sync.
        scanHit();
        awaitSync(control);
        // the phone's unit (Fahrenheit in the US locale the test runs in), the sound alarm alone
        assertArrayEquals(new byte[] {1, 2}, thermometer.settings);
        assertEquals(control.getString(R.string.battery_level, "80"), ((TextView) control.findViewById(R.id.deviceControlBatteryLevel)).getText().toString());
        assertEquals(TemperatureUnit.FAHRENHEIT.getSymbol(true),
                ((TextView) control.findViewById(R.id.deviceControlTemperatureUnit)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // the "not synced" hint's wait
        assertEquals(View.GONE, control.findViewById(R.id.deviceControlSettingsSyncText).getVisibility());
    }

    @Test
    public void theOverviewListsTheSyncedReadingsAndItsSaveMakesTheChosenOneTheDaysTemperature() {
        bluetoothOn();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        new ThermometerStandIn(adapter(), "00:11:22:33:44:AA", "OT35", 80)
                .reading(today.atTime(6, 30), 36.45).reading(today.atTime(7, 0), 36.55);
        // The overview lists the readings by cycle: the account has logged a period.
        AppDriver.server.addAccount("overview@example.org", "secret1");
        AppDriver.server.addDay("overview@example.org", today.minusDays(5).toString(),
                Map.of("bleeding", "medium", "startsCycle", true));
        Activity control = control(AppDriver.await(AppDriver.signIn("overview@example.org", "secret1"),
                OvyHomeViewPagerActivity.class), "00:11:22:33:44:AA");
        scanHit();
        awaitSync(control);
        Activity overview = AppDriver.click(control, R.id.deviceControlOpenTemperatureList);
        List<ToggleAbleRadioButton> rows = new ArrayList<>();
        for (int i = 0; i < 20 && rows.isEmpty(); i++) {
            AppDriver.idle();
            radioRows(overview.findViewById(R.id.recylerViewListTemperatures), rows);
        }
        assertEquals(2, rows.size());
        rows.get(1).performClick(); // 07:00, 36.55
        shadowOf(overview).clickMenuItem(R.id.menuVelmemexBasalBodyTemperatureDone);
        AppDriver.idle();
        Map<String, Object> day = serverDay("overview@example.org", today);
        assertEquals(36.55, ((Number) day.get("temperature")).doubleValue(), 0.001);
        assertTrue(String.valueOf(day.get("temperatureTime")).startsWith("07:00"));
    }

    @Test
    public void unpairingConfirmedRemovesTheBondTheRegistrationAndTheAccountsThermometerThenTheChooserOpens() {
        bluetoothOn();
        BluetoothDevice thermometer = adapter().getRemoteDevice("00:11:22:33:44:BB");
        shadowOf(thermometer).setCreatedBond(true); // the bond that pairing made
        shadowOf(thermometer).setBondState(BluetoothDevice.BOND_BONDED);
        Activity home = home("unpair@example.org");
        AppDriver.server.updateProfile("unpair@example.org", "thermometerType", "OT35");
        Activity control = control(home, "00:11:22:33:44:BB");
        AppDriver.click(control, R.id.deviceControlUnpairThermometer);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        assertNull(AppDriver.server.accountProfile("unpair@example.org").get("thermometerType"));
        assertNull(PreferenceManager.getDefaultSharedPreferences(control).getString("spRegisteredThermometerAddress", null));
        assertEquals(BluetoothDevice.BOND_NONE, thermometer.getBondState());
        assertEquals(OvyDeviceChooseActivity.class, AppDriver.follow(control).getClass());
    }

    /** Bluetooth is on and the app may scan and connect. */
    private static void bluetoothOn() {
        shadowOf(adapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PAIRING_PERMISSIONS);
    }

    /** The thermometer that pairing registers: its address and model name. */
    private static void registered(Context context, String address) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("spRegisteredThermometerAddress", address).putString("spRegisteredThermometerName", "OT35")
                .commit();
    }

    /** The control screen of the account's registered thermometer (the screen pairing ends on), opened from home. */
    private static Activity control(Activity home, String address) {
        registered(home, address);
        home.startActivity(new Intent(home, OvyDeviceControlActivity.class));
        return AppDriver.follow(home);
    }

    /**
     * The system finds the thermometer that the app's background scan looks for: the scan's pending
     * intent starts the sync service, which the test creates as Android would.
     */
    private static void scanHit() {
        PendingIntent hit = null;
        for (ShadowBluetoothLeScanner.ScanParams scan : shadowOf(adapter().getBluetoothLeScanner()).getActiveScans()) {
            hit = scan.pendingIntent() != null ? scan.pendingIntent() : hit;
        }
        try {
            hit.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!RxBluetoothLeService.class.getName().equals(started.getComponent().getClassName()));
        Robolectric.buildService(RxBluetoothLeService.class, started).create().startCommand(0, 1);
    }

    /** Waits (RxAndroidBle runs on its own threads) until the service has recorded the sync's end. */
    private static void awaitSync(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        for (int i = 0; i < 40 && preferences.getString("spBluetoothThermometerTemperaturesSyncDate", null) == null; i++) {
            AppDriver.idle();
        }
        assertNotNull("no sync", preferences.getString("spBluetoothThermometerTemperaturesSyncDate", null));
    }

    /** Idles and follows the screens started until the given one is reached (up to ~20 s). */
    private static Activity awaitScreen(Activity screen, Class<? extends Activity> expected) {
        for (int i = 0; i < 40 && !expected.isInstance(screen); i++) {
            AppDriver.idle();
            screen = AppDriver.follow(screen);
        }
        return screen;
    }

    /** Starts the app again (home sends the pending days) and returns the server's copy of the day. */
    private static Map<String, Object> serverDay(String email, LocalDate date) {
        AppDriver.await(AppDriver.launch(), OvyHomeViewPagerActivity.class);
        for (int i = 0; i < 20 && !AppDriver.server.days(email).containsKey(date.toString()); i++) {
            AppDriver.idle();
        }
        return AppDriver.server.days(email).get(date.toString());
    }

    /** The reading rows of the overview's list, in order. */
    private static void radioRows(View view, List<ToggleAbleRadioButton> rows) {
        if (view instanceof ToggleAbleRadioButton) {
            rows.add((ToggleAbleRadioButton) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                radioRows(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }
}
