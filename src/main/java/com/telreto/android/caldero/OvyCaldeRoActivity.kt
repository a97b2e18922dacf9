/*
 * Drives a screen where the user picks how the app should help them, then saves that choice as a
 * new account. onCreate builds the injector component first, then inflates a flipper layout and
 * wires its two pages, an info page and a choice page, into a hand-built binding. The help view
 * reports a selection through setPurposeSelected, which enables the Next button. Next shows a
 * loading dialog, applies the selection to a fresh AccountData, sends it to the create-account API
 * and, on success, runs the post-save action. The flipper's page index and the stored-account
 * stream feed transition and setProvider on the UI thread.
 */
package com.telreto.android.caldero

import app.account.setup.InjectableActivity
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.account.setup.AccountViewController
import app.velmemex.binding.ActivityVelmemexBinding
import app.velmemex.binding.VelmemexFormViews
import app.velmemex.binding.ScrollContainerViews
import app.bottomsheet.BaseActivity
import app.di2.HowCanOvyHelpMeViewInjector
import app.di2.CaldeRoActivityInjector
import app.helpers.ComponentLocator
import app.logging.AppConfig
import dispatch.AppDispatchers
import app.web.client.OvyBackPressCallback
import com.telreto.android.R
import com.telreto.android.feature.account.HowCanOvyHelpMeView
import com.telreto.android.io.model.AccountData
import com.telreto.android.ui.OvyViewFlipper
import com.telreto.android.ui.custom.button.FancyButtonRound
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import app.caldero.listeners.ClickHandler
import app.caldero.listeners.ClickListener
import app.bluetooth.ActionRunnable
import app.di3.AppServices
import app.loading.LoadingDialogFactory
import app.loading.LoadingDialogHandle

class OvyCaldeRoActivity : BaseActivity(), AccountViewController, InjectableActivity {

    /**
     * Constants
     */
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Lateinit
     */
    lateinit var component: HowCanOvyHelpMeViewInjector
    /**
     * Assigned only in onCreate, so setNextEnabled or any other binding access before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityVelmemexBinding

    /**
     * AccountViewController
     */
    override fun setNextEnabled(enabled: Boolean) {
        ((binding.choiceViews as ScrollContainerViews).secondView as FancyButtonRound).isEnabled = enabled
    }

    /** The help view reports a chosen purpose here: it enables Next. */
    override fun setPurposeSelected(selected: Boolean) = setNextEnabled(selected)

    /**
     * The exit animation is set after super.finish, so the closing screen slides down while the
     * one beneath it stays in place.
     */
    override fun finish() { super.finish(); overridePendingTransition(R.anim.stay, R.anim.slide_to_bottom) }

    /**
     * Views inflated with this activity as context can ask for the injector under this name; any
     * other name falls through to the platform lookup.
     */
    override fun getSystemService(name: String): Any? = when (name) {
        "DaggerHowCanOvyHelpMeView" -> component
        else -> super.getSystemService(name)
    }

    /** onNextClicked under the name the action button's ClickListener calls. */
    fun onActionClick() = onNextClicked()

