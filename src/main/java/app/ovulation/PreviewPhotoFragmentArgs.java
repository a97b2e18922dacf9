/*
 * Holds the preview screen's navigation arguments in a map with a single key, "root_directory".
 * fromBundle is the way to fill it from a Bundle: the key and a non-null string are both required,
 * and IllegalArgumentException is thrown otherwise. The public no-argument constructor leaves the
 * map empty, in which case getRootDirectory returns null. equals, hashCode and toString all depend
 * on that one value.
 */
package app.ovulation;

import android.os.Bundle;

import java.util.HashMap;

public final class PreviewPhotoFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments;

    public final String getRootDirectory() {
        // Returns null when the key was never stored, which happens only for an instance built
        // with the no-argument constructor.
        return (String) this.arguments.get("root_directory");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PreviewPhotoFragmentArgs previewPhotoFragmentArgs = (PreviewPhotoFragmentArgs) obj;
        // Two instances must agree on whether the key is present before their values are compared.
        // Two empty instances are equal.
        if (this.arguments.containsKey("root_directory") != previewPhotoFragmentArgs.arguments.containsKey("root_directory")) {
            return false;
        }
        if (getRootDirectory() != null) {
            return getRootDirectory().equals(previewPhotoFragmentArgs.getRootDirectory());
        }
        return previewPhotoFragmentArgs.getRootDirectory() == null;
    }

    public int hashCode() {
        // A null directory hashes to 31; otherwise the result is the string's hash plus 31. Equal
        // arguments therefore always give equal hashes.
        return (getRootDirectory() != null ? getRootDirectory().hashCode() : 0) + 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PreviewPhotoFragmentArgs{");
        sb.append("rootDirectory=");
        sb.append(getRootDirectory());
        sb.append("}");
        return sb.toString();
    }

    public PreviewPhotoFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static PreviewPhotoFragmentArgs fromBundle(Bundle bundle) {
        PreviewPhotoFragmentArgs previewPhotoFragmentArgs = new PreviewPhotoFragmentArgs();
        // Sets the bundle's class loader before any values are read, so unparceling uses this
        // app's class loader.
        bundle.setClassLoader(PreviewPhotoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("root_directory")) {
            String string = bundle.getString("root_directory");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"root_directory\" is marked as non-null but was passed a null value.");
            }
            previewPhotoFragmentArgs.arguments.put("root_directory", string);
            return previewPhotoFragmentArgs;
        }
        // Reached when the bundle has no "root_directory" key; the argument has no default value.
        throw new IllegalArgumentException("Required argument \"root_directory\" is missing and does not have an android:defaultValue");
    }
}
