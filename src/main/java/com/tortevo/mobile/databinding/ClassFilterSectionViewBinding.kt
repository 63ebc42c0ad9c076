/*
 * Holds three views of an inflated layout, a header, a selection label and a category
 * RecyclerView, each looked up once by id when the binding is built.
 */
package com.tortevo.mobile.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.databinding.StaticBinding

class ClassFilterSectionViewBinding(component: DataBindingComponent?, root: View) : StaticBinding(component, root) {
    /**
     * requireViewById throws IllegalArgumentException when the id is absent, so a layout lacking
     * any of these views fails at construction, not later.
     */
    val header: View = root.requireViewById(R.id.header)
    val selectionLabel: TextView = root.requireViewById(R.id.selection_label)
    val categoryList: RecyclerView = root.requireViewById(R.id.category_list)
}
