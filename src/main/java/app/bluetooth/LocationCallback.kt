package app.bluetooth

/** Called once the user has confirmed the location dialog and granted the location permissions. */
fun interface LocationCallback {
    fun onLocationGranted()
}
