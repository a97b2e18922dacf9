package app.tasks2;

import com.google.android.play.core.tasks.Task;

/** Told when a Play Core task (such as the in-app review flow) has finished. */
public interface TaskObserver {
    void onComplete(Task task);
}
