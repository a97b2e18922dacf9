package nav

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Finds the nav controller of the navigation host fragment shown in an activity. */
object NavigationHelper {
    fun findNavController(activity: FragmentActivity): NavController =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController
}
