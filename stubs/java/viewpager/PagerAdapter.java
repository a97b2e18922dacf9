// Thin adapter: viewpager.PagerAdapter is androidx.viewpager's PagerAdapter under the package name the code imports.
package viewpager;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
