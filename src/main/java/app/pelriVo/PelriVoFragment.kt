/*
 * Shows one care article picked by the id in the fragment arguments from the cached article list.
 * The header, author line, key takeaways, references, related-article cards and the share, back
 * and favorite buttons are filled once in onViewCreated. The body is then loaded into a WebView
 * again for each subscription status the premium session emits. The binding lives from
 * onCreateView to onDestroyView, and article is set in onViewCreated before any other code here
 * reads it. The companion function lets outside code reload the body with an explicit access
 * state.
 */
package app.pelriVo

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import app.care.binding.PelriVoBinding
import app.care.overview.ArticleLoadHandler
import app.care.overview.CardLayout
import app.care.overview.ThemeDataWide
import app.access.AccessState
import app.bluetooth.ClickDispatcher
import app.cycle3.CycleRepository as CycleApiInterface
import app.cycle3.CycleRepository
import app.error.DefaultErrorHandler
import errors.ErrorHandler
import com.squareup.picasso.Picasso as ImageLoader
import app.logging.Logger
import premium.SubscriptionViewModel as DefaultUserSession
import premium.CycleRange2 as PremiumState
import app.premium.UserSession
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import app.share.FeatureFlags
import app.shopify.ArticleCache
import app.ui.text.NumberedBulletSpan

import com.telreto.android.R
import com.telreto.android.feature.carenew.io.PelriVo

import org.threeten.bp.format.DateTimeFormatter

import java.util.Locale

import kotlin.jvm.internal.Ref

import javax.inject.Inject

class PelriVoFragment : Fragment() {
    /**
     * Set only when the requested id is found in the cache; otherwise onViewCreated returns before
     * any code that reads this field.
     */
    lateinit var article: PelriVo
    lateinit var allArticles: List<PelriVo>

    /**
     * Cleared in onDestroyView, so the subscription status stream stops with the view; clear,
     * unlike dispose, keeps the bag usable for a later view.
     */
    val disposables = DisposableBag()

    /**
     * Non-null only between onCreateView and onDestroyView; the binding!! reads in onViewCreated
     * and loadArticleHtml rely on that window.
     */
    @JvmField
    var binding: PelriVoBinding? = null

    @Inject
    lateinit var premiumHandler: UserSession

    @Inject
    lateinit var cycleApiInterfaceBridge: CycleApiInterface

    @Inject
    lateinit var tracker: FeatureFlags

    @Inject
    lateinit var shopifyCache: ArticleCache

