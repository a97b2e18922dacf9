/*
 * Shows a list of cycle ranges whose reports can be generated and shared, with a retry panel for
 * failures. onCreate either loads the ranges right away or first runs a sync upload, and
 * loadCycleRanges then fills cycleRanges on the main thread. The download-all action reads that
 * list and starts one report download per range. Without network, the list and top bar are hidden
 * and the retry panel is shown, and its button restarts from the upload step.
 */
package com.telreto.android.feature.settings.welsavo

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telreto.android.R
import com.telreto.android.io.model.CurrentCycle
import com.telreto.android.io.model.CycleRange
import com.telreto.android.ui.custom.button.FancyButtonRound
import eh.CoroutineHelper
import eh.Result
import g0.ActivityIntentHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext
import oc.AppConfig
import oc.ComponentProvider
import un.AppLog
import wc.LoadingDialog
import yg.BaseActivity

class WelsaVoActivity : BaseActivity() {

    /**
     * Holds only the last loaded result, because each load clears it first; the download-all click
     * reads it.
     */
    val cycleRanges: ArrayList<CycleRange> = ArrayList()
    lateinit var loadingDialog: LoadingDialog
    lateinit var welsaVoList: WelsaVoList
    lateinit var cycleScrollView: ScrollView
    lateinit var downloadAllTv: TextView

    lateinit var topLin: LinearLayout
    lateinit var retryLayout: ConstraintLayout
    lateinit var retryButton: FancyButtonRound

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseActivity.screenName = "SampleApp_SettingsWelsavo"
        setContentView(R.layout.activity_cycle_report)
        retryLayout = this.findViewById(R.id.welsaVoRetryLayout)
        retryButton = this.findViewById(R.id.welsaVoRetryBtn)
        val retryTv: TextView = this.findViewById(R.id.welsaVoRetryTv)
        cycleScrollView = this.findViewById(R.id.cycleScrollView)
        welsaVoList = this.findViewById(R.id.activityWelsaVoList)
        downloadAllTv = this.findViewById(R.id.activityWelsaVoDownloadAll)
        topLin = findViewById(R.id.topLin)
        loadingDialog = uiComponents().dialogs().loading()

        // Pending local changes are uploaded before the cycle ranges are loaded
        val app: ComponentProvider? = application as? ComponentProvider
        // The safe-call chain with ?: false means a missing provider or any null link takes the
        // upload branch; only a known empty pending list skips the upload.
        if (app?.component()?.syncManager()?.pendingChanges()?.items()?.isEmpty() ?: false) {
            if (ActivityIntentHelper.isNetworkAvailable(this)) {
                launch(Dispatchers.IO) {
                    this@WelsaVoActivity.loadCycleRanges()
                }
            } else {
                launch(Dispatchers.Default) {
                    withContext(Dispatchers.Main) {
                        setWelsaVoVisible(false)
                        setRetryVisible(true)
                    }
                }
            }
        } else {
            this.uploadWelsaVo()
        }
        retryButton.isEnabled = true
        // Retry always goes through uploadWelsaVo, so a retry after an offline start still uploads
        // before loading.
        retryButton.setOnClickListener {
            setRetryVisible(false)
            uploadWelsaVo()
        }

        downloadAllTv.setOnClickListener {
            // Each range gets its own coroutine and loading dialog, so with three ranges, three
            // reports are generated and shared separately.
            cycleRanges.forEach { downloadWelsaVo(it) }
        }

        uiComponents().toolbar().setTitle(R.string.title_cycle_report)
    }

    /**
     * Expected to run off the main thread; awaitFirst suspends until the cycle source emits its
     * first item.
     */
    suspend fun loadCycleRanges() {
        try {
            val cycleRangeResult: Result<CurrentCycle> =
                AppConfig.config.cycles().getCurrentCycle().awaitFirst()
            // loadCycleRanges runs on Dispatchers.IO, so list and view changes must switch to the
            // main thread here.
            withContext(Dispatchers.Main) {
                cycleRanges.clear()
                // An unsuccessful Result is not thrown, so it leaves the list empty yet still
                // shows it and hides retry; only a thrown error shows the retry panel.
                if (cycleRangeResult.isSuccessful()) {
                    cycleRanges.addAll(cycleRangeResult.value().getCycleRanges())
                }
                setRetryVisible(false)
                setWelsaVoVisible(true)
            }
        } catch (throwable: Throwable) {
            withContext(Dispatchers.Main) {
                uiComponents().errors().handle(throwable)
                setRetryVisible(true)
            }
        }
    }

    fun downloadWelsaVo(cycleRange: CycleRange) {
        // This local dialog shadows the field of the same name and is the one dismissed below.
        val loadingDialog: LoadingDialog = uiComponents().dialogs().loading()
        launch {
            try {
                try {
                    val file: File =
                        CoroutineHelper.retry(2) {
                            AppConfig.config.welsaVoInteractor
                                .generateReport(
                                    AppConfig.config
                                        .settings()
                                        .getTemperatureUnit(),
                                    cycleRange).await()
                        }
                    uiComponents().sharing().share { file }
                } catch (throwable: Throwable) {
                    withContext(Dispatchers.Main) { uiComponents().errors().handle(throwable) }
                }
            } finally {
                // The finally block runs after a share, an error or a cancellation, so the dialog
                // is always dismissed.
                withContext(Dispatchers.Main) { loadingDialog.dismiss() }
            }
        }
    }

    fun uploadWelsaVo() {
        logMessage("call(upload) in state: starting")
        if (ActivityIntentHelper.isNetworkAvailable(this)) {
            // The subscription is kept in disposables with the activity's other subscriptions, and
            // observeOn puts both callbacks on the main thread.
            this.disposables.add(
                AppConfig.config
                    .sync()
                    .upload()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            launch(Dispatchers.IO) {
                                this@WelsaVoActivity.loadCycleRanges()
                            }
                        },
                        { throwable: Throwable ->
                            uiComponents().errors().handle(throwable)
                            // An upload failure shows retry but leaves the list's current
                            // visibility as it is.
                            setRetryVisible(true)
                        }))
        } else {
            launch(Dispatchers.Default) {
                withContext(Dispatchers.Main) {
                    setWelsaVoVisible(false)
                    setRetryVisible(true)
                }
            }
        }
    }

    /**
     * The scroll list and top bar always change together; GONE also removes them from layout.
     */
    fun setWelsaVoVisible(visible: Boolean) {
        if (visible) {
            cycleScrollView.visibility = View.VISIBLE
            topLin.visibility = View.VISIBLE
        } else {
            cycleScrollView.visibility = View.GONE
            topLin.visibility = View.GONE
        }
    }

    fun setRetryVisible(visible: Boolean) {
        if (visible) {
            retryLayout.visibility = View.VISIBLE
        } else {
            retryLayout.visibility = View.GONE
        }
    }

    /**
     * Plays the slide animation on every finish, including back navigation routed through finish.
     */
    override fun finish() {
        super.finish()
        this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    /**
     * Sets the tag and logs the message in two separate calls on the shared AppLog instance.
     */
    fun logMessage(message: String) {
        AppLog
            .instance
            .tag("WelsaVoActivity")
        AppLog
            .instance
            .log(message)
    }

    override fun onResume() {
        super.onResume()
    }
}
