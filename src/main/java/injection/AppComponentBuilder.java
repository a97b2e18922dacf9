package injection;

import app.di2.AppComponent;
import com.telreto.android.EuOvyApplication;
import core.LoggingComponent;

/**
 * Collects the two modules of the application component; build fails when either is missing.
 */
public final class AppComponentBuilder {
  public EuOvyApplication appModule;

  public LoggingComponent loggingModule;

  public AppComponent build() {
    if (appModule == null) {
      throw new IllegalStateException(EuOvyApplication.class.getCanonicalName() + " must be set");
    }
    if (loggingModule == null) {
      throw new IllegalStateException(LoggingComponent.class.getCanonicalName() + " must be set");
    }
    return new AppComponent(appModule, loggingModule);
  }
}
