package com.ZaldeVan.cache;

/**
 * AppLaunchTracker counts app opens in preferences and decides whether cached content
 * should be reloaded.
 */
public final class AppLaunchTracker
{

    private static final String LOG_TAG = "CacheCounter";

    /** Shared preference key for tracking app opens */
    public static final String OPEN_APP_KEY = "CACHE_OPEN_APP";

    /** Counter value at which the counter is reset to 0 */
    public static final int RELOAD_LIMIT = 5;

    /**
     * Starts true, so canReload returns true until updateReloadCount first runs.
     */
    private boolean shouldReload = true;
    private String cacheKey = "CUSTOM_KEY";

    private static AppLaunchTracker instance = null;


    private static AppLaunchTracker getInstance()
    {
        if (instance == null)
        {
            instance = new AppLaunchTracker();
        }
        return instance;
    }



    /**
     * Increments the reload counter and determines if cache should be refreshed.
     *
     * <p>Logic:
     * <ul>
     *   <li>If count is 0: enable reload and increment counter</li>
     *   <li>If count >= {@value RELOAD_LIMIT}: disable reload, reset counter to 0</li>
     *   <li>Otherwise: disable reload and increment counter</li>
     * </ul>
     *
     * @param key The preference key for this tracking entry
     */
    private void updateReloadCount(final String key)
    {
        cacheKey = key;
        final int count = Prefs.getInt(cacheKey);

        Logger.debug(LOG_TAG, "IS RELOAD APP: " + count + " | KEY: " + cacheKey);

        // Reload is granted only when the stored count is 0, so with a limit of 5 the cycle runs
        // 0,1,2,3,4,5, then resets: one reload every six calls.
        if(count == 0)
        {
            shouldReload = true;
            Prefs.putInt(cacheKey, (count + 1));
        }
        else if(count >= RELOAD_LIMIT)
        {
            // Resetting to 0 without reloading means the next call, not this one, triggers the
            // reload.
            Prefs.putInt(cacheKey,0);
            shouldReload = false;
        }
        else
        {
            Prefs.putInt(cacheKey, (count + 1));
            shouldReload = false;
        }


    }
    
    
    /**
     * Checks if the app should reload cached content.
     *
     * @return true if cached content should be refreshed, false to use existing cache
     */
    private boolean canReload()
    {
        // Reflects only the latest updateReloadCount call on this instance and does not read
        // preferences.
        return shouldReload;
    }


    /**
     * Gets the stored open counter for {@link #OPEN_APP_KEY}.
     *
     * @return The open app count
     */
    private static int getOpenAppCount()
    {
        return Prefs.getInt(OPEN_APP_KEY);
    }

    
    /**
     * Updates the reload counter stored under {@link #OPEN_APP_KEY}.
     */
    private void trackAppOpen()
    {
        updateReloadCount(OPEN_APP_KEY);
    }


}
