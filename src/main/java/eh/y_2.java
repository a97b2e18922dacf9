// Picasso.get() under its R8 name.
package eh;

import com.squareup.picasso.Picasso;

public final class y_2 {
    private y_2() {
    }

    public static Picasso d() {
        return Picasso.get();
    }
}
