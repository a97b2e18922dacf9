package util

import android.content.Context
import app.helpers.ComponentLocator

/** Below Android O: starts the thermometer service unless it already runs. */
fun startBluetoothService(context: Context) = ComponentLocator.startBleService(context)

/**
 * From Android O on, where a background app may not start a plain service: starts the
 * pending-intent scan for the registered thermometer, which starts the service when it is found.
 */
fun startBluetoothForegroundService(context: Context) = ComponentLocator.startBleScan(context)
