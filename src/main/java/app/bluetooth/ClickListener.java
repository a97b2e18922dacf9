package app.bluetooth;

import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;

import java.util.Map;

import app.di4.DelegatingActivityResultCallback;
import app.helpers.ComponentLocator;
import kotlin.Unit;
import xc.ActivityLaunchHelper;

/**
 * The "Yes" button of the location dialog: asks for the location permissions and, when all are
 * granted, runs the callback.
 */
public final class ClickListener implements DialogInterface.OnClickListener {
    public final DelegatingActivityResultCallback singleWrapper;
    public final ActivityResultLauncher<String[]> permissionRequest;
    public final LocationCallback callback;

    public ClickListener(DelegatingActivityResultCallback singleWrapper, ActivityResultLauncher<String[]> permissionRequest, LocationCallback callback) {
        this.singleWrapper = singleWrapper;
        this.permissionRequest = permissionRequest;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(DialogInterface dialog, int which) {
        // The result goes through the wrapper, which the activity registered with the launcher.
        singleWrapper.delegate = result -> ComponentLocator.onPermissionsResult((Map<String, Boolean>) result, () -> {
            if (callback != null) {
                callback.onLocationGranted();
            }
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE);
        permissionRequest.launch(ActivityLaunchHelper.INSTANCE.getLocationPermissionList());
    }
}
