/*
 * Handles the result of a WelsaVo download. Id 0 receives the downloaded File and shares it as a
 * PDF through the system chooser, and any other id receives a Throwable. Both paths close the
 * loading dialog first and send failures to the activity's errorHandler, and both return m_2.a
 * when they finish without throwing. A null file for id 0 is reported as a new Throwable instead
 * of being shared.
 */
package app.welsavo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.widget.i3;
import androidx.core.content.FileProvider;

import bk.m_2;

import com.telreto.android.feature.settings.welsavo.OvyWelsaVoActivity;

import java.io.File;
import java.util.ArrayList;

import ok.l_2;

import app.loading.Dismissable;
import app.loading.LoadingDialogHandle;

import intents.IntentHandler;
import app.share.IntentLauncher;

import errors.ErrorHandler;
import errors.ErrorHandler2;

public final class WelsaVoShareLambda extends l_2 implements nk.b_2 {
    public final int id;
    public final OvyWelsaVoActivity reportActivity;
    /**
     * Kept as Dismissable and cast to LoadingDialogHandle when dismissed; id 0 checks it for null
     * before dismissing, while the error path calls dismiss directly.
     */
    public final Dismissable dialogHolder;

    public WelsaVoShareLambda(LoadingDialogHandle loadingDialogHandle,OvyWelsaVoActivity reportActivity,int value) {
        super(1);
        this.id = value;
        this.dialogHolder = loadingDialogHandle;
        this.reportActivity = reportActivity;
    }

    @Override
 
    public final Object r(Object obj) {

        // Stays null unless the share chooser is started, so it serves as the success flag checked
        // after the file branch.
        Object unit = null;
        switch (id){
            case 0->{
                Object unit1 = m_2.a;

                File file = (File) obj;
                Dismissable loadingDialogHandle = this.dialogHolder;
                // The dialog closes before the file is examined, whether or not sharing follows.
                if (loadingDialogHandle != null) {
                    ((LoadingDialogHandle) loadingDialogHandle).dismiss();
                }
                if (file != null) {
                    IntentHandler intentHandler = this.reportActivity.intentHandler;
                    if (intentHandler != null) {
                        // share the downloaded PDF through the system chooser
                        IntentLauncher launcher = (IntentLauncher) intentHandler;
                        // The intent handler must be an IntentLauncher, because its activity
                        // supplies the context, the package name and the FileProvider lookup.
                        Activity shareActivity = launcher.activity;
                        i3 shareBuilder = new i3(shareActivity, 1);
                        ((Intent) shareBuilder.b).setType("application/pdf");
                        // The authority is the package name followed by .provider; FileProvider
                        // needs a provider declared under that authority to turn the file into a
                        // content URI.
                        Uri uri = FileProvider.getUriForFile(shareActivity, shareActivity.getPackageName() + ".provider", file);
                        shareBuilder.g = null;
                        // The URI list is built only for a non-null URI; otherwise the field stays
                        // null.
                        if (uri != null) {
                            shareBuilder.g = new ArrayList<>();
                            ((ArrayList) shareBuilder.g).add(uri);
                        }
                        ((Context) shareBuilder.a).startActivity(Intent.createChooser(shareBuilder.c(), (CharSequence) shareBuilder.c));
                        unit = unit1;
                    } else {
                        qd.a_2.d0("intentHandler");
                        throw null;
                    }
                }
                // unit is still null here only when file was null, so a missing file is reported
                // instead of shared.
                if (unit == null) {
                    ErrorHandler errorHandler = this.reportActivity.errorHandler;
                    if (errorHandler != null) {
                        ((ErrorHandler2) errorHandler).handle(new Throwable("Could not download WelsaVo"));
                    } else {
                        qd.a_2.d0("errorHandler");
                        throw null;
                    }
                }
                return unit1;

            }
            default -> {
                Object unit1 = m_2.a;

                // Any id other than 0 expects a Throwable, which is passed unchanged to the error
                // handler after the dialog is closed.
                Throwable th = (Throwable) obj;
                ((LoadingDialogHandle) this.dialogHolder).dismiss();
                ErrorHandler errorHandler = this.reportActivity.errorHandler;
                if (errorHandler != null) {
                    ((ErrorHandler2) errorHandler).handle(th);
                } else {
                    qd.a_2.d0("errorHandler");
                    throw null;
                }
                return unit1;
            }
        }
    }
}
