/*
 * Runs a two-page flow in a view flipper: an info page whose button steps forward, then a choice
 * page whose selection is sent as an account update. Back and the up arrow only move from the
 * second page to the first, and the up arrow is shown only while the second page is displayed.
 * onCreate builds the DI component first and exposes it through getSystemService under a fixed
 * name. Submitting reads the view's selection into a new AccountData, sends it through the account
 * API, and then either re-enables the button or closes the screen.
 */
package com.telreto.android.caldero

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MenuItem

import androidx.core.content.ContextCompat

import com.telreto.android.R
import com.telreto.android.io.model.AccountData

import app.AppConfig
import app.OvyInit
import base.BaseActivity
import controller.AccountViewController
import databinding.ActivityModiMergerBinding
import di.CaldeRoComponent
import ki.p_2
import rx.RxErrors
import ui.h_2
import yi.q_2

class CaldeRoActivity : BaseActivity(), AccountViewController {
    lateinit var component: CaldeRoComponent
    lateinit var binding: ActivityModiMergerBinding

    /**
     * Code holding this context can fetch the DI component by asking for this service name; every
     * other name falls through to the platform lookup.
     */
    override fun getSystemService(name: String): Any? {
        return when (name) {
            "DaggerHowCanOvyHelpMeView" -> component
            else -> super.getSystemService(name)
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the closing screen slides down while the one beneath stays
        // still.
        overridePendingTransition(R.anim.stay, R.anim.slide_to_bottom)
    }

    override fun onBackPressed() {
        // Only the second page reacts, sliding back to the first with reversed animations; on the
        // first page nothing happens, because super.onBackPressed is not called.
        if (binding.flipper.displayedChild == 1) {
            with(binding.flipper) {
                setInAnimation(context, R.anim.slide_from_left)
                setOutAnimation(context, R.anim.slide_to_right)
                displayedChild = displayedChild - 1
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow takes the same path as back, so it also steps one page back.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned before the layout is inflated, so anything reaching the component through
        // getSystemService finds the lateinit field set.
        component = OvyInit.activityComponentBuilder<CaldeRoComponent.Builder>(this).activity(this)
            .build()
        binding = ActivityModiMergerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            title = SpannableString(title.orEmpty()).apply {
                val darkBlue = ContextCompat.getColor(this@CaldeRoActivity, R.color.dark_blue)
                // The span runs from 0 to length, for example 0 to 4 for "Help", and is inclusive
                // at both ends, so text added at either edge is colored too.
                setSpan(
                    ForegroundColorSpan(darkBlue),
                    0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp)
        }

        with(binding) {
            with(info) {
                button.isEnabled = true
                button.setOnClickListener {
                    flipper.stepForward()
                }
            }
        }

        // Emits the current page first, then every page change of the flipper.
        val flipper = binding.flipper
        // The up arrow is enabled only while page 1 is displayed, which matches the only page
        // onBackPressed acts on.
        ce.c_2.z0(
            disposables,
            p_2.i(q_2<Int> { flipper.displayedChild }, flipper.displayedChildChanges)
                .s({ supportActionBar?.setDisplayHomeAsUpEnabled(it == 1) }, RxErrors.logError, ri.a_2.c, ri.a_2.d)
        )

        // The config is applied now and again in the first lambda passed with the
        // subscriptionInfo() stream, so the choice view is set up again with uiConfig whenever
        // that lambda runs.
        binding.choice.howCanOvyHelpMe.setupUIConfig(uiConfig)
        binding.choice.button.setOnClickListener { submit() }
        disposables.a(
            AppConfig.config.subscriptionApi().subscriptionInfo()
                .q(AppConfig.config.scheduler())
                .s({ binding.choice.howCanOvyHelpMe.setupUIConfig(uiConfig) }, RxErrors.logError, ri.a_2.c, ri.a_2.d)
        )
    }

    override fun submit() {
        // The dialog is created here, and the lambda given with the request dismisses it.
        val loadingDialog = uiConfig.dialogFactory().loadingDialog()

        // Sends the selection made in the view as an account update.
        val accountData = binding.choice.howCanOvyHelpMe.fillAccountData(AccountData())

        val request: ki.a_2 = ui.e_2(
            h_2(AppConfig.config.accountApi().updateAccount(accountData))
                .l(AppConfig.config.scheduler())
        ) { loadingDialog.dismiss() }
        // One lambda re-enables the submit button and the other closes the activity.
        val observer = ti.e_2({ setSubmitEnabled(true) }, { finish() })
        request.a(observer)
        // The observer is also passed to disposables, which ties it to the activity's
        // subscriptions.
        disposables.a(observer)
    }

    override fun setSubmitEnabled(isEnable: Boolean) {
        binding.choice.button.isEnabled = isEnable
    }
}
