/*
 * Builds the app-wide Dagger graph when the process starts and offers it in two ways: the static
 * getComponent for code that cannot be injected, and androidInjector for Android classes that
 * dagger-android injects. The graph exists only after onCreate has run, so getComponent returns
 * null before that.
 */
package com.tortevo.mobile.core;

import android.app.Application;

import com.tortevo.mobile.ApplicationModule;
import com.tortevo.mobile.core.api.ApiModule;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public class TortevoApplication extends Application implements HasAndroidInjector, IAuthorizationUseCase {

    private static ApplicationComponent component;

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    public static ApplicationComponent getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .apiModule(new ApiModule())
                .build();
        // Fills androidInjector from the graph just built, so androidInjector returns null until
        // this line has run.
        component.inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
