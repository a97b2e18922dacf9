package hometabs

/** The activity that hosts the home tabs. */
interface HomeViewPagerHost
