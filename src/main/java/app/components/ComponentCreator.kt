package app.components

import com.google.firebase.components.ComponentContainer

/** Builds one registered component from the container's other components. */
interface ComponentCreator {
    fun create(container: ComponentContainer?): Any?
}
