package com.telreto.android.feature.velmemex

import premium.CycleRange2

/** What the velmemex list asks before an entry is delivered: the premium flag of the plan status. */
fun CycleRange2.isValid(): Boolean = isPremium()
