// Picasso's RequestCreator under its R8 name: c = deferred (fit), e = memory policy bits, a() = centerCrop,
// c(target, callback) = into (also under its own name, with transform). The policy bits: 1 no cache, 2 no store.
package eh;

import android.net.Uri;
import android.widget.ImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

public final class e0_2 {
    public boolean c;
    public int e;
    private final RequestCreator creator;
    private boolean centerCrop;

    public e0_2(Picasso picasso, Uri uri, int resourceId) {
        this.creator = picasso.load(uri);
    }

    public e0_2 a() {
        centerCrop = true;
        return this;
    }

    public e0_2 transform(Transformation transformation) {
        creator.transform(transformation);
        return this;
    }

    /** The request's into(target, callback), the same step as c. */
    public void into(ImageView target, Callback callback) {
        c(target, callback);
    }

    public void c(ImageView target, Callback callback) {
        if (c) {
            creator.fit();
        }
        if ((e & 1) != 0) {
            creator.memoryPolicy(MemoryPolicy.NO_CACHE);
        }
        if ((e & 2) != 0) {
            creator.memoryPolicy(MemoryPolicy.NO_STORE);
        }
        if (centerCrop) {
            creator.centerCrop();
        }
        creator.into(target, callback);
    }
}
