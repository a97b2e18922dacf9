package com.telreto.android.android.intent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

/**
 * Told by the share chooser which target the user picked (see app.share.IntentLauncher#shareText);
 * the chosen component arrives in {@link Intent#EXTRA_CHOSEN_COMPONENT}.
 */
public final class OvyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.d("Shared via %s", intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT));
    }
}
