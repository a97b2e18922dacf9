@file:JvmName("LegalLinks")

package legal

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.di3.Navigator
import com.telreto.android.R

/** Shows "I accept the terms of use." next to its switch, the document name opening the terms. */
fun bindTermsLink(textView: TextView, navigator: Navigator) {
    bindLink(textView, R.string.registration_accept_terms, R.string.registration_terms_of_use) {
        navigator.openTermsOfUse()
    }
}

/** Shows "I accept the privacy policy." next to its switch, the document name opening the policy. */
fun bindPrivacyLink(textView: TextView, navigator: Navigator) {
    bindLink(textView, R.string.registration_accept_privacy, R.string.registration_privacy_policy) {
        navigator.openPrivacyPolicy()
    }
}

private fun bindLink(textView: TextView, sentenceRes: Int, linkRes: Int, open: () -> Unit) {
    val context = textView.context
    val linkText = context.getString(linkRes)
    val sentence = context.getString(sentenceRes, linkText)
    val text = SpannableString(sentence)
    val start = sentence.indexOf(linkText)
    if (start >= 0) {
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = open()
        }, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    textView.text = text
    textView.movementMethod = LinkMovementMethod.getInstance()
}
