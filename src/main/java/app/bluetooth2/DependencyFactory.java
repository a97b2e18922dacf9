/*
 * Builds objects that need up to three inputs, choosing the product by an id fixed at
 * construction. Each get call resolves the providers it needs in first, second, third order and
 * returns a new result. Ids 1, 3 and 4 choose between the second and third providers by a test on
 * the first, and resolve only the chosen one. Id 2 turns two SDK levels and the never-for-location
 * flag into groups of permissions.
 */
package app.bluetooth2;

import android.bluetooth.BluetoothGatt;

import java.util.concurrent.ExecutorService;

import pg.d0_2;
import pg.g0_2;

public final class DependencyFactory implements n3.c_2 {
    public final int id;
    /**
     * The role of each provider depends on id; each case shows the cast applied to it.
     */
    public final o3.a_2 firstDependency;
    public final o3.a_2 secondDependency;
    public final o3.a_2 thirdDependency;

    public DependencyFactory(int id, o3.a_2 firstDependency, o3.a_2 secondDependency, o3.a_2 thirdDependency) {
        this.id = id;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
    }

    @Override
    public final Object get() {
        int id = this.id;
        o3.a_2 third = this.thirdDependency;
        o3.a_2 second = this.secondDependency;
        o3.a_2 first = this.firstDependency;
        switch (id) {
            case 0: {
                ExecutorService service = (ExecutorService) first.get();
                bj.u_2 scheduler = (bj.u_2) second.get();
                ExecutorService service1 = (ExecutorService) third.get();
                // The argument order puts third into the holder's callbackExecutor and first into
                // its executor.
                return new ExecutorsHolder(service, scheduler, service1);
            }
            case 1: {
                sg.e_2 e_2Var;
                // For example, a first value of 25 resolves second, while 26 or above resolves
                // third.
                if (((Integer) first.get()).intValue() < 26) {
                    e_2Var = (sg.e_2) second.get();
                } else {
                    e_2Var = (sg.e_2) third.get();
                }
                z.o_2.f(e_2Var);
                return e_2Var;
            }
            case 2: {
                int sdkVersion = (Integer) first.get();
                int targetSdkVersion = (Integer) second.get();
                boolean neverForLocation = (Boolean) third.get();
                // The lower of the two levels decides. For example, sdkVersion 33 with
                // targetSdkVersion 30 gives 30, which asks only for fine location.
                int min = Math.min(sdkVersion, targetSdkVersion);
                // Below 23 the result is an empty outer array. 23 to 28 gives one group with
                // coarse and fine location, and 29 to 30 gives fine location alone. 31 and up
                // gives BLUETOOTH_SCAN alone when neverForLocation is true, and otherwise gives
                // BLUETOOTH_SCAN and fine location as two separate groups.
                return min < 23 ? new String[0][]
                        : min < 29
                        ? new String[][]{{"android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"}}
                        : min < 31 ? new String[][]{{"android.permission.ACCESS_FINE_LOCATION"}}
                        : neverForLocation ? new String[][]{{"android.permission.BLUETOOTH_SCAN"}}
                        : new String[][]{{"android.permission.BLUETOOTH_SCAN"},
                        {"android.permission.ACCESS_FINE_LOCATION"}};
            }
            case 3: {
                sg.i_2 i_2Var;
                // Same pattern as id 1 with a cutoff of 24: a value of 23 resolves second, and 24
                // resolves third.
                if (((Integer) first.get()).intValue() < 24) {
                    i_2Var = (sg.i_2) second.get();
                } else {
                    i_2Var = (sg.i_2) third.get();
                }
                z.o_2.f(i_2Var);
                return i_2Var;
            }
            case 4: {
                pg.o_2 o_2Var;
                // Unboxing the Boolean throws NullPointerException if the first provider returns
                // null. True resolves second.
                if ((Boolean) first.get()) {
                    o_2Var = (pg.o_2) second.get();
                } else {
                    o_2Var = (pg.o_2) third.get();
                }
                z.o_2.f(o_2Var);
                return o_2Var;
            }
            case 5: {
                tg.a_2 a_2Var = (tg.a_2) first.get();
                pg.b_2 b_2Var = (pg.b_2) second.get();
                bj.u_2 scheduler = (bj.u_2) third.get();
                return new pg.d_2(a_2Var, b_2Var, scheduler);
            }
            case 6: {
                String s = (String) first.get();
                ug.t_2 t_2Var = (ug.t_2) second.get();
                bj.k_2 k_2Var = (bj.k_2) third.get();
                return new pg.l_2(s, t_2Var, k_2Var);
            }
            case 7: {
                tg.c_2 c_2Var = (tg.c_2) first.get();
                BluetoothGatt gatt = (BluetoothGatt) second.get();
                rg.k_2 k_2Var = (rg.k_2) third.get();
                return new g0_2(c_2Var, gatt, k_2Var);
            }
            case 8: {
                d0_2 d0_2Var = (d0_2) first.get();
                BluetoothGatt gatt = (BluetoothGatt) second.get();
                rg.r_2 r_2Var = (rg.r_2) third.get();
                return new rg.l_2(d0_2Var, gatt, r_2Var);
            }
            default: {
                // Covers id 9 and any id not listed.
                ug.t_2 t_2Var = (ug.t_2) first.get();
                sg.c_2 c_2Var = (sg.c_2) second.get();
                sg.q_2 q_2Var = (sg.q_2) third.get();
                return new sg.t_2(t_2Var, c_2Var, q_2Var);
            }
        }
    }
}
