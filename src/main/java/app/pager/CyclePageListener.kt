package app.pager

import androidx.viewpager.widget.ViewPager

/**
 * Page listener the home fragment adds to the cycle day pager. No caller reads a page event back,
 * so it keeps the default (empty) callbacks.
 */
class CyclePageListener : ViewPager.SimpleOnPageChangeListener()
