/*
 * Routes one-argument calls to one of many behaviours, chosen by a fixed integer case, each
 * working on a single captured object. The behaviours cover binding cycle-day views, binding SQL
 * statement parameters, reporting errors, filling the subscription screen, converting network
 * errors, retrying with a delay and updating survey answers. invoke is the entry point, and
 * several cases delegate to buildStream, bindDay, bindStatement, handleError or onComment. Each of
 * these switches on caseId again and treats every id it does not list as its last variant. The
 * captured value's type must match the case, since each branch casts it and a mismatch throws
 * ClassCastException.
 */
package app.dispatch2

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.temperature.AdapterDelegate as AdapterDelegateViewHolder
import app.bottomsheet.BaseActivity
import app.velmemex.binding.ScrollContainerViews
import app.velmemex.ui.TransactionCallback
import app.evsalio.EvriZoView as ActionBottomSheet
import app.evsalio.EvriZoView as CallbackReceiver
import app.click.PlanClickListener
import app.common.DateUtils
import errors.ErrorHandler as ErrorHandler2
import ui.listener.SwitchingClickListener
import app.cash.sqldelight.TransactionWithoutReturn
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import androidx.appcompat.app.AlertDialog
import app.cycle4.AccountRepository
import app.cycle4.ChildByAccountIdQuery
import app.cycle4.CycleDay
import app.cycle4.CycleDayIdQuery
import app.cycle4.CycleRangesQuery
import app.cycle4.PurchaseTokenQueue
import app.cycle4.StartsCycleQuery
import app.evrizo.EmptyDayView
import app.evrizo.FertilityDayView
import app.evrizo.NextPeriodDayView
import app.database.TrackingQueries as DatabaseImpl
import app.di5.RelativeDateFormatter
import app.layout.GlobalLayoutHandler
import app.network.retrofit.ApiErrorException
import app.network.retrofit.RxCallAdapter
import app.onboarding.nav.CallbackHandler
import java.lang.Object as DataSource
import yh.SpanStyle as HighlightSpan
import java.lang.Object as SourceStream
import app.subscription.SubscriptionDetails
import java.lang.Object as SubscriptionSource
import app.subscription.views.RedeemGiftFragment
import app.subscription.views.SubscribeFragment
import app.subscription.views.SubscriptionDisplayData
import app.subscription.views.SubscriptionOption
import spans.ImageCaptureSettings as SpannedTextBuilder
import com.telreto.android.R
import com.telreto.android.TemperatureUnit
import com.telreto.android.feature.velmemex.common.FancyRadioControl
import app.radiorow.FancyRadioRow
import app.radiorow.FancyRadioRowSubscription
import com.telreto.android.feature.graph.GraphicalCycleView
import com.telreto.android.feature.graph.OvyGraphActivity
import com.telreto.android.feature.settings.deleteaccount.OvyDeleteAccountActivity
import com.telreto.android.feature.settings.profile.goal.OvyEditGoalActivity
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.Purpose
import com.telreto.android.io.model.receive.BackendErrorResponse
import com.telreto.android.ui.custom.button.FancyButtonRound
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.views.InitialValidationView
import java.text.DecimalFormatSymbols
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import retrofit2.HttpException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import timber.log.Timber
import survey.SurveyQuestionFragment

/**
 * Function object whose behaviour is selected by [caseId]; [captured] holds the value the selected variant works on.
 */
