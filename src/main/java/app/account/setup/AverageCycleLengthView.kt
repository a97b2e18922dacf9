/*
 * Shows the average-cycle-length onboarding page and moves its two values between the views and
 * AccountData. Construction injects dependencies, inflates the layout, looks up four required
 * views, wraps them in ItemCardViews and reads the min and max bounds from integer resources.
 * bindAccount copies the stored flag and length into the checkbox and edit text. It also
 * subscribes one combined stream of edit-text and checkbox events, kept in disposables.
 * applyToAccount reads both views back into a copy of the data. setupUIConfig must run with a
 * non-null value before bindAccount, which dereferences uiConfig with !!.
 */
package app.account.setup

import views.ViewLookup
import android.content.Context
import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import io.reactivex.Observable as EventStream
import com.telreto.android.R
import com.telreto.android.io.model.AccountData
import combiners.BiFunctionAdapter as DividerBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.viewpager.ViewWrapper
import app.velmemex.binding.ItemCardViews
import adapters.FunctionAdapter as ActionWrapper
import app.onboarding.nav.CompositeBridge
import app.dispatch.Dispatcher
import app.alerts.AlertDialogFactory
import app.di3.AppServices
import io.reactivex.internal.functions.Functions
import app.ui.consumers.ConsumerAdapter as VelmemexFragment
import keyboard.KeyboardHandler
import app.account.setup.ActionConsumer
import app.account.setup.CycleLengthCallback as DefaultConverter
import app.account.setup.CycleLengthClickListener as PaywallFragment

/**
 * Onboarding page for the average cycle length, shown as an AccountSection; the checkbox means the length
 * is not known and the edit text holds the number of days.
 */
class AverageCycleLengthView(context: Context) : ScrollView(context, null), AccountSection {
    @Inject internal lateinit var alertDialogFactory: AlertDialogFactory
    @Inject internal lateinit var keyboardHandler: KeyboardHandler
    @Inject internal lateinit var accountViewController: AccountViewController
    internal var uiConfig: AppServices? = null
    internal val binding: ItemCardViews
    private val disposables: CompositeDisposable =
        CompositeDisposable()
    /**
     * Both bounds stay 0 until the end of init fills them from resources; nothing in this class
     * checks the entered length against them.
     */
    var minAverageCycleLength: Int = 0
    var maxAverageCycleLength: Int = 0

    init {
        if (!isInEditMode) {
            // Injection is skipped in the layout editor, so the lateinit fields are unset there;
            // the named system service must be a CompositeBridge or the cast throws
            // ClassCastException.
            val component = context.getSystemService("DaggerAverageCycleLengthView") as CompositeBridge
            component.inject(this)
        }

        inflate(context, R.layout.view_average_cycle_length, this)

        // Each required lookup throws through missingView when the ID is absent, so a layout
        // missing any of these views fails during construction rather than on first use.
        val listBindingActionView = ViewLookup.findChildView(this, R.id.infoText) as TextView?
            ?: throw missingView(R.id.infoText)

        val viewAverageCycleLengthDoNotKnow =
            ViewLookup.findChildView(this, R.id.viewAverageCycleLengthDoNotKnow) as CheckBox?
                ?: throw missingView(R.id.viewAverageCycleLengthDoNotKnow)

        val listBindingInnerView =
            ViewLookup.findChildView(this, R.id.viewAverageCycleLengthEditText) as EditText?
                ?: throw missingView(R.id.viewAverageCycleLengthEditText)

        val root = ViewLookup.findChildView(this, R.id.viewAverageCycleLengthParent) as LinearLayout?
            ?: throw missingView(R.id.viewAverageCycleLengthParent)
        binding = ItemCardViews(
            this,
            listBindingActionView,
            viewAverageCycleLengthDoNotKnow,
            listBindingInnerView,
            root
        )

        root.setOnClickListener(PaywallFragment(this, 0))

        (binding.inner as EditText).setOnClickListener(PaywallFragment(this, 1))

        // Set the min and max value of acl based on resources
        val resources = context.resources
        minAverageCycleLength = resources.getInteger(R.integer.average_cycle_length_min)
        maxAverageCycleLength = resources.getInteger(R.integer.average_cycle_length_max)
    }

    /**
     * The message uses the resource's full name, and getResourceName itself throws
     * Resources.NotFoundException for an unknown ID.
     */
    private fun missingView(id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * The checkbox means "do not know", so known is its inverse; the text is parsed with
     * toIntOrNull, so "28" gives 28 while "", "abc" or a value beyond Int range gives null.
     */
    override fun applyToAccount(data: AccountData): AccountData {
        val imm = keyboardHandler
        imm.hideKeyboard(binding.inner as EditText)
        return data.copy(
            averageCycleLengthKnown = !(binding.action as CheckBox).isChecked,
            averageCycleLength = (binding.inner as EditText).text.toString().toIntOrNull(),
        )
    }

    override fun bindAccount(data: AccountData, account: Boolean) {
        disposables.clear()

        // A null flag leaves the box unchecked, false checks it and true unchecks it; this runs
        // before the subscription below, so it does not reach the checkbox stream.
        val averageCycleLengthKnown = data.averageCycleLengthKnown
        (binding.action as CheckBox).setChecked(averageCycleLengthKnown != null && !averageCycleLengthKnown)

        // combineLatest emits only after both sources have emitted, and the checkbox stream has
        // its initial value skipped, so the final subscriber runs only after the checkbox changes
        // once subscribed.
        val disposable = EventStream.combineLatest(
            ViewWrapper(binding.inner as EditText)
                .map<Any>(ActionWrapper(21, DefaultConverter(this, 0))),
            ViewWrapper(binding.action as CheckBox).skipInitialValue()
                .doOnNext(VelmemexFragment(0, DefaultConverter(this, 1)))
                .doOnNext(ActionConsumer(Dispatcher(0, this))),
            DividerBinding(SwitchFunction.VARIANT_0, 0)
        ).subscribe(VelmemexFragment(1, DefaultConverter(this, 2)), Functions.ON_ERROR_MISSING)
        disposables.add(disposable)

        // The length is shown only when the flag is true and a length is stored; clearing and then
        // appending replaces any text from an earlier bind.
        data.averageCycleLength?.also { averageCycleLength ->
            if (averageCycleLengthKnown != null && averageCycleLengthKnown) {
                (binding.inner as EditText).setText("")
                (binding.inner as EditText).append(averageCycleLength.toString())
            }
        }

        // The two loggers take their arguments in opposite order; both calls throw
        // NullPointerException if uiConfig was never set.
        uiConfig!!.analytics.logEvent("onboarding_cyclelength_shown", Bundle())
        uiConfig!!.reminderScheduler.logEvent(Bundle(), "onboarding_cyclelength_shown")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear, unlike dispose, leaves the composite reusable, so a later bindAccount can add new
        // subscriptions.
        disposables.clear()
    }

    fun setupUIConfig(uiConfig: AppServices?) {
        this.uiConfig = uiConfig
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
