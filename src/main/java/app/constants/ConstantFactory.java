package app.constants;

import com.squareup.moshi.Moshi;
import app.logging.ServiceProvider;
import javax.inject.Provider;

/**
 * Static factory of the component: the Moshi instance the converter factories are built from.
 */
public final class ConstantFactory {
    public static final Provider<Moshi> CARE_API_FACTORY = new ServiceProvider(9);

    private ConstantFactory() {
    }
}
