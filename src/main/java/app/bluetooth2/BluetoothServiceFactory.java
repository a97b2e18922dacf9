/*
 * Builds one of twenty-two Android and Bluetooth objects from a single provider, with the id given
 * at construction choosing which. Each get call asks the provider for its input anew, and most ids
 * wrap that input in a new object, so a caller that needs one shared instance must cache it. Ids
 * 1, 2 and 4 pull system services or the content resolver from a Context. Id 3 reports whether
 * BLUETOOTH_SCAN carries the never-for-location flag, and id 5 reads the app's target SDK. Any id
 * above 20 falls to the default branch, which expects a BluetoothAdapter.
 */
package app.bluetooth2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class BluetoothServiceFactory implements n3.c_2 {
    /**
     * Selects the switch branch in get and stays fixed for the life of the factory.
     */
    public final int id;
    /**
     * Source of the single input. Its value must match the type the chosen id casts it to, or get
     * throws ClassCastException.
     */
    public final o3.a_2 provider;

    public BluetoothServiceFactory(o3.a_2 provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int id = this.id;
        // Starts true and is cleared only when the labelled block below runs to its end. A break
        // out of the label keeps it true.
        boolean neverForLocation = true;
        o3.a_2 provider = this.provider;
        switch (id) {
            case 0: {
                ExecutorService service = (ExecutorService) provider.get();
                bj.u_2 scheduler = yj.e_2.a;
                return new sj.l_2(service);
            }
            case 1: {
                BluetoothManager systemService = (BluetoothManager) ((Context) provider.get())
                        .getSystemService("bluetooth");
                z.o_2.f(systemService);
                return systemService;
            }
            case 2: {
                ContentResolver contentResolver = ((Context) provider.get()).getContentResolver();
                z.o_2.f(contentResolver);
                return contentResolver;
            }
            case 3: {
                // Whether BLUETOOTH_SCAN is requested with the neverForLocation flag
                Context context = (Context) provider.get();
                scan: {
                    try {
                        // Reads this app's own PackageInfo. The loop relies on its
                        // requestedPermissions and requestedPermissionsFlags arrays, which line up
                        // by index.
                        PackageInfo packageInfo = context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), 4096);
                        int index = 0;
                        while (true) {
                            String[] requestedPermissions = packageInfo.requestedPermissions;
                            // Scans until BLUETOOTH_SCAN is found. If the list ends first, the
                            // plain break reaches the end of the label and the result is set to
                            // false.
                            if (index >= requestedPermissions.length) {
                                break;
                            }
                            if (!"android.permission.BLUETOOTH_SCAN".equals(requestedPermissions[index])) {
                                index++;
                                continue;
                            }
                            // Tests bit 0x10000 of the matching entry's flags. If it is set, break
                            // scan skips the assignment and the result stays true; if it is clear,
                            // the plain break below leads to false.
                            if ((packageInfo.requestedPermissionsFlags[index] & 0x10000) != 0) {
                                break scan;
                            }
                            break;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // A missing package is logged rather than thrown, and the result then
                        // becomes false, the same as when the permission is absent.
                        ng.g_2.d(6, e, "Could not find application PackageInfo");
                    }
                    neverForLocation = false;
                }
                return neverForLocation;
            }
            case 4: {
                LocationManager systemService = (LocationManager) ((Context) provider.get()).getSystemService("location");
                z.o_2.f(systemService);
                return systemService;
            }
            case 5: {
                Context context = (Context) provider.get();
                // Integer.MAX_VALUE is kept if the lookup throws anything. Any Math.min against
                // it, as in DependencyFactory id 2, then yields the other value: min(30,
                // MAX_VALUE) = 30.
                int targetSdkVersion = Integer.MAX_VALUE;
                try {
                    targetSdkVersion = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).targetSdkVersion;
                } catch (Throwable e) {}
                return targetSdkVersion;
            }
            case 6: {
                Context context = (Context) provider.get();
                return new lg.r_2(context);
            }
            case 7: {
                lb.c_2 source = (lb.c_2) provider.get();
                return new ng.c_2(source);
            }
            case 8: {
                bj.u_2 scheduler = (bj.u_2) provider.get();
                // The 10-second value is fixed here; only the scheduler comes from the provider.
                return new rg.r_2(10L, TimeUnit.SECONDS, scheduler);
            }
            case 9: {
                // The provider yields a pg.a_2 whose field a is itself read with get to obtain the
                // BluetoothGatt.
                BluetoothGatt gatt = (BluetoothGatt) ((pg.a_2) provider.get()).a.get();
                z.o_2.f(gatt);
                return gatt;
            }
            case 10: {
                pg.o_2 source = (pg.o_2) provider.get();
                return new pg.n_2(source);
            }
            case 11: {
                ug.f_2 source = (ug.f_2) provider.get();
                return new pg.p_2(source);
            }
            case 12: {
                pg.p_2 source = (pg.p_2) provider.get();
                // Ids 12 and 13 wrap the same pg.p_2 input and differ only in the second argument,
                // 0 or 1.
                return new pg.q_2(source, 0);
            }
            case 13: {
                pg.p_2 source = (pg.p_2) provider.get();
                return new pg.q_2(source, 1);
            }
            case 14: {
                ug.f_2 source = (ug.f_2) provider.get();
                return new qg.c_2(source);
            }
            case 15: {
                // Unboxing throws NullPointerException if the provider returns null.
                int intValue = (Integer) provider.get();
                return new sg.a_2(intValue);
            }
            case 16: {
                ng.f_2 source = (ng.f_2) provider.get();
                return new sg.d_2(source);
            }
            case 17: {
                bj.u_2 scheduler = (bj.u_2) provider.get();
                return new sg.q_2(scheduler);
            }
            case 18: {
                bj.u_2 scheduler = (bj.u_2) provider.get();
                return new tg.b_2(scheduler);
            }
            case 19: {
                BluetoothManager manager = (BluetoothManager) provider.get();
                return new ug.b_2();
            }
            case 20: {
                Context context = (Context) provider.get();
                return new ug.i_2(context);
            }
            default: {
                // Reached for id 21 and for any other id not listed, including negative ones.
                BluetoothAdapter adapter = (BluetoothAdapter) provider.get();
                return new ug.t_2(adapter);
            }
        }
    }
}
