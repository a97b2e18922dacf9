/*
 * Stores the Application it was built with as an ApplicationHolder and does nothing more.
 */
package app.startup;

import android.app.Application;

public final class StartupContext implements ApplicationHolder {
	public final Application application;

	public StartupContext(Application application) {
		this.application = application;
	}
}
