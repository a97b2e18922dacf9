/*
 * Acts as a single-argument function whose behaviour is chosen by kind, with source holding
 * whichever element type that kind expects. Kinds 0 to 2 take a CycleDay, find the source entry
 * with the same date and copy its temperature, Bluetooth or medication data into a copy of the
 * day. Kind 3 reads a response body into articles built from metafields, keeps those flagged for
 * mobile care and fills them in from the source entry with the same shopifyId. Any other kind
 * appends the incoming list to source and emits it, so callers must know kind to cast the result.
 */
package app.cycle3

import app.cycle4.CycleDay
import app.dialog2.JsonUtils
import bj.Flowable
import bj.Observable
import bj.ObservableSource
import com.telreto.android.feature.carenew.io.PelriVo
import com.telreto.android.io.model.BluetoothTemperature
import com.telreto.android.io.model.receive.CyclePhase
import com.telreto.android.io.model.send.PatchDayBasalBodyBluetoothTemperature
import com.telreto.android.io.model.send.PatchDayBasalBodyTemperatureBluetooth
import com.telreto.android.io.model.send.PatchDayMedication
import fn.ResponseBody
import app.dates.DateFormatUtils
import org.threeten.bp.ZonedDateTime

class PatchDayMapper(
    private val kind: Int,
    private val source: List<Any?>,
) : Function1<Any?, Any?> {

    /**
     * Emits one list of source elements followed by items, for example source [a, b] and items [c]
     * give [a, b, c].
     */
    private fun mergeLists(items: List<Any?>): ObservableSource<List<Any?>> =
        Observable.just(source + items)

    /**
     * Only kinds 0, 1 and 2 reach here, so the else branch is kind 2. The casts on source are
     * unchecked, and first throws NoSuchElementException when no entry has the day's date.
     */
    private fun mapDay(day: CycleDay): CycleDay = when (kind) {
        0 -> {
            val entry = (source as List<PatchDayBasalBodyBluetoothTemperature>).first { it.date == day.date }
            // The !! throws when the matched entry has no ignoreTemperature value.
            day.copy(
                temperature = entry.temperature,
                temperatureTime = entry.temperatureTime,
                ignoreTemperature = entry.ignoreTemperature!!,
                temperatureLocation = entry.temperatureLocation,
            )
        }
        1 -> {
            val entry = (source as List<PatchDayBasalBodyTemperatureBluetooth>).first { it.date == day.date }
            // A reading is dropped unless it has a time and a temperature that parses as a number.
            val converted = entry.bluetoothTemperatures.orEmpty().mapNotNull { map ->
                val timestamp = map["time"].toString()
                val temp = map["temperature"].toString().toDoubleOrNull()

                // A missing or null time becomes the text "null" through toString, which is why it
                // is compared with that string.
                if (timestamp != "null" && temp != null) {
                    // Keeps the first eight characters of the part after "T" (the time of day)
                    val time = DateFormatUtils.decode(
                        timestamp.split(*arrayOf("T"), limit = 0).last().take(8),
                    )
                    // For a time of "xxT08:15:30Z" the text after the last "T" is "08:15:30Z", and
                    // eight characters give "08:15:30". A time with no "T" is used whole.
                    BluetoothTemperature(time, temp)
                } else {
                    null
                }
            }

            // New readings go before the existing ones with no duplicate check, so mapping the
            // same day twice repeats them.
            day.copy(
                bluetoothTemperatures = converted + day.bluetoothTemperatures.orEmpty(),
            )
        }
        else -> {
            val entry = (source as List<PatchDayMedication>).first { it.date == day.date }
            // Medications replace the day's list rather than merging with it.
            day.copy(
                medications = entry.medication.orEmpty().toList(),
            )
        }
    }

    override fun invoke(value: Any?): Any? = when (kind) {
        0, 1, 2 -> mapDay(value as CycleDay)
        3 -> {
            // Builds care articles from the metafields and adds the details of the matching known article
            val body = (value as ResponseBody).string()
            // Each entry of "articles" must be an array whose first element holds a "metafields"
            // array. Entries without one are skipped, and only articles whose for_mobile_ovy_care
            // is true are kept.
            val articles = JsonUtils.parse(body).asJsonObject
                .asJsonObject
                .get("articles")
                .asJsonArray
                .map { item -> item.asJsonArray[0]?.asJsonObject?.get("metafields")?.asJsonArray }
                .filterNotNull()
                .mapNotNull { metafields ->
                    val base = metafields.firstOrNull()?.asJsonObject?.get("owner_id")?.let { owner ->
                        PelriVo(owner.asLong)
                    } ?: return@mapNotNull null

                    // Fields are applied in order, so a repeated key overwrites the earlier value,
                    // and unknown keys leave the article unchanged.
                    metafields.fold(base) { article, field ->
                        val node = field.asJsonObject.get("value")
                        when (field.asJsonObject.get("key").asString) {
                            "article_last_updated" -> article.copy(articleLastUpdated = ZonedDateTime.parse(node.asString).toLocalDate())
                            "key_takeaways" -> article.copy(keyTakeaways = node.asString)
                            "cyclephase" -> article.copy(cyclePhase = CyclePhase.fromString(node.asString))
                            "author_image" -> article.copy(authorImage = node.asString)
                            "premium_artikel_wort" -> article.copy(premiumArtikelWort = node.asString)
                            "category" -> article.copy(category = node.asString)
                            "reading_time" -> article.copy(readingTime = node.asDouble)
                            "titelfarbe_navy" -> article.copy(titelfarbeNavy = node.asBoolean)
                            "contraception" -> article.copy(contraception = node.asString)
                            "featured" -> article.copy(featured = node.asBoolean)
                            "referenced_articles" -> {
                                // Backslashes are removed before the value is parsed as a JSON
                                // array. Each id keeps the text after its last slash, so "a/b/123"
                                // gives "123".
                                val ids = JsonUtils.parse(node.asString.replace("\\", "")).asJsonArray.map { id ->
                                    id.asString.substringAfterLast("/")
                                }
                                article.copy(referencedArticles = ids.toList())
                            }

                            "design" -> article.copy(design = node.asString)
                            "image_source" -> article.copy(imageSource = node.asString)
                            "most_read" -> article.copy(mostRead = node.asBoolean)
                            "product_id" -> article.copy(productId = node.asString)
                            "referenzen" -> article.copy(referenzen = node.asString)
                            "auto_innen_name" -> article.copy(autoInnenName = node.asString)
                            "for_mobile_ovy_care" -> article.copy(for_mobile_ovy_care = node.asBoolean)
                            "medically_reviewed" -> article.copy(medicallyReviewed = node.asBoolean)
                            "author_bio" -> article.copy(authorBio = node.asString)
                            "app_title" -> article.copy(appTitle = node.asString)
                            "premium_article" -> article.copy(premiumArticle = node.asBoolean)
                            else -> article
                        }
                    }
                }
                .filter { it.for_mobile_ovy_care == true }
                .map { article ->
                    val matched = (source as List<PelriVo>).firstOrNull { it.shopifyId == article.shopifyId }
                    // Without a match, these fields become null and catTags becomes empty.
                    article.copy(
                        originalSrc = matched?.originalSrc,
                        url = matched?.url,
                        catTags = matched?.catTags.orEmpty(),
                        title = matched?.title,
                        thumbnail = matched?.thumbnail,
                        body = matched?.body,
                    )
                }

            // The whole article list is emitted as one item.
            Flowable.just(articles)
        }
        else -> mergeLists(value as List<Any?>)
    }
}
