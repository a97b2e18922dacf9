package theming

/** The survey screens' colour-scheme base under the name these files use. */
typealias ColorSchemeBase<T> = app.theme.ColorSchemeBase<T>
