/*
 * Reads typed values from Android Bundles and Intents under fixed string keys, using the platform
 * getters that take the expected class. Each method returns whatever that getter returns, and the
 * two short-named methods at the end forward to getDialogArg and getDayExtra.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;

import app.cycle3.DisplayMode;
import app.cycle3.PregnancyStatus;
import app.dialog.DialogConfig;

import com.telreto.android.io.model.Day;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class ArgumentExtras {
	
	public static Serializable getIsPregnantExtra(Bundle bundle) {
		// The return type is declared as Serializable, so callers cast the result to
		// PregnancyStatus themselves.
		return bundle.getSerializable("is_pregnant_extra", PregnancyStatus.class);
	}
	
	public static Object getBluetoothDeviceExtra(Intent intent) {
		return intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
	}
	
	public static Object getDialogArg(Bundle bundle) {
		return bundle.getParcelable("ARG_DIALOG", DialogConfig.class);
	}
	
	public static Serializable getBiomarkersForCyclePhase(Bundle bundle) {
		// Only the outer type is checked as ArrayList; because of generic erasure the element
		// types inside the list are not verified here.
		return bundle.getSerializable("biomarkers_for_cycle_phase", ArrayList.class);
	}
	
	public static Day getDayExtra(Intent intent) {
		return intent.getParcelableExtra("arg-day", Day.class);
	}
	
	public static DisplayMode getCyclePhaseExtra(Intent intent) {
		return intent.getParcelableExtra("arg-cycle-phase", DisplayMode.class);
	}
	

	/** The dialog's ARG_DIALOG argument (see getDialogArg). */
	public static Object dialogArgument(Bundle bundle) {
		return getDialogArg(bundle);
	}

	/** The screen's arg-day extra (see getDayExtra). */
	public static Day dayExtra(Intent intent) {
		return getDayExtra(intent);
	}
}
