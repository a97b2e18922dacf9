package themes

/** The survey screens' themed bases under the names these files use. */
typealias ColorSchemeBase<T> = app.theme.ColorSchemeBase<T>
typealias ThemeAwareView<T> = app.theme.ThemeAwareView<T>
