/*
 * Answers data binding's lookups, by layout id or by root-view tag, only for
 * class_filter_section_view. It returns null or 0 for anything else, so the framework can try the
 * advanced_workouts mapper listed as a dependency.
 */
package com.tortevo.mobile

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.tortevo.mobile.databinding.ClassFilterSectionViewBinding

/** The app module's data-binding mapper, written by hand: its one layout, and the modules it uses. */
class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        if (layoutId != R.layout.class_filter_section_view) return null
        // The root view's tag must equal the expected tag string. Any other tag, including null,
        // throws IllegalArgumentException instead of binding a mismatched view.
        require(view.tag == CLASS_FILTER_SECTION_VIEW) { "The tag for class_filter_section_view is invalid. Received: ${view.tag}" }
        return ClassFilterSectionViewBinding(component, view)
    }

    /**
     * Always null, so this mapper never makes a binding from several root views.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    /**
     * The reverse of the tag check above: the expected tag gives the layout id, and any other tag
     * gives 0.
     */
    override fun getLayoutId(tag: String?) = if (tag == CLASS_FILTER_SECTION_VIEW) R.layout.class_filter_section_view else 0

    override fun convertBrIdToString(localId: Int): String? = null

    override fun collectDependencies(): List<DataBinderMapper> =
        listOf(com.tortevo.mobile.advanced_workouts.DataBinderMapperImpl())

    private companion object {
        const val CLASS_FILTER_SECTION_VIEW = "layout/class_filter_section_view_0"
    }
}
