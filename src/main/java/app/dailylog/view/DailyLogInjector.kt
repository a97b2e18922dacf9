package app.dailylog.view

import app.dailylog.DailyLogSubcomponent

/** The daily log activity's component, which its row views look up to fill their fields. */
typealias Injector = DailyLogSubcomponent
