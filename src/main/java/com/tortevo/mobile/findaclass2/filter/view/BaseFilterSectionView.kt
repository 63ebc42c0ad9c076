/*
 * Base view for one filter section that binds the class_filter_section_view layout: subclasses
 * supply a list adapter and two click callbacks, and initViewComponents wires them into the
 * binding. The category list gets the adapter and a vertical linear layout manager. The selection
 * label gets a close icon tinted in the dynamic main colour. Clicks on the label and on the header
 * are forwarded to the callbacks.
 */
package com.tortevo.mobile.findaclass2.filter.view

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tortevo.mobile.R
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ClassFilterSectionViewBinding
import com.tortevo.mobile.findaclass2.filter.viewmodel.BaseFilterSectionViewModel

@StabilityInferred(parameters = 0)
abstract class BaseFilterSectionView<VM : BaseFilterSectionViewModel, L>
    : DataBindingView<ClassFilterSectionViewBinding, VM, L>(R.layout.class_filter_section_view) {

    /**
     * All three are read in initViewComponents, so a subclass must be able to return them when
     * that runs.
     */
    abstract val listAdapter: RecyclerView.Adapter<*>
    abstract val selectionLabelClickListener: () -> Unit
    abstract val headerClickListener: () -> Unit

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)

        binding.categoryList.also {
            it.adapter = listAdapter
            it.layoutManager = LinearLayoutManager(viewContext)
        }

        binding.selectionLabel.also {
            // If getDrawable returns null, null is passed for the end slot and the label shows no
            // icon.
            viewContext
                .getDrawable(R.drawable.ic_egym_close)
                ?.apply {
                    // SRC_IN keeps the icon's shape but paints each opaque pixel in the branding
                    // colour.
                    val colorFilter = PorterDuffColorFilter(
                        BrandingColorFactory.getMainDynamicColor(viewContext),
                        PorterDuff.Mode.SRC_IN
                    )

                    setColorFilter(colorFilter)
                }
                .also { drawable ->
                    it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        drawable,
                        null
                    )
                }
            // The lambda is looked up on each click, so the current value of the property runs.
            it.setOnClickListener { selectionLabelClickListener() }
        }
        binding.header.setOnClickListener { headerClickListener() }
    }
}
