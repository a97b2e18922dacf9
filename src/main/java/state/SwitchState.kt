package state

/** A mutable on/off flag shared by a screen and its listeners. */
class SwitchState {
    var enabled: Boolean = false
}
