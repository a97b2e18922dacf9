package progress;

import app.loading.LoadingDialogHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A loading dialog's part in a request, chosen by kind: 6 = when the request is subscribed to, the
 * loading dialog is shown if it is not showing already.
 */
public final class LoadingAction implements Function1<Object, Unit> {

    public final LoadingDialogHandle handle;
    public final int kind;

    public LoadingAction(LoadingDialogHandle handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (kind) {
            case 6:
                if (handle.dialog != null && !handle.dialog.isShowing()) {
                    handle.dialog.show();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No loading action of kind " + kind);
        }
    }
}
