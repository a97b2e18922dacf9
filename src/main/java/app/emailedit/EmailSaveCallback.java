/*
 * A one-argument callback for a save request, where kind selects which outcome it handles. Kind 0
 * receives the AccountResponse, dismisses the loading dialog and finishes the activity. Any other
 * kind receives a Throwable, dismisses the dialog and passes the error to the activity's error
 * handler. The loader is stored as a Dismissable but cast back to LoadingDialogHandle before use,
 * so it must be of that type.
 */
package app.emailedit;

import com.telreto.android.feature.settings.profile.email.OvyEditEmailActivity;
import com.telreto.android.io.model.receive.AccountResponse;

import app.error.DefaultErrorHandler;
import errors.ErrorHandler;
import app.loading.Dismissable;
import app.loading.LoadingDialogHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailSaveCallback extends Lambda implements Function1 {
  public final Dismissable loader;
  public final OvyEditEmailActivity activity;
  public final int kind;

  public EmailSaveCallback(LoadingDialogHandle loader, OvyEditEmailActivity activity, int kind) {
    super(1);
    this.kind = kind;
    this.loader = loader;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object o) {
    Unit unit = Unit.INSTANCE;
    int kind = this.kind;
    OvyEditEmailActivity activity = this.activity;
    Dismissable loader = this.loader;
    switch(kind) {
      case 0:
        AccountResponse it = (AccountResponse)o;
        ((LoadingDialogHandle)loader).dismiss();
        activity.finish();
        break;
      default:
        Throwable throwable = (Throwable)o;
        ((LoadingDialogHandle)loader).dismiss();
        // checkNotNull throws if the activity has no error handler, before the cast and the handle
        // call are reached.
        ErrorHandler errorHandler = activity.errorHandler;
        Intrinsics.checkNotNull(errorHandler);
        ((DefaultErrorHandler)errorHandler).handle(throwable);
    }

    return unit;
  }
}
