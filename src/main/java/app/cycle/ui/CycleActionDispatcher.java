package app.cycle.ui;

import app.bottomsheet.HomeWidgetVelmemex;

/**
 * Receives the taps on the home widget list: a velmemex tile or the create tile.
 */
public interface CycleActionDispatcher {
    void onVelmemexClicked(HomeWidgetVelmemex item);

    void onCreateClicked();
}