    @Inject
    lateinit var errorHandler: ErrorHandler

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().getSystemService("DaggerCareOverviewInjectorComponent") as ArticleCallback).accept(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with no parent and without attaching, leaving it to the fragment manager to add
        // the returned view.
        val itemView = layoutInflater.inflate(R.layout.fragment_care_article, null, false)

        binding = PelriVoBinding.bind(itemView)

        return itemView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        allArticles = shopifyCache.cachedArticles()
        // Null when the fragment has no arguments; Bundle.getLong gives 0 when the key is missing.
        val targetArticleId = arguments?.getLong("PASS_ARTICLE_ID_KEY")

        // A missing id is logged and reported with every cached id listed, for ids 1 and 2 the
        // message ends "in 1, 2", and the method returns with nothing bound and no listeners set.
        allArticles.firstOrNull { it.shopifyId == targetArticleId }?.let {
            article = it
        } ?: run {
            val exception =
                IllegalStateException("Could not find articleId: $targetArticleId in ${allArticles.joinToString(transform = { it.shopifyId.toString() })}")
            Logger.logger.tag("PelriVoFragment").error(exception)
            (errorHandler as DefaultErrorHandler).report(exception)

            return
        }

        val binding = binding!!

        binding.title.text = article.app_title
        binding.category.text = article.category

        // A null navy flag counts as false; the same flag picks both text color and gradient, so
        // dark blue text sits on a white fade and white text on a black fade.
        val titleColorResID = if (article.titelfarbe_navy ?: false) {
            R.color.override_dark_blue
        } else {
            R.color.override_white_text
        }
        val titleColor = ContextCompat.getColor(requireActivity(), titleColorResID)
        binding.title.setTextColor(titleColor)
        binding.category.setTextColor(titleColor)

        val shadingDrawable = ContextCompat.getDrawable(requireContext(),
            if (article.titelfarbe_navy ?: false) {
                R.drawable.gradient_vertical_transparent_to_white
            } else {
                R.drawable.gradient_vertical_transparent_to_black
            }
        )

        // With a null or blank thumbnail the background image and its shading foreground are both
        // left unset.
        article.thumbnail?.let { thumbnail ->
            if (thumbnail.isNotBlank()) {
                ImageLoader.get()
                    .load(article.thumbnail)
                    .fit().centerCrop()
                    .into(binding.background, null)

                binding.background.foreground = shadingDrawable
            }
        }

        // The placeholder logo is shown while the author image loads.
        ImageLoader.get()
            .load(article.author_image)
            .fit().centerCrop()
            .placeholder(R.drawable.logo)
            .into(binding.authorImage, null)

        binding.authorName.text = article.auto_innen_name

        // The date part becomes an empty string when no update date is set; the reading time is
        // passed as is.
        binding.authorSubtitle.text = getString(
            R.string.care_overview_last_updated_and_expected_time,
            article.article_last_updated?.let { lastUpdated ->
                val locale = Locale.getDefault()
                // Matches only an exact default locale, so Locale.US needs both English and the US
                // country; every other locale, English alone included, gets the day-dot pattern.
                val pattern = when (locale) {
                    Locale.US -> "MMMM dd, yyyy"
                    Locale.UK -> "dd MMMM yyyy"
                    else -> "dd. MMMM yyyy"
                }
                lastUpdated.format(DateTimeFormatter.ofPattern(pattern).withLocale(locale))
            }.orEmpty(),
            article.reading_time
        )

        val hasKeyTakeaways = article.key_takeaways != null && !article.key_takeaways.isNullOrBlank()
        binding.keyTakeawaysContainer.isVisible = hasKeyTakeaways

        if (hasKeyTakeaways) {
            article.key_takeaways?.let { keyTakeaways ->
                // Add two new lines
                val newText = keyTakeaways.replace("\n", "\n\n")

                val spannableString = SpannableString(newText)
                val itemLines = newText.split("\n\n")

                for (item in itemLines) {
                    val start = newText.indexOf(item)

                    if (start >= 0) {
                        // Turns 20 dp into pixels; at density 2.0 the bullet gap is 40 px.
                        val bulletPadding = (20 * resources.displayMetrics.density).toInt()

                        // Apply bullet span to the first character of each item
                        spannableString.setSpan(
                            BulletSpan(bulletPadding),
                            start,
                            start + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                binding.keyTakeaways.text = spannableString
            }
        }

        val isMedicallyReviewed = article.medically_reviewed ?: false

        // The small label keeps its space while hidden, but the whole container is removed from
        // layout; a null flag hides both.
        binding.medicallyReviewed.isInvisible = !isMedicallyReviewed
        binding.medicallyReviewedContainer.isGone = !isMedicallyReviewed

        val hasReferences = !article.referenzen.isNullOrBlank()
        binding.referencesContainer.isVisible = hasReferences

        if (hasReferences) {
            article.referenzen?.let { referencesText ->
                val spannableString = SpannableString(referencesText)
                // Items are split on single newlines and numbered by position, so an empty line
                // still uses a number: "X\n\nY" gives Y the number 3.
                val itemLines = referencesText.split("\n")

                itemLines.forEachIndexed { index, item ->
                    val start = referencesText.indexOf(item)

                    if (start >= 0) {
                        val bulletPadding = (20 * resources.displayMetrics.density).toInt()

                        // Apply bullet span to the first character of each item
                        spannableString.setSpan(
                            NumberedBulletSpan(bulletPadding, bulletPadding, index + 1),
                            start,
                            start + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                binding.references.text = spannableString
            }
        }

        val currentArticle = article
        // An article counts as referenced when the last path segment of its url, the whole url if
        // it has no slash, is in the current article's list; a null url or null list never
        // matches, and the cards keep the cache order.
        val safeReferencedArticles = allArticles.filter { candidate ->
            currentArticle.referenced_articles?.contains(candidate.url?.substringAfterLast("/")) ?: false
        }

        binding.referencedTeaserContainer.isGone = safeReferencedArticles.isEmpty()

        // Each card takes the same navy-flag color choice as the header title.
        val themeData = safeReferencedArticles.map {
            ThemeDataWide(
                it.shopifyId,
                it.thumbnail,
                it.app_title,
                it.reading_time,
                it.cyclephase,
                if (it.titelfarbe_navy ?: false) {
                    R.color.override_dark_blue
                } else {
                    R.color.override_white_text
                }
            )
        }

        binding.referencedTeaser.bind(CardLayout.WIDE, themeData, ArticleLoadHandler(6, this))

        binding.lockScreen.premiumTextWithPrice.text = getString(R.string.care_premium_article_access_description)

        binding.shareBtn.setOnClickListener {
            val shareIntent = Intent().apply {
                val payload = "${article.app_title}\n\n${article.url}"
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, payload)
                type = "text/plain"
            }
            // A null chooser title leaves the system chooser with its default heading.
            startActivity(Intent.createChooser(shareIntent, null))
        }
        binding.backBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Read once here only to set the starting heart state.
        var account = (cycleApiInterfaceBridge as CycleRepository).ovyAlgorithm.recalculateUser()
        // Local extension, picked over the list's own contains for a Long argument, that compares
        // the id as text and treats a null list as not saved; id 42 matches the entry "42".
        fun MutableList<String>?.contains(shopifyId: Long) = this?.contains(shopifyId.toString()) == true
        binding.saveFavorite.isSelected = account.savedCareArticles.contains(article.shopifyId)

        // The heart reads the stored account again, sends the saved list with this article added
        // or removed, and sets itself once the server took it.
        binding.saveFavorite.setOnClickListener(ClickDispatcher(6, Ref.ObjectRef<Any?>().apply { element = account }, this))

        // Every emitted status reloads the WebView on the main thread with that status's premium
        // flag; an error is only logged and leaves the body unloaded.
        disposables.add(
            (premiumHandler as DefaultUserSession).subscriptionStatus()
                .observeOn(UiSchedulers.mainThread())
                .subscribe(
                    { premiumState ->
                        loadArticleHtml(premiumState.isPremium, premiumState)
                    },
                    { error -> Logger.logger.error(error) }
                )
        )
    }

    /**
     * JavaScript is turned on below, which this suppression covers.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadArticleHtml(hasAccess: Boolean, premiumState: PremiumState?, accessState: AccessState? = null) {
        val binding = binding!!

        // The settings are set again on each call, so every reload, from the stream or the
        // companion, has the same WebView setup.
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.loadWithOverviewMode = true

        // Prepends styles that cap h1 size and scale images to the width, then removes black
        // inline text color, Instagram embed blockquotes up to the first closing blockquote, and
        // every anchor tag while keeping its link text.
        val unencodedHtml = StringBuilder()
            .append("<style>h1{font-size: 20px !important;} img{display: inline;height: auto;max-width: 100%;}</style>")
            .append(article.body)
            .toString()
            .replace("color: rgb(0, 0, 0)", "")
            .replace("""<blockquote class="instagram-media".*>[\w\W]*?</blockquote>""".toRegex(), "")
            .replace("""<(?:a\b[^>]*>|/a>)""".toRegex(), "")
        // Base64 keeps characters such as # and % in the HTML from being read as URL syntax;
        // toByteArray uses UTF-8, which matches the declared charset.
        val encodedHtml: String = Base64.encodeToString(unencodedHtml.toByteArray(), Base64.DEFAULT)
        binding.webView.loadData(encodedHtml, "text/html; charset=UTF-8", "base64")

        // The client is set after loadData and carries the access flag and states for this load.
        binding.webView.webViewClient = ArticleWebViewClient(this@PelriVoFragment, hasAccess, premiumState, accessState)
    }

    companion object {
        const val ZERO = 0
        const val requestCode = 0

        /** Loads the article for an access state; [locked] is true for the states that lock premium articles. */
        @JvmStatic
        fun loadArticleHtml(fragment: PelriVoFragment, locked: Boolean, accessState: AccessState) =
            fragment.loadArticleHtml(!locked, null, accessState)
    }
}
