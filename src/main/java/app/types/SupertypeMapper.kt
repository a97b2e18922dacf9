package app.types

import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** Maps a supertype to the class (or type parameter) it names, for the supertype walk. */
object SupertypeMapper {
    @JvmField
    val instance: (KotlinType) -> Any? = { type -> type.constructor.declarationDescriptor }
}
