package com.telreto.android.feature.settings.profile.goal

import com.telreto.android.io.model.AccountData

/**
 * The account update the goal editor starts from: no goal chosen yet ([goals] is the empty
 * selection); the goal view then applies the chosen purpose.
 */
internal fun AccountData(@Suppress("UNUSED_PARAMETER") goals: List<*>): AccountData = AccountData()
