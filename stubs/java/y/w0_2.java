// Stands in for the minified outside callback interface y.w0_2 that NoOpCallback implements; it declares no members
// because NoOpCallback (its only implementer here) adds none.
package y;

public interface w0_2 {
}
