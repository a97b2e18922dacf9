// Stand-in for Coil's Scale: FILL covers the target, FIT fits inside it.
package q3;

public enum ImageScale {
    FILL,
    FIT
}
