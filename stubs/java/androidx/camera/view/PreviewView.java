// Stand-in for camera-view's PreviewView (camera-view is not on the build): a view that shows a CameraX preview on a SurfaceView.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.core.content.ContextCompat;

/**
 * Always shows the preview on one SurfaceView that fills the frame, with no TextureView mode and
 * no FILL_CENTER scaling, unlike camera-view's PreviewView, which picks its implementation mode
 * and scales the preview to fit.
 */
public class PreviewView extends FrameLayout {
    private final SurfaceView surfaceView;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Answers each surface request with the surface of the view, once that surface exists. */
    public Preview.SurfaceProvider getSurfaceProvider() {
        return request -> {
            Size resolution = request.getResolution();
            SurfaceHolder holder = surfaceView.getHolder();
            holder.setFixedSize(resolution.getWidth(), resolution.getHeight());
            if (holder.getSurface().isValid()) {
                provide(request, holder);
            } else {
                holder.addCallback(new SurfaceHolder.Callback() {
                    @Override
                    public void surfaceCreated(SurfaceHolder created) {
                        created.removeCallback(this);
                        provide(request, created);
                    }

                    @Override
                    public void surfaceChanged(SurfaceHolder changed, int format, int width, int height) {
                    }

                    @Override
                    public void surfaceDestroyed(SurfaceHolder destroyed) {
                    }
                });
            }
        };
    }

    private void provide(SurfaceRequest request, SurfaceHolder holder) {
        request.provideSurface(holder.getSurface(), ContextCompat.getMainExecutor(getContext()), result -> { });
    }
}
