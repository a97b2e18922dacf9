/*
 * Runs the sign-up screen, where RxBinding streams from the email and password fields, the legal
 * switch and the done button are routed to RegistrationHandler instances, each picked by a numeric
 * mode. Every subscription is added to disposables, so they end together with that container. The
 * companion builds the tappable privacy-policy and terms-of-use links and sets or clears an
 * EditText's end icon.
 */
package com.telreto.android.feature.registration

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.EditText
import android.widget.TextView
import app.AppComponentHolder
import app.AppConfig
import app.bottomsheet.BaseActivity
import base.DoneActionListener
import combiners.Combiners
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.textChanges
import com.telreto.android.R
import databinding.RegistrationBinding
import drawables.DrawableResolver
import errors.ErrorHandlers
import io.reactivex.Observable
import javax.inject.Inject
import links.LinkSpan
import listeners.ClickHandler
import mappers.TextMappers
import navigation.ActivityNavigator
import signup.EndDrawableHolder
import signup.NavigationClick
import signup.RegistrationClickHandler
import signup.RegistrationComponent
import signup.RegistrationHandler
import spans.SpanList

class RegistrationActivity : BaseActivity() {

    @Inject
    lateinit var navigator: ActivityNavigator

    lateinit var binding : RegistrationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = (AppComponentHolder[this] as RegistrationComponent.Builder)
            .activity(this)
            .build() as RegistrationComponent
        component.inject(this)
        binding = RegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.password.setOnEditorActionListener(DoneActionListener(binding.done));
        linkLegalText(this, binding.registerLawText, getCore().navigator)

        // Each keystroke reaches handler mode 0 first; the mapped feedback then goes to mode 3.
        disposables.add(
            emailText
                .doOnNext(RegistrationHandler(this, 0))
                .map(TextMappers.EMAIL_FEEDBACK)
                .subscribe(RegistrationHandler(this, 3), ErrorHandlers.DEFAULT)
        )
        disposables.add(
            passwordText
                .doOnNext(RegistrationHandler(this, 4))
                .map(TextMappers.PASSWORD_FEEDBACK)
                .subscribe(RegistrationHandler(this, 5), ErrorHandlers.DEFAULT)
        )
        // distinctUntilChanged means mode 1 only sees the validity flip, not every keystroke that
        // leaves it unchanged.
        disposables.add(
            formValidObservable
                .distinctUntilChanged()
                .subscribe(RegistrationHandler(this, 1), ErrorHandlers.DEFAULT)
        )
        // The filter runs before the throttle, so clicks it rejects do not open a throttle window.
        disposables.add(
            binding.done.clicks()
                .filter(RegistrationClickHandler(this, 0))
                .compose(AppConfig.config.clickThrottle())
                .subscribe(RegistrationHandler(this, 2), ErrorHandlers.DEFAULT)
        )

        binding.registrationLegalSubtext.setText(
            getString(
                R.string.registration_legal_subtext,
                AppConfig.config.support.deferredSupportEmail)
        )

        binding.close.setOnClickListener(ClickHandler(this, 14))
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    companion object {
        /**
         * A null iconRes removes the end drawable; the start, top and bottom drawables are always
         * cleared.
         */
        fun setEndDrawable(context: Context, editText: EditText, endDrawableHolder: EndDrawableHolder) {
            val iconRes: Int? = endDrawableHolder.iconRes
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, iconRes?.let { DrawableResolver.resolve(context, it) }, null)
        }

        fun linkLegalText(activity: Activity, textView: TextView?, navigator: ActivityNavigator) {
            val privacyPolicyText = activity.getString(R.string.registration_privacy_policy)
            val termsOfUseText = activity.getString(R.string.registration_terms_of_use)
            // The two link labels are inserted into the legal sentence, so their positions are
            // found by searching the formatted string.
            val legalTextString = activity.getString(R.string.registration_agb_terms, privacyPolicyText, termsOfUseText)

            val linkAction = SpanList(activity)

            val spannableString = SpannableStringBuilder(legalTextString)

            // indexOf gives the first match, so the span covers the first place the label text
            // appears. Navigation target 0 is used for the privacy policy and 1 for the terms.
            var start = legalTextString.indexOf(privacyPolicyText)
            spannableString.setSpan(LinkSpan(true, false, NavigationClick(navigator, 0)), start, start + privacyPolicyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            start = legalTextString.indexOf(termsOfUseText)
            spannableString.setSpan(LinkSpan(true, false, NavigationClick(navigator, 1)), start, start + termsOfUseText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            linkAction.add(spannableString)
            linkAction.into(textView)
        }
    }

    /**
     * Each access builds a new stream from textChanges, which emits the field's current text on
     * subscribe, so onCreate and formValidObservable subscribe to the field separately.
     */
    val emailText: Observable<String>
        get() = binding.email.textChanges()
            .map {charSequence -> charSequence.toString() }

    val passwordText: Observable<String>
        get() = binding.password.textChanges()
            .map {charSequence -> charSequence.toString() }

    /**
     * combineLatest emits only after all three sources have emitted, and that happens right away
     * because each source starts with its current value. After that it recombines the latest
     * values whenever any field or the switch changes.
     */
    val formValidObservable: Observable<Boolean>
        get() = Observable.combineLatest(
            emailText.doOnNext(RegistrationHandler(this, 6)).map(TextMappers.EMAIL_VALID_FILTER),
            passwordText.doOnNext(RegistrationHandler(this, 7)).map(TextMappers.PASSWORD_VALID_FILTER),
            binding.switchRegistrationLaw.checkedChanges(),
            Combiners.FORM_VALID
        )
    var email: String = ""
    var password: String = ""
}
