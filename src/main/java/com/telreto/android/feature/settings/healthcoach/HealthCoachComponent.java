package com.telreto.android.feature.settings.healthcoach;

/** The health coach screen's graph: its builder takes the activity, the component injects it. */
public interface HealthCoachComponent {
    void inject(HealthCoachActivity activity);

    interface Builder {
        Builder activity(HealthCoachActivity activity);

        HealthCoachComponent build();
    }
}
