/*
 * Shows one item of the latest-workouts widget list from the widget_latest_workouts_list_item
 * layout. After the base view sets up its components, it recolors the activity-points badge when
 * the branding main color is dark.
 */
package com.tortevo.mobile.advanced_workouts.widget.latest.view

import android.content.res.ColorStateList
import android.view.View
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.WidgetLatestWorkoutsListItemBinding
import com.tortevo.mobile.advanced_workouts.widget.latest.viewmodel.LatestWorkoutItemViewModel
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.UIUtils

class LatestWorkoutsListItemView: DataBindingView<WidgetLatestWorkoutsListItemBinding, LatestWorkoutItemViewModel, OnSelectedListener>(
    R.layout.widget_latest_workouts_list_item,
) {
    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)

        val isMainDark = UIUtils.isColorDark(
            BrandingColorFactory.getMainDynamicColor(viewContext)
        )
        // The badge's background tint and text switch to secondary branding colors only on a dark
        // main color; otherwise the layout's own colors stay.
        if (isMainDark) {
            binding.exerciseActivityPoints.run {
                backgroundTintList =
                    ColorStateList.valueOf(
                        BrandingColorFactory.getSecondaryLightColor(viewContext)
                    )
                setTextColor(BrandingColorFactory.getSecondaryDynamicColor(viewContext))
            }
        }
    }
}
