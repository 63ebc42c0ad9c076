/*
 * Binds the latest-workouts list item and looks up the exercise_activity_points view once, when it
 * is built; requireViewById throws if the root lacks that view.
 */
package com.tortevo.mobile.advanced_workouts.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.core.databinding.StaticBinding

abstract class WidgetLatestWorkoutsListItemBinding(component: DataBindingComponent?, root: View) :
    StaticBinding(component, root) {
    val exerciseActivityPoints: TextView = root.requireViewById(R.id.exercise_activity_points)
}

class WidgetLatestWorkoutsListItemBindingImpl(component: DataBindingComponent?, root: View) :
    WidgetLatestWorkoutsListItemBinding(component, root)
