package app.action;

/** The steps the thermometer manager goes through with a thermometer. */
public enum ManagerState {
    SCANNING,
    CONNECTING,
    SYNCING
}
