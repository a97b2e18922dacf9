// Stand-in for one Facebook SDK user setting (com.facebook.internal UserSettingsManager.UserSetting)
// (to be replaced by adapters over the served com.facebook.android:facebook-core): `c` its value, `d` when it was last set.
package x4;

public final class j0_2 {
    public final String key;
    public Boolean c;
    public long d;

    public j0_2(String key) {
        this.key = key;
    }
}
