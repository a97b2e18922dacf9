package base;

import android.os.Bundle;
import ej.b_2;

/**
 * The app's base activity (app.bottomsheet.BaseActivity) for the Java screens that collect their
 * subscriptions in compositeDisposable; they are disposed with the screen.
 */
public abstract class BaseActivity extends app.bottomsheet.BaseActivity {
    public final b_2 compositeDisposable = new b_2();

    @Override
    public void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
