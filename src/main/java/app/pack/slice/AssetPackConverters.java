package app.pack.slice;

import android.os.IBinder;
import android.os.IInterface;

import org.threeten.bp.LocalDate;

/**
 * One class serves several converter roles; the kind argument is not stored, so every instance
 * behaves the same for each method.
 */
public final class AssetPackConverters implements u8.h_2, rm.l0_2, tl.h0_2, h3.b_2, z3.c_2 {
    public static final AssetPackConverters DATE_CONVERTER = new AssetPackConverters(0);
    public static final AssetPackConverters STRING_CONVERTER = new AssetPackConverters(1);
    public static final AssetPackConverters BINDER_CONVERTER = new AssetPackConverters(2);
    public static final AssetPackConverters PATH_CONVERTER = new AssetPackConverters(3);
    public static final AssetPackConverters FLAG_CONVERTER = new AssetPackConverters(4);
    public static final AssetPackConverters LIST_CONVERTER = new AssetPackConverters(5);

    public AssetPackConverters(int kind) {
    }

    public static String getLibraryFileName(String str) {
        // Names already in "lib...so" form are kept; others are mapped by the platform, e.g. "foo"
        // becomes "libfoo.so" on Android.
        return (str.startsWith("lib") && str.endsWith(".so")) ? str : System.mapLibraryName(str);
    }

    @Override
    public final Object a(Object obj) {
        LocalDate localDate = (LocalDate) obj;
        qd.a_2.n(localDate, "value");
        // Stored form is the ISO text of the date, e.g. 2020-01-31.
        String text = localDate.toString();
        qd.a_2.m(text, "toString(...)");
        return text;
    }

    @Override
    public final Object c(Object obj) {
        String str = (String) obj;
        qd.a_2.n(str, "databaseValue");
        // Only the leading characters passed by an.q_2.I0 with 10 are parsed, the length of an ISO
        // date, so longer stored text with a time part still reads back as a date.
        LocalDate date = LocalDate.parse(an.q_2.I0(10, str));
        qd.a_2.m(date, "parse(...)");
        return date;
    }

    @Override
    public final Object d(IBinder iBinder) {
        int i = u8.q_2.b;
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
        // The local implementation is used directly when the binder is in-process; otherwise calls
        // go through the p_2 proxy.
        return localInterface instanceof u8.r_2 ? (u8.r_2) localInterface : new u8.p_2(iBinder);
    }
}
