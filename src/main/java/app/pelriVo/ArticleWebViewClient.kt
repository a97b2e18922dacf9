package app.pelriVo

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import app.bluetooth.ClickDispatcher
import premium.CycleRange2 as PremiumState
import app.access.AccessState

/**
 * Web view client of the care article: once the article's HTML is shown, a premium article the
 * user has no access to is covered by the lock view with its premium offer, which opens the
 * subscription. The article was loaded for either a premium state or an access state.
 */
class ArticleWebViewClient(
    private val fragment: PelriVoFragment,
    private val hasAccess: Boolean,
    val premiumState: PremiumState?,
    val accessState: AccessState? = null
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        val binding = fragment.binding ?: return
        binding.lockScreen.root.isVisible = fragment.article.premium_article == true && !hasAccess
        // The lock opens the subscription for the premium state the article was loaded for.
        binding.lockScreen.root.setOnClickListener(ClickDispatcher(7, fragment, premiumState))
    }
}
