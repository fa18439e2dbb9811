/*
 * Prepares process-wide helpers at startup, turning logging off and giving toast and preference
 * utilities the application context.
 */
package com.ZennoRa.App;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;
import android.support.multidex.MultiDex;

import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.cache.Prefs;
import com.ZaldeVan.cache.ToastUtil;

public class GlobalApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.disable();
        ToastUtil.init(getApplicationContext());
        Prefs.init(getApplicationContext());
        // An empty builder yields a VM policy with no checks or penalties, replacing any earlier
        // one.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .build());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded.
        MultiDex.install(this);
    }

}
