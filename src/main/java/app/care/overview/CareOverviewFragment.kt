/*
 * Shows the care overview screen, filling four article lists from cached articles and combining
 * the account with pending work into the page's sections. Dependencies are injected in onAttach,
 * so they are ready before onCreateView and onViewCreated read them. Each Rx subscription goes
 * into disposables and delivers on the main thread, where it writes through the nullable binding.
 * onDestroyView clears those subscriptions and then drops the binding, so a late emission finds
 * nothing to update.
 */
package app.care.overview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.bluetooth.PairingCallback
import app.care.binding.CareOverviewBinding
import app.cycle4.AccountDataSource
import app.cycle4.AccountRepository
import app.shopify.ShopifyArticleRepository
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import com.telreto.android.io.api.CareApiInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.cycle3.CycleRepository as CycleApiInterface
import io.reactivex.subjects.PublishSubject
import app.cycle.ui.t

class CareOverviewFragment : Fragment() {

    @JvmField
    var binding: CareOverviewBinding? = null

    /**
     * combineLatest below emits only after this subject and the account stream have each emitted
     * at least once, and then on every new value from either.
     */
    val pendingTasks = PublishSubject.create<Any>()
    @JvmField
    val disposables = CompositeDisposable()

    @Inject
    lateinit var presenter: CycleApiInterface

    @Inject
    lateinit var database: AccountDataSource

    @Inject
    lateinit var ovyShopify: ShopifyArticleRepository

    @Inject
    lateinit var careApi: CareApiInterface

    companion object {
        const val defaultFlag = 0
        const val requestCode = 0
    }

    /** Fragment.getString under its short name, as the care callbacks call it. */
    fun u(resId: Int): String = getString(resId)

    // Called first
    override fun onAttach(context: Context) {
        // The cast throws if the context returns no such service, because a null result can't be
        // cast to the non-null callback type.
        super.onAttach(context)
        (requireContext().getSystemService("DaggerCareOverviewInjectorComponent") as CareOverviewCallback).onReady(this)
    }

    // Called second
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The root is inflated without attaching it, because the fragment attaches the view
        // returned from onCreateView itself.
        binding = CareOverviewBinding.inflate(layoutInflater, null, false)

        binding!!.searchOverlay.init(
            binding!!.careOverviewWrapper,
            binding!!.scrollView,
            binding!!.searchView,
            binding!!.searchCancel
        )

        return binding!!.root
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the container usable, so the subscriptions added when
        // the view is recreated aren't disposed at once.
        disposables.clear()
        this.binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // binding!! relies on onResume running while the view exists, between onCreateView and
        // onDestroyView.
        binding!!.careOverviewWrapper.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Results are delivered on the main thread, so the binding is touched on that
        // thread; binding?.apply skips the update once the view is gone.
        disposables.add(
            ovyShopify.cachedSubject
                .t()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ cachedContent ->

                        if (cachedContent != null) {
                            // Each list takes the articles whose tags contain its key, so one
                            // article can appear in several lists and an article with null tags
                            // appears in none; for example, tags ["latest", "goal"] put it in the
                            // latest and goal lists only.
                            binding?.apply {
                                dailyInsightsContainer.show()
                                mostReadRecyclerView.swapArticleItems(cachedContent.filter { article -> article.tags?.contains("most_read") == true })
                                latestRecyclerView.swapArticleItems(cachedContent.filter { article -> article.tags?.contains("latest") == true })
                                recommendRecyclerView.swapArticleItems(cachedContent.filter { article -> article.tags?.contains("recommended") == true })
                                goalRecyclerView.swapArticleItems(cachedContent.filter { article -> article.tags?.contains("goal") == true })
                            }
                            CareOverviewLambda(this, 0).invoke(cachedContent)
                    }
                }, PairingCallback.shopifyResultError)
        )
        // The subscription above is already in place when the fetch is requested, so results the
        // fetch pushes into the cached subject reach it.
        ovyShopify.fetchArticles()

        // The cast throws a ClassCastException if the injected data source isn't an
        // AccountRepository.
        val accountObs = (database as AccountRepository).observeAccount()

        // The latest articles with the account build the overview's sections; errors go to
        // PairingCallback.observeError.
        disposables.add(Observable.combineLatest(pendingTasks, accountObs, BiFunction<Any, Any, Any> { pendingState, account ->
            Pair(pendingState, account)
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { result -> CareOverviewLambda(this, 1).invoke(result) }, PairingCallback.observeError
        ))
    }

    /** Fragment.requireActivity under its short name, as the saved-articles callback calls it. */
    fun s(): FragmentActivity = requireActivity()
}
