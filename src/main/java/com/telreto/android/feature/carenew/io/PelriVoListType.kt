package com.telreto.android.feature.carenew.io

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * Subclassing TypeToken keeps the generic ArrayList<PelriVo> type available at runtime for
 * Gson, which type erasure would otherwise hide.
 */
class PelriVoListType : TypeToken<ArrayList<PelriVo>>()
