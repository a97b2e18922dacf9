package com.telreto.android.io.network.offline

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.executor.ValueWrapper
import app.executor.WorkExecutors
import app.logging.AppConfig
import app.sync.loggerPreferenceAction
import app.util.AppLogger
import app.work.DefaultWorkerPolicy
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

@SuppressLint("RestrictedApi")
class OfflineWorker(val context: Context, parameters: WorkerParameters) : RxWorker(context, parameters) {

	/**
	 * Syncs offline images as WorkManager background work and turns the outcome into a worker
	 * Result. The preferences are read once, before the sync starts, and the sync result is mapped
	 * against them on an executor-backed scheduler. Any error from the sync or from that mapping
	 * is passed to DefaultWorkerPolicy, so the returned Single emits a Result instead of failing.
	 */
	override fun createWork(): Single<ListenableWorker.Result> {
		val preferences = AppLogger.getPreferences(context)
		return AppConfig.config.ovyOfflineInteractor.syncImages()
				.observeOn(Schedulers.from(ValueWrapper(WorkExecutors.executor)))
				.map(preferences::loggerPreferenceAction)
				.onErrorReturn(DefaultWorkerPolicy(0))
	}

}