class DispatchLambda(
    val caseId: Int,
    val captured: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Reached from invoke for cases 9 and 10. Case 9 wraps the source and captured value in a
     * CallbackHandler with one id, and any other id uses a second id. The handler is passed to
     * Single.create, so its work runs when the Single is subscribed.
     */
    fun buildStream(source: SourceStream) = when (caseId) {
        9 -> {
            val subscriptionSource = captured as SubscriptionSource
            val handler = CallbackHandler(19, source, subscriptionSource)
            Single.create(handler)
        }

        else -> {
            val dataSource = captured as DataSource
            val handler = CallbackHandler(20, source, dataSource)
            Single.create(handler)
        }
    }

    /**
     * Fills a day page for cases 1 to 3: case 1 is the next-period view, case 2 the fertility view
     * and any other id the temperature view. Every branch ends by writing the relative date of
     * day.date into the subline.
     */
    fun bindDay(day: Day) {
        when (caseId) {
            1 -> {
                val view = captured as NextPeriodDayView
                // Reset first, so a view that earlier showed no prediction leaves the unknown
                // state once a prediction is present.
                view.isCycleUnknown = false
                view.setPurpose(view.purpose)
                val daysUntilNextCyclePredicted = day.daysUntilNextCyclePredicted
                // NFP tracking takes precedence over the countdown, and a null prediction falls to
                // the no-prediction title. Example: 3 predicted days selects the plural form for 3
                // and inserts 3 into it.
                if (view.purpose == Purpose.CYCLE_TRACKING_NFP) {
                    view.updateDataText()
                } else if (daysUntilNextCyclePredicted != null) {
                    val quantityString = view.getContext().getResources().getQuantityString(R.plurals.cycle_pager_next_period_data, daysUntilNextCyclePredicted, daysUntilNextCyclePredicted)
                    view.dataView.setText(quantityString)
                } else {
                    view.titleView.setText(R.string.cycle_pager_no_prediction)
                    view.isCycleUnknown = true
                }
                val formatter = view.dateDayRenderer
                // Without a renderer the subline is set to null rather than to a date.
                val formattedDate = if (formatter != null) (formatter as RelativeDateFormatter).formatRelativeDate(day.date) else null
                view.sublineView.setText(formattedDate)
            }

            2 -> {
                val view = captured as FertilityDayView
                // Stored on the view first, so bindPrediction is called with the new value read
                // back from the field.
                view.fertilityPrediction = day.fertilityPredicted
                view.bindPrediction(view.fertilityPrediction, view.purpose)
                // Unlike the other branches, this one requires the renderer and throws if it is
                // null.
                val formattedDate = (view.dateDayRenderer!! as RelativeDateFormatter).formatRelativeDate(day.date)
                view.sublineView.setText(formattedDate)
            }

            else -> {
                val view = captured as EmptyDayView
                view.titleView.setText(R.string.cycle_pager_temperature_title)
                val temperature = day.temperature
                // With no temperature, a placeholder is built from the default locale's decimal
                // separator and the unit symbol. Where the separator is a dot this gives "__.__"
                // followed by the symbol, and without a unit the text is null.
                if (temperature != null) {
                    // The temperature is passed to the unit's formatter as a Celsius value, and a
                    // null unit leaves the text null.
                    view.dataView.setText(view.temperatureUnit?.formatTemperature(TemperatureUnit.CELSIUS, temperature, true))
                } else {
                    val unit = view.temperatureUnit
                    view.dataView.setText(if (unit != null) "__" + DecimalFormatSymbols.getInstance().getDecimalSeparator() + "__" + unit.getSymbol(true) else null)
                }
                // Clickable only for today or past days, and only when a temperature click
                // callback exists, so future days are never enabled.
                val enabled = if (day.isTodayOrInThePast()) view.clickHandler?.onTemperatureClick != null else false
                view.setEnabled(enabled)
                // Setting null when disabled removes any listener set on this view earlier.
                view.setOnClickListener(if (enabled) SwitchingClickListener(17, view) else null)
                val formatter = view.dateDayRenderer
                val formattedDate = if (formatter != null) (formatter as RelativeDateFormatter).formatRelativeDate(day.date) else null
                view.sublineView.setText(formattedDate)
            }
        }
    }

    /**
     * Binds query parameters by position, starting at index 0, for cases 17 to 20 and 22. Each id
     * binds the fields of its own captured query object, and any unlisted id binds the purchase
     * token and then the purchase id.
     */
    fun bindStatement(statement: SqlPreparedStatement) {
        when (caseId) {
            17 -> statement.bindLong(0, (captured as CycleDayIdQuery).cycleDayId)
            18 -> statement.bindLong(0, (captured as ChildByAccountIdQuery).accountId)
            19 -> statement.bindBoolean(0, (captured as CycleRangesQuery).startsCycle)
            // Case 20 binds two parameters: the flag at index 0 and the limit at index 1.
            20 -> {
                val query = captured as StartsCycleQuery
                statement.bindBoolean(0, query.startsCycle)
                statement.bindLong(1, query.limit)
            }

            else -> {
                val queue = captured as PurchaseTokenQueue
                statement.bindString(0, queue.purchaseToken)
                statement.bindString(1, queue.purchaseId)
            }
        }
    }

    /**
     * Handles survey input for case 26, case 28 and every other id. Case 28 and the last variant
     * store the text, while case 26 recomputes the question's validity from its field views.
     */
    fun onComment(comment: String) {
        when (caseId) {
            26 -> {
                val fragment = captured as SurveyQuestionFragment<*>
                val point = fragment.formPoint
                var hasInvalidField = false
                // A missing form point or field list leaves hasInvalidField false, so validity is
                // then set to true.
                val allFields = point?.allFields
                if (allFields != null) {
                    val children = ArrayList<View>()
                    for ((index, _) in allFields.withIndex()) {
                        // Children are read at the positions of the fields, and getChildAt returns
                        // null past the last child. For example, 3 fields over 2 child views
                        // checks only 2 views.
                        val childAt = fragment.fieldContainer.getChildAt(index)
                        if (childAt != null) {
                            children.add(childAt)
                        }
                    }
                    // Only views implementing InitialValidationView are checked, and any one that
                    // is not initially valid marks the whole question invalid.
                    for (initialValidationView in children.filterIsInstance(InitialValidationView::class.java)) {
                        if (!initialValidationView.isInitiallyValid()) {
                            hasInvalidField = true
                        }
                    }
                }
                // With no validity object, nothing is updated.
                fragment.validity?.setValid(!hasInvalidField)
            }

            28 -> (captured as QuestionPointAnswer).comment = comment
            else -> (captured as question.MicroTextQuestionFragment).answerText = comment
        }
    }

    /**
     * Reports a Throwable through the captured screen's error handler for cases 4, 5, 7 and 8, and
     * for any other id, which invoke reaches with case 11. Case 8 logs through the analytics error
     * handler instead of calling handle. The last variant also writes a debug log tagged with the
     * fragment name.
     */
    fun handleError(e1: Throwable) {
        when (caseId) {
            4 -> ((captured as CallbackReceiver).errorHandler as ErrorHandler2).handle(e1)
            5 -> ((captured as ActionBottomSheet).errorHandler as ErrorHandler2).handle(e1)
            7 -> ((captured as OvyDeleteAccountActivity).errorHandler as ErrorHandler2).handle(e1)
            8 -> {
                val errorHandler = (captured as OvyEditGoalActivity).loadVelmemexAnalytics().errorHandler()
                errorHandler.logError(e1)
            }
            else -> {
                ((captured as RedeemGiftFragment).errorHandler as ErrorHandler2).handle(e1)
                val logger = Timber.tag("RedeemGiftFragment")
                logger.d(e1, "Error while redeeming gift")
            }
        }
    }

    /**
     * Called with one argument whose expected type depends on caseId. Side-effect cases return
     * Unit, while the stream, conversion and mapping cases return a value. The argument is cast
     * without checks, so a wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                // The label shows the zero-based index plus one, so index 0 reads as cycle 1 and
                // index 4 as cycle 5. Previous controls are disabled at the first cycle and next
                // controls at the last, so with a single cycle both are disabled.
                val integer = p1 as Int
                val activity = captured as OvyGraphActivity
                (activity.binding.graphicalCylce as GraphicalCycleView).currentCycleLabel.setText(activity.getResources().getString(R.string.graph_cycle_label) + " " + (integer + 1))
                (activity.binding.graphicalCylce as GraphicalCycleView).previousCycleContainer.setEnabled(activity.presenter.cycleIndex.current() != activity.presenter.cycleIndex.first)
                (activity.binding.graphicalCylce as GraphicalCycleView).nextCycleContainer.setEnabled(activity.presenter.cycleIndex.current() != activity.presenter.cycleIndex.last)
                (activity.binding.graphicalCylce as GraphicalCycleView).previousCycle.setEnabled(activity.presenter.cycleIndex.current() != activity.presenter.cycleIndex.first)
                (activity.binding.graphicalCylce as GraphicalCycleView).nextCycle.setEnabled(activity.presenter.cycleIndex.current() != activity.presenter.cycleIndex.last)
                return Unit
            }

            // Case 3 reaches the temperature branch of bindDay.
            1, 2, 3 -> {
                bindDay(p1 as Day)
                return Unit
            }

            // Case 11 reaches the last branch of handleError.
            4, 5, 7, 8, 11 -> {
                handleError(p1 as Throwable)
                return Unit
            }

            6 -> {
                // The dialog button fetched with -1 is enabled or disabled to match the flag.
                val enabled = p1 as Boolean
                ((captured as AlertDialog).getButton(-1)).setEnabled(enabled)
                return Unit
            }

            // Case 10 takes the second branch of buildStream, and the Single is returned to the
            // caller.
            9, 10 -> return buildStream(p1 as SourceStream)
            12 -> {
                val details = p1 as SubscriptionDetails
                val plan = details.subscriptionPlanResponse
                val textLegal = plan.textLegal
                val textCtaButton = plan.textCtaButton
                val textTitle = plan.textTitle
                val textDiscount = plan.textDiscount
                // All four texts are required. If any is null the screen is not filled, and an
                // error quoting the legal, button and title texts is reported instead.
                if (textLegal != null && textCtaButton != null && textTitle != null && textDiscount != null) {
                    val fragment = captured as SubscribeFragment
                    val alreadyCustomer = fragment.requireActivity().getString(R.string.already_customer)
                    // Both prices are only passed when the legal text has placeholders for them
                    val hasPricePlaceholders = textLegal.contains("%2\$s", true) && textLegal.contains("%3\$s", true)
                    val yearlyPrice = details.formattedPriceYearly
                    val monthlyPrice = details.formattedPriceMonthly
                    // With both placeholders present, monthlyPrice is format argument 1,
                    // yearlyPrice argument 2 and the already-customer text argument 3. Otherwise
                    // the already-customer text is the only argument.
                    val formattedLegal = if (hasPricePlaceholders) {
                        String.format(textLegal, monthlyPrice, yearlyPrice, alreadyCustomer)
                    } else {
                        String.format(textLegal, alreadyCustomer)
                    }
                    (fragment.binding!!.legalText as TextView).setText("")
                    // The legal view is cleared first, then the formatted text is added as a
                    // single part and applied to it.
                    val textBuilder = SpannedTextBuilder(fragment.requireActivity())
                    val spannable = SpannableStringBuilder(formattedLegal)
                    // The highlight covers the first occurrence of the already-customer text. For
                    // example, index 40 and length 18 give the range 40 to 58, end exclusive.
                    val customerIndex = formattedLegal.indexOf(alreadyCustomer)
                    spannable.setSpan(HighlightSpan(false, true, null, null), customerIndex, alreadyCustomer.length + customerIndex, 33)
                    val legalTextView = fragment.binding!!.legalText as TextView
                    textBuilder.parts.add(spannable)
                    textBuilder.applyTo(legalTextView, false)
                    (fragment.binding!!.ctaButton as FancyButtonRound).setEnabled(true)
                    (fragment.binding!!.ctaButton as FancyButtonRound).setText(String.format(textCtaButton))
                    (fragment.binding!!.titleText as TextView).setText(String.format(textTitle))
                    // Options are built in enum declaration order, and yearly and monthly always
                    // appear. Each lifetime option appears only when lifetimeSubscriptionOption
                    // selects it and both of its texts exist, so at most one lifetime option is
                    // shown.
                    val optionValues = SubscriptionOption.values()
                    val options = ArrayList<SubscriptionDisplayData>()
                    for (option in optionValues) {
                        val displayData = when (option) {
                            SubscriptionOption.YEARLY -> SubscriptionDisplayData(option, String.format(plan.textOptionYearlyPrice, yearlyPrice), String.format(plan.textOptionYearlySubtitle, details.formattedPriceYearlyPerMonth), plan.textDiscount, null, null, null)
                            SubscriptionOption.LIFE_LONG -> {
                                if (plan.lifetimeSubscriptionOption == "appstore" && plan.textOptionLifelongSubtitle != null && plan.textOptionLifelongPrice != null) {
                                    SubscriptionDisplayData(option, String.format(plan.textOptionLifelongPrice, details.formattedPriceLifelong), plan.textOptionLifelongSubtitle, null, null, null, null)
                                } else {
                                    null
                                }
                            }
                            SubscriptionOption.LIFETIME_OT35_WEBSITE -> {
                                if (plan.lifetimeSubscriptionOption == "website" && plan.textOptionLifetimeOT35WebsiteSubtitle != null && plan.textOptionLifetimeOT35WebsitePrice != null) {
                                    // The price text gets a trailing " +", and this row alone
                                    // carries the bubble, link and drawable.
                                    SubscriptionDisplayData(option, "" + plan.textOptionLifetimeOT35WebsitePrice + " +", plan.textOptionLifetimeOT35WebsiteSubtitle, null, plan.textOptionLifetimeOT35WebsiteBubble, plan.textOptionLifetimeOT35WebsiteLink, Integer.valueOf(R.drawable.ot35_horizontal_color))
                                } else {
                                    null
                                }
                            }
                            SubscriptionOption.MONTHLY -> SubscriptionDisplayData(option, String.format(plan.textOptionMonthlyPrice, monthlyPrice), plan.textOptionMonthlySubtitle, null, null, null, null)
                        }
                        if (displayData != null) {
                            options.add(displayData)
                        }
                    }
                    // Each row's index is its position in options, not the enum ordinal. For
                    // example, yearly, lifelong and monthly get 0, 1 and 2.
                    val rows = ArrayList<FancyRadioRow>(options.size)
                    for ((index, data) in options.withIndex()) {
                        val type = data.type
                        val iconRes = data.image
                        // The final flag is true only for the yearly row, and only when a lifelong
                        // option is present.
                        rows.add(FancyRadioRowSubscription(index, iconRes, type, data.titleRes, data.subtitleRes, data.discount, data.topBubble, if (options.firstOrNull { it.type == SubscriptionOption.LIFE_LONG } != null && data.type == SubscriptionOption.YEARLY) true else false))
                    }
                    // The first yearly row is preselected, and with no yearly row the selection is
                    // null.
                    val rowArray = rows.toTypedArray()
                    (fragment.binding!!.radioControl as FancyRadioControl).populate(rowArray, rowArray.firstOrNull { row ->
                        (row as FancyRadioRowSubscription).type == SubscriptionOption.YEARLY
                    })
                } else {
                    val errorHandler = (captured as SubscribeFragment).errorHandler
                    val message = "Error, could not get subscription texts textLegal: " + plan.textLegal + "textCtaButton: " + plan.textCtaButton + "textTitle: " + plan.textTitle
                    (errorHandler as ErrorHandler2).handle(Throwable(message))
                }
                // Runs after either branch, so the layout listener and the button's click handler
                // are attached even when the texts were missing.
                val subscribeFragment = captured as SubscribeFragment
                (subscribeFragment.binding!!.contentLayout as ConstraintLayout).viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutHandler(4, subscribeFragment))
                (subscribeFragment.binding!!.ctaButton as FancyButtonRound).setOnClickListener(PlanClickListener(subscribeFragment, details, plan, 5))
                return Unit
            }

            // Cases 13 to 15 share one mapping. An HttpException with an error body is converted
            // by Retrofit into a BackendErrorResponse and wrapped in ApiErrorException. Any other
            // error, or one without a response or body, passes through unchanged. The cases differ
            // only in the returned error type: Completable, Flowable or Single.
            13 -> {
                var error = p1 as Throwable
                val retrofit = (captured as RxCallAdapter).retrofit
                if (error is HttpException) {
                    // The converter comes from the captured adapter's Retrofit instance, so it
                    // uses whatever converters that instance was built with.
                    val converter = retrofit.responseBodyConverter<BackendErrorResponse>(BackendErrorResponse::class.java, arrayOf<Annotation>())
                    val response = error.response()
                    if (response != null) {
                        val errorBody = response.errorBody()
                        if (errorBody != null) {
                            val backendErrorResponse = converter.convert(errorBody)
                            error = ApiErrorException(backendErrorResponse)
                        }
                    }
                }
                return Completable.error(error)
            }

            // Same mapping as case 13, returned as a Flowable error.
            14 -> {
                var error = p1 as Throwable
                val retrofit = (captured as RxCallAdapter).retrofit
                if (error is HttpException) {
                    val converter = retrofit.responseBodyConverter<BackendErrorResponse>(BackendErrorResponse::class.java, arrayOf<Annotation>())
                    val response = error.response()
                    if (response != null) {
                        val errorBody = response.errorBody()
                        if (errorBody != null) {
                            val backendErrorResponse = converter.convert(errorBody)
                            error = ApiErrorException(backendErrorResponse)
                        }
                    }
                }
                return Flowable.error<Any>(error)
            }

            // Same mapping as case 13, returned as a Single error.
            15 -> {
                var error = p1 as Throwable
                val retrofit = (captured as RxCallAdapter).retrofit
                if (error is HttpException) {
                    val converter = retrofit.responseBodyConverter<BackendErrorResponse>(BackendErrorResponse::class.java, arrayOf<Annotation>())
                    val response = error.response()
                    if (response != null) {
                        val errorBody = response.errorBody()
                        if (errorBody != null) {
                            val backendErrorResponse = converter.convert(errorBody)
                            error = ApiErrorException(backendErrorResponse)
                        }
                    }
                }
                return Single.error<Any>(error)
            }

            16 -> {
                // The argument is only cast to check its type, and the result is built from the
                // captured Day.
                p1 as CycleDay
                return DateUtils.toDayEntity(captured as Day)
            }
            // Case 22 falls to the purchase token branch of bindStatement.
            17, 18, 19, 20, 22 -> {
                bindStatement(p1 as SqlPreparedStatement)
                return Unit
            }

            21 -> {
                // Reads columns 0 and 1 as strings and passes them to the captured mapper. A null
                // in either column throws NullPointerException.
                val cursor = p1 as SqlCursor
                val mapper = captured as Function2<String, String, Any?>
                return mapper.invoke(cursor.getString(0)!!, cursor.getString(1)!!)
            }

            23 -> {
                // Runs as the body of the given transaction and clears day, cycle and profile rows
                // in that order.
                p1 as TransactionWithoutReturn
                val repository = captured as AccountRepository
                (repository.database as DatabaseImpl).dayQueries.deleteAll()
                (repository.database as DatabaseImpl).cycleQueries.deleteAll()
                (repository.database as DatabaseImpl).profileQueries.deleteAll()
                return Unit
            }

            24 -> {
                val delegate = p1 as AdapterDelegateViewHolder<*>
                val root = delegate.itemView
                // missingId tracks the view being looked up, so the exception names the first one
                // not found: icon if it is absent, otherwise name.
                var missingId = R.id.icon
                val imageView = ViewBindings.findChildViewById<ImageView>(root, R.id.icon)
                if (imageView != null) {
                    missingId = R.id.name
                    val textView = ViewBindings.findChildViewById<TextView>(root, R.id.name)
                    if (textView != null) {
                        // The root must be a LinearLayout, or the cast throws.
                        val scrollContainerViews = ScrollContainerViews(root as LinearLayout, imageView, textView, 5)
                        // The item is bound through a TransactionCallback built from the found
                        // views, the delegate and the captured activity.
                        delegate.bind(TransactionCallback(scrollContainerViews, delegate, captured as BaseActivity, 19) as (List<Any>) -> Unit)
                        return Unit
                    }
                }
                throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId))
            }

            25 -> {
                // After each result, decides whether to schedule another try after a delay or to
                // deliver the result once to the stored callback.
                val result = p1 as xg.c_2
                val policy = (captured as yg.d_2).d
                var retry = true
                // Counts the attempt only while the policy accepts the result and attempts are left
                if (policy.e.invoke(result) as Boolean) {
                    // A compare-and-set loop re-reads the counter and its bound until it either
                    // increments from a value below the bound or finds the bound reached. This way
                    // an increment only happens from a value below the bound.
                    val attempts = policy.a
                    var current = attempts.get()
                    var maxAttempts = policy.b
                    while (current < maxAttempts && !attempts.compareAndSet(current, current + 1)) {
                        current = attempts.get()
                        maxAttempts = policy.b
                    }
                    // Reaching the bound stops retrying even though the result was accepted.
                    if (current >= maxAttempts) {
                        retry = false
                    }
                } else {
                    retry = false
                }
                val handler = captured as yg.d_2
                if (retry) {
                    val backoff = handler.d
                    val initialDelay = backoff.c
                    // The delay is a power of the counter times initialDelay and never drops below
                    // initialDelay. For example, base 2, counter 3 and initialDelay 100 give 800
                    // ms, while base 0.5 gives 12.5, which is raised to 100.
                    val delay = Math.max((Math.pow(backoff.d, backoff.a.get().toDouble()) * initialDelay).toLong(), initialDelay)
                    synchronized(handler) {
                        handler.e.schedule(m9.f_2(6, handler), delay, TimeUnit.MILLISECONDS)
                    }
                } else {
                    // getAndSet(null) takes the callback and clears it in one atomic step, so the
                    // result is delivered at most once even if this branch runs again.
                    val callback = handler.a.getAndSet(null) as ((Any?) -> Any?)?
                    if (callback != null) {
                        val mainHandler = handler.f
                        // With a handler, delivery is posted to it; otherwise the callback runs on
                        // the current thread.
                        if (mainHandler != null) {
                            mainHandler.post(f1.a_2(callback, handler, result, 27, 0))
                        } else {
                            callback.invoke(result)
                        }
                    }
                }
                return Unit
            }

            26 -> {
                onComment(p1 as String)
                return Unit
            }

            27 -> {
                val booleanValue = p1 as Boolean
                val fragment = captured as SurveyQuestionFragment<*>
                // True marks the answer valid, but only if validity is set. False clears the current answer.
                if (booleanValue) {
                    val state = fragment.validity
                    if (state != null) {
                        state.setValid(true)
                    }
                } else {
                    fragment.currentAnswer = null
                }
                return Unit
            }
            // Case 28 stores the text on the captured answer.
            28 -> {
                onComment(p1 as String)
                return Unit
            }
            else -> {
                // Unlisted ids, including any above 28, set the answer text on the captured micro
                // text fragment.
                onComment(p1 as String)
                return Unit
            }
        }
    }
}
