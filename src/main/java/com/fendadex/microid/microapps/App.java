/*
 * Application that creates one Dagger component when the app object is constructed and hands it
 * out to screens.
 */
package com.fendadex.microid.microapps;

import android.app.Application;
import android.content.Context;

public class App extends Application {

    private final AppComponent component = DaggerAppComponent.create();

    /**
     * Works only when the manifest names App as the application class, or the cast throws.
     */
    public static App get(Context context) {
        return (App) context.getApplicationContext();
    }

    public AppComponent getComponent() {
        return component;
    }
}
