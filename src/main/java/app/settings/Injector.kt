package app.settings

/** Member injector the hosting activity hands out as a system service to its fragments. */
interface Injector {
    fun accept(target: Any)
}
