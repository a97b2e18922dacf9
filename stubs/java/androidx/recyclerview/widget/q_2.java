// Stand-in for the minified name q_2 in androidx.recyclerview.widget; here only Coil's Size.isOriginal (j), as the merged decoders call it. The name has other meanings in other files (see aliases.md).
package androidx.recyclerview.widget;

import q3.ImageSize;

public class q_2 {
    /** The permissions the ovulation test camera needs (PermissionsFragment), as RequiredPermissions holds them. */
    public static final String[] a = permissions.RequiredPermissions.INSTANCE.getPermissions();

    public static boolean j(ImageSize size) {
        return size.width == null && size.height == null;
    }
}
