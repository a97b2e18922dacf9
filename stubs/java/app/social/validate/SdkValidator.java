// Stand-in for the Facebook SDK's internal Validate.sdkInitialized (facebook-core is not on the build): fails while the SDK is not initialized.
package app.social.validate;

import app.social.AppContextHolder;

public final class SdkValidator {
    private SdkValidator() {
    }

    public static void ensureInitialized() {
        if (!AppContextHolder.initialized) {
            throw new IllegalStateException("The SDK has not been initialized, make sure to call sdkInitialize() first.");
        }
    }
}
