package app.account.setup;

/**
 * Marks an activity that the application component hands out as a binding (through
 * ServiceProvider.createActivity), so its page views can be injected from it.
 */
public interface InjectableActivity {
}
