/*
 * Hosts the Cordova web app in one activity, with a splash screen and an optional portrait lock.
 * onCreate sets the splash layout and the lock before the base setup runs, then loads the
 * configured start page with a 4000 ms splash time. showSplashScreen replaces the base splash. It
 * swaps the content view to the splash layout on the UI thread, then back to the root web view
 * once the given time has passed.
 */
package com.quadavex.zahnapp;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.OrientationEventListener;

import org.apache.cordova.Config;
import org.apache.cordova.DroidGap;

public class quadavex_zahnlexikon extends DroidGap
{

	OrientationEventListener myOrientationEventListener;
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.setIntegerProperty("splashscreen", R.layout.splash_layout);
        if ( getResources().getBoolean(R.bool.portrait_only) )
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        
        super.onCreate(savedInstanceState);
        // The second argument is the splash duration in milliseconds, and showSplashScreen
        // receives it as time.
        super.loadUrl(Config.getStartUrl(),4000);
        
        
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
        }
        else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
        {
        }
    }
    
    @Override
    protected void showSplashScreen(final int time)
    {
        Runnable runnable = new Runnable()
        {
            public void run()
            {
                setContentView(R.layout.splash_layout);
                // The Handler is built inside the UI-thread runnable, so the delayed swap back to
                // root also runs on the UI thread.
                Handler handler = new Handler();
                // Switch back to the web view after the splash time
                handler.postDelayed(new Runnable()
                {
                    public void run()
                    {
                        setContentView(root);
                    }
                }, time);
            }
        };
        this.runOnUiThread(runnable);
    }
}
