package notifications;

/**
 * The scheduled reminders; the id is the alarm request code and the "NOTIFICATION_ID_EXTRA_KEY"
 * extra, the name keys the stored time.
 */
public enum NotificationType implements NotificationConfig {
    INACTIVITY_REMINDER(4001, "inactivity_reminder"),
    BREAST_SELF_EXAM(4002, "breast_self_exam");

    public final int id;
    public final String groupKey;

    NotificationType(int id, String groupKey) {
        this.id = id;
        this.groupKey = groupKey;
    }

    @Override
    public String getGroupKey() {
        return groupKey;
    }
}
