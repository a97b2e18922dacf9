package formatting;

/**
 * Provision of the component (app.logging.ServiceProvider's id 2) for the decimal separator of typed numbers.
 */
public final class DecimalSeparatorProvider {
}
