/*
 * Holds one article or product record and lets Android pass it between components as a Parcelable.
 * `writeToParcel` writes every constructor field in declaration order. The hand-written `CREATOR`
 * reads them back positionally in that same order, so the two lists must stay aligned. Nullable
 * Booleans, the Int and the `CyclePhase` enum are wrapped in a presence flag. Strings and lists
 * rely on Parcel's own null encoding, and the date travels as a Serializable.
 */
package com.telreto.android.feature.carenew.io

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.telreto.android.io.model.receive.CyclePhase
import org.threeten.bp.LocalDate

/**
 * Adding, removing or reordering a constructor parameter needs matching edits in both
 * `createFromParcel` and `writeToParcel` at the same position. A single mismatch shifts every
 * later read onto the wrong bytes.
 */
@Keep
data class PelriVo(
    var shopifyId: Long,
    var url: String? = null,
    var catTags: List<String> = emptyList(),
    var title: String? = null,
    var thumbnail: String? = null,
    var body: String? = null,
    var originalSrc: String? = null,
    var app_title: String? = null,
    var category: String? = null,
    var contraception: String? = null,
    var design: String? = null,
    var for_mobile_ovy_care: Boolean? = null,
    var product_id: String? = null,
    var cyclephase: CyclePhase? = null,
    var image_source: String? = null,
    var featured: Boolean? = null,
    var most_read: Boolean? = null,
    var premium_artikel_wort: String? = null,
    var premium_article: Boolean? = null,
    var referenced_articles: List<String>? = null,
    var referenzen: String? = null,
    var key_takeaways: String? = null,
    var auto_innen_name: String? = null,
    var medically_reviewed: Boolean? = null,
    var reading_time: Int? = null,
    var article_last_updated: LocalDate? = null,
    var author_bio: String? = null,
    var author_image: String? = null,
    var titelfarbe_navy: Boolean? = null,
) : Parcelable {
    /**
     * Android finds the parcel factory through a static field named `CREATOR`, so this field's
     * name is fixed.
     */
    companion object {
        /**
         * Exposes `CREATOR` as a real static field on `PelriVo`, which is where Android's
         * reflective lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PelriVo> = object : Parcelable.Creator<PelriVo> {
            // Flagged fields decode through `takeIf`/`run`. With a flag of 0, `takeIf` yields
            // null, `run` is skipped and no second int is consumed. With the sequence 1 then 0, a
            // Boolean becomes false, and for `reading_time` the sequence 1 then 7 becomes 7. A
            // null string list for `catTags` falls back to an empty list because that field is
            // non-null.
            override fun createFromParcel(parcel: Parcel): PelriVo =
                PelriVo(
                    parcel.readLong(), // shopifyId
                    parcel.readString(), // url
                    parcel.createStringArrayList() ?: listOf(), // catTags
                    parcel.readString(), // title
                    parcel.readString(), // thumbnail
                    parcel.readString(), // body
                    parcel.readString(), // originalSrc
                    parcel.readString(), // app_title
                    parcel.readString(), // category
                    parcel.readString(), // contraception
                    parcel.readString(), // design
                    parcel.readInt().takeIf { it == 1 }?.run { parcel.readInt() == 1 }, // for_mobile_ovy_care
                    parcel.readString(), // product_id
                    parcel.readInt().takeIf { it == 1 }?.run { CyclePhase.valueOf(parcel.readString()!!) }, // cyclephase
                    parcel.readString(), // image_source
                    parcel.readInt().takeIf { it == 1 }?.run { parcel.readInt() == 1 }, // featured
                    parcel.readInt().takeIf { it == 1 }?.run { parcel.readInt() == 1 }, // most_read
                    parcel.readString(), // premium_artikel_wort
                    parcel.readInt().takeIf { it == 1 }?.run { parcel.readInt() == 1 }, // premium_article
                    parcel.createStringArrayList(), // referenced_articles
                    parcel.readString(), // referenzen
                    parcel.readString(), // key_takeaways
                    parcel.readString(), // auto_innen_name
                    parcel.readInt().takeIf { it == 1 }?.run { parcel.readInt() == 1 }, // medically_reviewed
                    parcel.readInt().takeIf { it == 1 }?.run { parcel.readInt() }, // reading_time
                    parcel.readSerializable() as LocalDate?, // article_last_updated
                    parcel.readString(), // author_bio
                    parcel.readString(), // author_image
                    parcel.readInt().takeIf { it == 1 }?.run { parcel.readInt() == 1 } // titelfarbe_navy
                )

            // Android uses this to allocate typed arrays when unparcelling collections of
            // `PelriVo`.
            override fun newArray(size: Int): Array<PelriVo?> = arrayOfNulls(size)
        }
    }

    // Nullable values are preceded by a 0/1 presence flag
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Every write here must mirror the read at the same position in `createFromParcel`.
        out.writeLong(shopifyId)
        out.writeString(url)
        out.writeStringList(catTags)
        out.writeString(title)
        out.writeString(thumbnail)
        out.writeString(body)
        out.writeString(originalSrc)
        out.writeString(app_title)
        out.writeString(category)
        out.writeString(contraception)
        out.writeString(design)
        // The flag goes first, then the value as 1 or 0. This matches the two-int read in
        // `CREATOR`.
        if (for_mobile_ovy_care == null) out.writeInt(0) else out.run { writeInt(1); writeInt(if (for_mobile_ovy_care!!) 1 else 0) }
        out.writeString(product_id)
        // The enum is stored by constant name and restored with `valueOf`. Renaming a `CyclePhase`
        // constant makes any parcel written under the old name throw on read.
        if (cyclephase == null) out.writeInt(0) else out.run { writeInt(1); writeString(cyclephase!!.name) }
        out.writeString(image_source)
        if (featured == null) out.writeInt(0) else out.run { writeInt(1); writeInt(if (featured!!) 1 else 0) }
        if (most_read == null) out.writeInt(0) else out.run { writeInt(1); writeInt(if (most_read!!) 1 else 0) }
        out.writeString(premium_artikel_wort)
        if (premium_article == null) out.writeInt(0) else out.run { writeInt(1); writeInt(if (premium_article!!) 1 else 0) }
        out.writeStringList(referenced_articles)
        out.writeString(referenzen)
        out.writeString(key_takeaways)
        out.writeString(auto_innen_name)
        if (medically_reviewed == null) out.writeInt(0) else out.run { writeInt(1); writeInt(if (medically_reviewed!!) 1 else 0) }
        // `reading_time` follows the same flag scheme but writes its raw Int after the flag.
        if (reading_time == null) out.writeInt(0) else out.run { writeInt(1); writeInt(reading_time!!) }
        // A null date is carried by `writeSerializable` itself, which is why this field has no
        // extra flag.
        out.writeSerializable(article_last_updated)
        out.writeString(author_bio)
        out.writeString(author_image)
        if (titelfarbe_navy == null) out.writeInt(0) else out.run { writeInt(1); writeInt(if (titelfarbe_navy!!) 1 else 0) }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0
}
