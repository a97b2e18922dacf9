package com.telreto.android.feature.account

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.telreto.android.R
import com.telreto.android.io.model.AccountData
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.velmemex.binding.ScrollContainerViews
import org.threeten.bp.LocalDate
import datepicker.DatePickerDialogFactory
import app.account.setup.AccountSection
import app.account.setup.AccountViewController
import app.account.setup.BirthdayInjector
import app.di5.DateRenderer

@SuppressLint("WrongConstant")
class BirthdayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), AccountSection {
    private var selectedDate: LocalDate? = null
    val disposables = CompositeDisposable()
    private val binding: ScrollContainerViews

    @Inject
    internal lateinit var dateRenderer: DateRenderer

    @Inject
    internal lateinit var datePickerDialogFactory: DatePickerDialogFactory

    @Inject
    internal lateinit var accountViewController: AccountViewController

    init {
        LayoutInflater.from(context).inflate(R.layout.view_birthday, this)
        binding = ScrollContainerViews.bind(this)
        // Injection runs after the binding exists but before the click listener can use the
        // injected picker factory.
        if (!isInEditMode) {
            (context.getSystemService("DaggerBirthdayView") as BirthdayInjector)
                .inject(this)
        }
        // Each tap adds a picker subscription. These are cleared on rebind and on detach.
        binding.container.setOnClickListener {
            // Lets the user pick a birthday, starting from the selected or the default date
            disposables.add(
                datePickerDialogFactory.create(context, selectedDate ?: defaultBirthday)
                    .subscribe { displayDate(it) }
            )
        }
        orientation = VERTICAL
    }


    override fun applyToAccount(accountData: AccountData): AccountData = accountData.copy(dateOfBirth = selectedDate)

    override fun bindAccount(accountData: AccountData, regularAccount: Boolean) {
        // Drops pending picker results from a previous bind so a late pick cannot overwrite the
        // new account's date.
        disposables.clear()
        displayDate(accountData.dateOfBirth)
    }

    /**
     * A null date keeps the previously shown text but still clears the selection and marks the
     * section invalid.
     */
    private fun displayDate(date: LocalDate?) {
        selectedDate = date
        if (date != null) {
            (binding.thirdView as android.widget.TextView).text =
                dateRenderer.formatMedium(selectedDate!!)
        }
        accountViewController.setValid(selectedDate != null)
    }

    companion object {
        /**
         * The picker opens on this date only when nothing has been selected yet.
         */
        private val defaultBirthday = LocalDate.of(1986, 1, 1)

        /** The date the birthday picker opens on when no birthday is selected. */
        val DEFAULT_BIRTHDAY: LocalDate get() = defaultBirthday
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    /** The selected birthday, or null when none is selected yet. */
    val birthday: LocalDate? get() = selectedDate

    /** Takes the date picked in the birthday picker as the selected one. */
    fun onDateSelected(date: LocalDate) {
        displayDate(date)
    }

    /** Shows the given birthday as the selected one (null clears the selection). */
    fun setBirthday(date: LocalDate?) {
        displayDate(date)
    }
}
