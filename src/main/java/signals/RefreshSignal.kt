package signals

/** Why a repository reloads: INITIAL for the first load when a screen starts observing. */
enum class RefreshSignal {
    INITIAL
}
