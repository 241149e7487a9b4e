package views

import android.view.View
import extensions.setClickAction

/** Runs [action] on each click of [view]. */
fun onClick(view: View, action: () -> Unit) = view.setClickAction(action)