    override fun onNextClicked() {
        // The dialog is opened before the request and closed in doFinally, so it goes away on both
        // success and error.
        analytics.dialogs().showLoading().let { loading ->
            val account = ((binding.choiceViews as ScrollContainerViews).thirdView as HowCanOvyHelpMeView)
                    .applySelection(AccountData())
            AppConfig.config.run {
                // ignoreElement drops the API response, so onAccountSaved gets the locally built
                // account, not anything returned by the server; callbacks run on the UI scheduler,
                // so showError and the save action may touch views.
                disposables.add(AppDispatchers.apiCreateAccount(accountApi(), account).ignoreElement()
                        .observeOn(uiScheduler())
                        .doFinally(loading::dismiss).subscribe(
                                { onAccountSaved(account) },
                                this@OvyCaldeRoActivity::showError
                        ))
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before inflation at the next step, because inflated views that reach the component
        // through getSystemService would otherwise hit the uninitialized lateinit.
        component = (ComponentLocator.componentBuilder(this) as CaldeRoActivityInjector)
                .setActivity(this).build()
        // Inflated with no parent; the root is cast to OvyViewFlipper further down, so a layout
        // whose root is any other type throws ClassCastException there.
        val view = layoutInflater.inflate(R.layout.activity_modi_merger, null, false)
        // Each lookup throws a NullPointerException naming the missing resource id, so a layout
        // that lacks a view fails here instead of later at a cast.
        val choice = ViewBindings.findChildViewById<View>(view, R.id.choice)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.choice))
        // R.id.button is looked up separately inside the choice and info containers, so the two
        // pages get distinct buttons despite sharing the id.
        val choiceButton = ViewBindings.findChildViewById<FancyButtonRound>(choice, R.id.button)
                ?: throw NullPointerException("Missing required view with ID: " + choice.resources.getResourceName(R.id.button))
        val howCanOvyHelpMe = ViewBindings.findChildViewById<HowCanOvyHelpMeView>(choice, R.id.howCanOvyHelpMe)
                ?: throw NullPointerException("Missing required view with ID: " + choice.resources.getResourceName(R.id.howCanOvyHelpMe))
        // secondView is the Next button and thirdView is the help view; setNextEnabled and
        // onNextClicked reach them through these positions.
        val choiceViews = ScrollContainerViews(choice as LinearLayout, choiceButton, howCanOvyHelpMe, 3)
        val info = ViewBindings.findChildViewById<View>(view, R.id.info)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.info))
        val infoButton = ViewBindings.findChildViewById<FancyButtonRound>(info, R.id.button)
                ?: throw NullPointerException("Missing required view with ID: " + info.resources.getResourceName(R.id.button))
        val content = ViewBindings.findChildViewById<ScrollView>(info, R.id.content)
                ?: throw NullPointerException("Missing required view with ID: " + info.resources.getResourceName(R.id.content))
        val copy = ViewBindings.findChildViewById<TextView>(info, R.id.copy)
                ?: throw NullPointerException("Missing required view with ID: " + info.resources.getResourceName(R.id.copy))
        val footer = ViewBindings.findChildViewById<TextView>(info, R.id.footer)
                ?: throw NullPointerException("Missing required view with ID: " + info.resources.getResourceName(R.id.footer))
        val infoTitle = ViewBindings.findChildViewById<TextView>(info, R.id.title)
                ?: throw NullPointerException("Missing required view with ID: " + info.resources.getResourceName(R.id.title))
        val infoViews = VelmemexFormViews(info as LinearLayout, infoButton, content, copy, footer, infoTitle)
        val rootFlipper = view as OvyViewFlipper
        // The root flipper is passed twice because binding.flipper is read separately from the
        // root when subscribing to page changes.
        binding = ActivityVelmemexBinding(rootFlipper, choiceViews, infoViews, rootFlipper, 4)
        setContentView(rootFlipper)
        supportActionBar?.run { setHomeButtonEnabled(true) }
        // Must run before the tinting block, which reads this title back.
        supportActionBar?.run { title = getString(R.string.modi_merger_selection_title) }
        // Tint the toolbar title
        supportActionBar?.run {
            val color = ContextCompat.getColor(this@OvyCaldeRoActivity, R.color.surface_on_primary)
            // A null title becomes an empty string, so the span below covers zero characters
            // instead of failing.
            val styledTitle = SpannableString(title ?: "")
            // Inclusive at both ends, so text later inserted at either edge of the title also
            // takes the color.
            styledTitle.setSpan(ForegroundColorSpan(color), 0, styledTitle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            title = styledTitle
        }
        supportActionBar?.run { setHomeAsUpIndicator(R.drawable.ic_arrow_back_navy_24dp) }
        ((binding.infoViews as VelmemexFormViews).secondary as FancyButtonRound).run { isEnabled = true; setOnClickListener(ClickListener(this@OvyCaldeRoActivity, 0)) }
        val flipper = binding.flipper as OvyViewFlipper
        // fromCallable emits the page showing at subscription time, then the subject emits each
        // later change; with the info page showing, transition(0) runs once right away.
        disposables += Observable.merge(Observable.fromCallable { flipper.displayedChild }, flipper.subject)
                .subscribe(this::transition, AppDispatchers.defaultErrorHandler)
        ((binding.choiceViews as ScrollContainerViews).thirdView as HowCanOvyHelpMeView).setupUIConfig(analytics)
        ((binding.choiceViews as ScrollContainerViews).secondView as FancyButtonRound).setOnClickListener { onNextClicked() }
        AppConfig.config.run {
            // Each emission of the stored account is delivered on the UI thread, so setProvider
            // can update the help view directly.
            disposables.add(accountRepository().observeAccount().observeOn(uiScheduler())
                    .subscribe(this@OvyCaldeRoActivity::setProvider, AppDispatchers.defaultErrorHandler))
        }
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started.
        onBackPressedDispatcher.addCallback(this@OvyCaldeRoActivity, OvyBackPressCallback(this, 1))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when {
        // The toolbar's up arrow goes through the back dispatcher, so the callback registered in
        // onCreate handles it just as it handles the system back.
        item.itemId == android.R.id.home -> { onBackPressedDispatcher.onBackPressed(); true }
        else -> super.onOptionsItemSelected(item)
    }

    /** The screen's services, as the error callback reaches the error handler. */
    fun getServices(): AppServices = getAnalytics()

    /** The flipper shows [child]: the info page (0) hides the action bar, the choice page (1) shows it. */
    fun transition(child: Int) {
        ClickHandler(this, 0).invoke(child)
    }

    /** The stored account (an app.cycle4.Account2) is shown in the help view. */
    fun setProvider(account: Any?) {
        ClickHandler(this, 1).invoke(account)
    }

    /** The choice was saved: the merged action (app.bluetooth.ActionRunnable's default case) returns the purpose to home and closes. */
    fun onAccountSaved(account: AccountData) = ActionRunnable(10, this, account).run()
}

/** The screen's loading dialogs. */
private fun AppServices.dialogs(): LoadingDialogFactory = noteRepository

private fun LoadingDialogFactory.showLoading(): LoadingDialogHandle = showLoadingDialog()

/** The purpose the help view's choice sets on [accountData]. */
private fun HowCanOvyHelpMeView.applySelection(accountData: AccountData): AccountData = applyToAccount(accountData)

/** The screen's services (loading dialog, error handler), as the help view is configured with them. */
private val OvyCaldeRoActivity.analytics: AppServices
    get() = getAnalytics()
