package app.survey.microcsat

/** A screen that listens to the answers chosen in a [MicroCsatAdapter]. */
interface MicroCsatView
