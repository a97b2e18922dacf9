/*
 * Content frame that gives its panel host the first chance at every key event. On a touch-down
 * that lands more than 5 pixels outside its bounds, it closes the host's panel 0 and consumes the
 * gesture.
 */
package app.ui.panel;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

import resources.AppLogger;
import theme.ThemedContext;

public final class DecorFrameLayout extends ContentFrameLayout {
    public final ImageLoader panelHost;

    public DecorFrameLayout(ImageLoader imageLoader, ThemedContext themedContext) {
        super(themedContext, null);
        this.panelHost = imageLoader;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Only events the host does not handle reach the default dispatch.
        if (this.panelHost.dispatchKeyEvent(keyEvent)) {
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only action code 0 is tested; other actions go to the default interception. Example:
        // with width 100, x = 106 exceeds 105 and closes the panel, while x = -5 is not below -5
        // and counts as inside.
        if (ev.getAction() == 0) {
            int i = 5;
            int x = (int) ev.getX();
            int i2 = (int) ev.getY();
            boolean notWithinWindowX = x < -i || i2 < -i || x > getWidth() + i || i2 > getHeight() + i ? true : false;
            if (notWithinWindowX) {
                ImageLoader imageLoader = this.panelHost;
                imageLoader.closePanel(imageLoader.findPanel(0), true);
                return true;
            }
            return super.onInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void setBackgroundResource(int backgroundResId) {
        // The resource is resolved through AppLogger.getDrawable with this view's context.
        setBackgroundDrawable(AppLogger.getDrawable(getContext(), backgroundResId));
    }
}
