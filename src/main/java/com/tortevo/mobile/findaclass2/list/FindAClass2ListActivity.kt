/*
 * Hosts the find-a-class list screen in a single fragment container. createIntent builds a launch
 * intent carrying the FIND_A_CLASS_2 feature type. onCreate reads the feature back from the intent
 * to title the action bar, adds the list fragment, applies branded system bar colours and applies
 * the top inset. Activity results are passed on to every fragment in the manager.
 */
package com.tortevo.mobile.findaclass2.list

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred

import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.applyTopWindowInsetToRootContentContainer
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.model.features.FeatureType
import com.tortevo.mobile.core.model.features.IFindAClass2Feature
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.mmfysio.R

import dagger.android.AndroidInjection

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class FindAClass2ListActivity : ActivityBase2() {
    companion object {

        /**
         * Marked static for Java callers; the nullable context goes straight into the Intent
         * constructor.
         */
        @JvmStatic
        fun createIntent(context: Context?) =
            FeatureIntentHelper.createFeatureIntentFrom(
                Intent(
                    context,
                    FindAClass2ListActivity::class.java
                ), FeatureType.FIND_A_CLASS_2
            )
    }

    /**
     * Set through its setter by the injection in injectMVPComponents and null until that runs.
     */
    @set:Inject
    var feature: IFindAClass2Feature? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_single_fragment)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val configuredFeature = FeatureIntentHelper.featureFrom(intent)
        // Falls back to the find_a_class string when the intent yields no feature or the feature's
        // title is null.
        val title = configuredFeature?.title() ?: getString(R.string.find_a_class)
        supportActionBar?.title = title

        // After recreation, such as a rotation, the fragment manager restores the tagged fragment
        // itself, so adding one only when the tag is absent avoids a second copy.
        if (supportFragmentManager.findFragmentByTag(FindAClass2ListFragment.FRAGMENT_TAG) == null) {
            val fragment = FindAClass2ListFragment.newInstance()
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fl_fragment_container, fragment, FindAClass2ListFragment.FRAGMENT_TAG)
                .commit()
        }

        // The status bar takes the branding action bar colour with dark icons, and the navigation
        // bar is transparent.
        setSystemBarsColors(
            statusColor = BrandingColorFactory.getActionBarBackgroundDynamicColor(this),
            navColor = Color.TRANSPARENT,
            statusBarHasDarkContent = true
        )

        applyTopWindowInsetToRootContentContainer()
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each result goes to every fragment in the manager, whichever one started the request, so
        // fragments must check the request code themselves.
        val fragments = supportFragmentManager.fragments
        for (f in fragments) {
            f.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getAnalyticsScreenName(): String = "Find a Class 2"
}
