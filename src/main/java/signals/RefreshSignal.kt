package signals

/** Why a repository reloads: INITIAL for the first load when a screen starts observing, RANGE when it asks for more days. */
enum class RefreshSignal {
    INITIAL,
    RANGE
}
