package app.busline

import android.view.View
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras

/** Navigation extras of a clicked row: the row as shared element under its transition name, if it has one. */
fun getCircularExtras(view: View): FragmentNavigator.Extras =
    view.transitionName?.let { FragmentNavigatorExtras(view to it) } ?: FragmentNavigatorExtras()
