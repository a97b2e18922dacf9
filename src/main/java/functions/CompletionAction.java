package functions;

import io.reactivex.functions.Action;

/** Work that runs once an operation has completed (the onComplete of a Completable). */
public interface CompletionAction extends Action {
    @Override
    void run();
}
