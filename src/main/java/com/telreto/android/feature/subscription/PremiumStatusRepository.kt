package com.telreto.android.feature.subscription

import app.logging.AppConfig
import premium.SubscriptionViewModel

/** The premium status repository of the running app: the component's subscription view model. */
fun AppConfig.premiumStatusRepository(): SubscriptionViewModel =
    requireComponent().subscriptionViewModel() as SubscriptionViewModel
