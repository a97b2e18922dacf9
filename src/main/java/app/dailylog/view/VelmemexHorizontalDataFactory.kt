package app.dailylog.view

import velmemex.Identifiable

private typealias HorizontalData = VelmemexHorizontalData

/**
 * A value of a horizontal daily log row, built by the names the rows pass: title is the shown text
 * and horizontalPadding the image size resource.
 */
fun VelmemexHorizontalData(
    state: Identifiable,
    image: Int,
    title: String,
    isSelected: Boolean,
    horizontalPadding: Int
): VelmemexHorizontalData = HorizontalData(state, image, title, horizontalPadding, isSelected)
