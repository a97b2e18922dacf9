package com.talsano.surveys.entities.survey.theme

/**
 * Common base of the survey themes' colour sets (ClassicColorScheme, MicroColorScheme).
 */
abstract class ColorScheme
