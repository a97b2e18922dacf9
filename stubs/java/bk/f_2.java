// Adapter for kotlin.reflect's KotlinReflectionInternalError under the minified name the code uses (bk.f_2):
// the int argument is R8's merge selector and carries no meaning of its own.
package bk;

public final class f_2 extends Error {
    public f_2(String message, int kind) {
        super(message);
    }
}
