package app.pack.slice;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filter that matches all APK files that start with a pack name.
 */
public final class ApkNameFilter implements FilenameFilter {
  public final String packName;

  public ApkNameFilter(String packName) {
    this.packName = packName;
  }

  @Override
  public final boolean accept(File file, String name) {
    // Matches names like "<packName>-<suffix>.apk". A null pack name is matched as the literal
    // prefix "null-".
    return name.startsWith(String.valueOf(packName).concat("-")) && name.endsWith(".apk");
  }
}
