/*
 * Generates an Android injector for FindAClass2ListActivity and gives that subcomponent a binding
 * for the feature read from the activity's launch intent.
 */
package com.tortevo.mobile.findaclass2.di

import com.tortevo.mobile.core.model.features.IFindAClass2Feature
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.findaclass2.list.FindAClass2ListActivity
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
interface FindAClass2Module {
    /**
     * Dagger generates a subcomponent for the activity that includes ActivityModule, so its
     * bindings can take the activity instance.
     */
    @ContributesAndroidInjector(modules = [ActivityModule::class])
    fun findAClass2ListActivity(): FindAClass2ListActivity

    /**
     * The feature binding is nullable: an intent naming no feature, or one of another type, gives
     * null, so injection sites must declare IFindAClass2Feature?.
     */
    @Module
    object ActivityModule {
        /** The feature that the activity's intent names, when the user has it. */
        @Provides
        fun feature(activity: FindAClass2ListActivity): IFindAClass2Feature? =
            FeatureIntentHelper.featureFrom(activity.intent) as? IFindAClass2Feature
    }
}
