/*
 * Describes a color scheme of seven packed Int colors that extends ColorScheme, each carrying a
 * snake_case name such as bg_primary through o_2. Six are marked HexColor and non-null; only
 * overlay is marked NullableHexColor and may be null. As a data class it derives equality, hashing
 * and copy from these seven properties.
 */
package com.talsano.surveys.entities.survey.theme

import bh.o_2

import com.talsano.surveys.infrastructure.serialization.HexColor
import com.talsano.surveys.infrastructure.serialization.NullableHexColor

data class ClassicColorScheme(
        @HexColor @o_2(name = "bg_primary") val backgroundPrimary: Int,
        @HexColor @o_2(name = "bg_secondary") val backgroundSecondary: Int,
        @HexColor @o_2(name = "accent") val accent: Int,
        @HexColor @o_2(name = "text_primary") val textPrimary: Int,
        @HexColor @o_2(name = "text_secondary") val textSecondary: Int,
        @HexColor @o_2(name = "text_accent") val textAccent: Int,
        @NullableHexColor @o_2(name = "overlay") val overlay: Int?) : ColorScheme() {

    /**
     * Replaces the generated toString: colors print as decimal Int values, not hex, and a missing
     * overlay prints as null.
     */
    override fun toString(): String {
        return "ClassicColorScheme{" +
                "backgroundPrimary=" + backgroundPrimary +
                ", backgroundSecondary=" + backgroundSecondary +
                ", accent=" + accent +
                ", textPrimary=" + textPrimary +
                ", textSecondary=" + textSecondary +
                ", textAccent=" + textAccent +
                ", overlay=" + overlay +
                '}'
    }
}
