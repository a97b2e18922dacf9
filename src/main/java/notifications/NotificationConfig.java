package notifications;

/**
 * A kind of scheduled notification; the group key ties the shown notifications of one kind
 * together.
 */
public interface NotificationConfig {
    String getGroupKey();
}
