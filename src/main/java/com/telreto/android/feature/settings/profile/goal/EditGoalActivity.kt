/*
 * Shows a profile screen for editing the fertility goal and saves it through updateAccount.
 * onCreate builds a GoalComponent, injects it, and keeps it so getSystemService can hand it out
 * under a fixed key. It then subscribes to the subscription stream with GoalConsumer(this, 0).
 * Done visibility lives in doneVisible, which setDoneVisible changes from outside, and
 * onPrepareOptionsMenu reads it. Both Done and the Up button call save, which sends the values
 * from the view and shows a loading dialog during the request.
 */
package com.telreto.android.feature.settings.profile.goal

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.telreto.android.R
import com.telreto.android.feature.account.HowCanOvyHelpMeView
import com.telreto.android.io.model.AccountData
import app.cycle3.CycleRepository as CycleApiInterface
import oc.AppComponentHolder
import oc.AppConfig
import rd.AccountViewController
import ri.Functions
import u.ActionHandler
import ug.ErrorConsumers
import ui.SingleWrapper
import ve.LoadingDismisser
import yf.GoalComponent
import yf.GoalConsumer
import yg.BaseActivity
import javax.inject.Inject

class EditGoalActivity : BaseActivity(), AccountViewController {

    @Inject
    internal lateinit var cycleApiInterface: CycleApiInterface
    lateinit var view: HowCanOvyHelpMeView
    /**
     * Starts false, so Done is hidden until setDoneVisible(true) is called.
     */
    var doneVisible = false
    lateinit var component: GoalComponent

    /**
     * This lets code holding this context get the component through this key. A call with this key
     * before onCreate assigns component throws, because component is lateinit.
     */
    override fun getSystemService(name: String): Any? {
        return if (name == "DaggerHowCanOvyHelpMeView") component else super.getSystemService(name)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is a static field, so each creation of this activity overwrites whatever screen
        // name was set before.
        BaseActivity.screenName = "TelreTo_FertilityGoalProfile"
        component = (AppComponentHolder.from(this) as GoalComponent.Builder)
                .activity(this)
                .build() as GoalComponent
        component.inject(this)

        setContentView(R.layout.activity_edit_goal)
        appBar().toolbar().setTitle(R.string.title_goal)
        view = findViewById(R.id.activityEditGoalHowCanOvyHelpMeView)
        compositeDisposable.add(AppConfig.config.database().observeSubscription()
                .observeOn(AppConfig.config.mainScheduler())
                .subscribe(GoalConsumer(this, 0), ErrorConsumers.DEFAULT, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER))
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_goal, menu)
        return super.onCreateOptionsMenu(menu)
    }

    public override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menuEditGoalDone).isVisible = doneVisible
        super.onPrepareOptionsMenu(menu)
        return true
    }

    override fun setDoneVisible(visible: Boolean) {
        this.doneVisible = visible
        // invalidateOptionsMenu leads to onPrepareOptionsMenu running again, which applies the new
        // doneVisible to the Done item.
        invalidateOptionsMenu()
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val result: Boolean
        when (item.itemId) {

            // The Up button saves just like Done does, instead of going straight back.
            android.R.id.home,
            R.id.menuEditGoalDone -> {
                save()
                result = true
            }

            else -> {
                result = super.onOptionsItemSelected(item)
            }
        }

        return result
    }

    override fun save() {
        val dialog = appBar().dialogFactory().create()
        // The view fills in an AccountData that starts with an empty purposes list. The same
        // object is sent and also passed to ActionHandler.
        val update = view.applyTo(AccountData(purposes = emptyList()))
        // LoadingDismisser is attached through doFinally, so it runs whether the update succeeds
        // or fails. GoalConsumer(this, 1) gets the error.
        compositeDisposable.add(SingleWrapper(cycleApiInterface
                .updateAccount(update))
                .observeOn(AppConfig.config.mainScheduler())
                .doFinally(LoadingDismisser(dialog, 5))
                .subscribe(ActionHandler(this, update, 27), GoalConsumer(this, 1)))
    }

    public override fun finish() {
        // This is the same left-to-right slide used for leaving the first-name screen.
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

}
