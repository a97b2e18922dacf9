package com.telreto.android.feature.velmemex.ovulationtest

import android.content.Context
import app.helpers.ComponentLocator
import java.io.File

/** The folder ovulation test photos are saved in: the app's media folder. */
fun OvyOvulationPhotoActivity.Companion.getOutputDirectory(context: Context): File =
    ComponentLocator.getMediaDirectory(context)
