/*
 * Inflates data-bound views into a plain Activity, built per test, and checks colours, lists and
 * click wiring. ClassesSection is a minimal BaseFilterSectionView whose adapter shows three
 * TextViews and whose label and header listeners record their names in clicks. The last test
 * inflates every layout in the DataBinderMapperImpl lookup and checks that each yields the binding
 * class named after its tag.
 */
package com.tortevo.mobile.advanced_workouts

import android.app.Activity
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.advanced_workouts.widget.latest.view.LatestWorkoutsListItemView
import com.tortevo.mobile.findaclass2.filter.view.BaseFilterSectionView
import com.tortevo.mobile.findaclass2.filter.viewmodel.BaseFilterSectionViewModel
import com.tortevo.mobile.mmfysio.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataBindingViewsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private class ClassesSection : BaseFilterSectionView<ClassesSection.Model, Unit>() {
        class Model : BaseFilterSectionViewModel()

        val clicks = mutableListOf<String>()
        // The adapter has three items, which is the child count the filter test expects.
        override val listAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = "Class $position"
            }
        }
        // The order of entries in clicks shows which listener ran first.
        override val selectionLabelClickListener = { clicks += "label" }
        override val headerClickListener = { clicks += "header" }
    }

    @Test
    fun pointsBadgeTakesTheBrandingColoursOnADarkMainColourOnly() {
        val onDarkMain = LatestWorkoutsListItemView().apply { inflate(activity.layoutInflater, null) }.binding.exerciseActivityPoints
        assertEquals(activity.getColor(R.color.brand_secondary_light), onDarkMain.backgroundTintList!!.defaultColor)
        assertEquals(activity.getColor(R.color.brand_secondary), onDarkMain.currentTextColor)

        // This context's Resources return white for brand_main and defer every other colour, which
        // gives the badge a light main colour.
        val lightMain = object : ContextWrapper(activity) {
            val res = object : Resources(activity.assets, activity.resources.displayMetrics, activity.resources.configuration) {
                override fun getColor(id: Int, theme: Theme?) = if (id == R.color.brand_main) Color.WHITE else super.getColor(id, theme)
            }
            override fun getResources() = res
        }
        // Cloning the inflater into that context makes the inflated views resolve colours through
        // the overridden Resources.
        val onLightMain = LatestWorkoutsListItemView().apply { inflate(activity.layoutInflater.cloneInContext(lightMain), null) }
            .binding.exerciseActivityPoints
        // On a light main colour, the tint is this fixed colour instead of brand_secondary_light.
        assertEquals(0xFFE6E9EE.toInt(), onLightMain.backgroundTintList!!.defaultColor)
    }

    @Test
    fun filterSectionShowsItsListACloseIconAndCallsItsClickHandlers() {
        val section = ClassesSection()
        activity.setContentView(section.inflate(activity.layoutInflater, null))
        // Idling lets the RecyclerView lay out its three children before childCount is read.
        shadowOf(Looper.getMainLooper()).idle()

        with(section.binding) {
            assertEquals(3, categoryList.childCount)
            // Index 2 of the relative compound drawables is the end drawable, which is the close
            // icon.
            val closeIcon = selectionLabel.compoundDrawablesRelative[2]
            assertEquals(PorterDuffColorFilter(activity.getColor(R.color.brand_main), PorterDuff.Mode.SRC_IN), closeIcon.colorFilter)
            selectionLabel.performClick()
            header.performClick()
        }
        assertEquals(listOf("label", "header"), section.clicks)
    }

    @Test
    fun mapperMapsEachLayoutToItsBinding() {
        DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.forEach { (tag, layout) ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layout, null, false)
            // For example, a tag layout/fragment_home_0 becomes FragmentHome, so the binding must
            // be FragmentHomeBindingImpl.
            val name = tag.removePrefix("layout/").removeSuffix("_0").split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            assertEquals(name + "BindingImpl", binding.javaClass.simpleName)
        }
    }
}
