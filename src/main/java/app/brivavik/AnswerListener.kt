package app.brivavik

/** The shape scale's tap listener under the name the shape screen uses. */
typealias AnswerListener = shape.ShapeItemClickListener
