/*
 * An application class with multidex support. At creation it stores itself in a static field so
 * that getStr can resolve string resources without a Context. It also initializes the AdMob and
 * Audience Network ad SDKs and maps the default and monospace fonts to the Raleway asset.
 */
package com.dratara.map.app.finder.location.app_utils;

import com.facebook.ads.AudienceNetworkAds;
import com.dratara.map.app.finder.location.R;

import app.speed.tracker.core.common.base.helpers.FontHelper;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;

public class AddressFinderApp extends MultiDexApplication {
    public static AddressFinderApp myApplication;

    /**
     * Works only after onCreate has assigned myApplication. Before that the static field is null.
     */
    public static String getStr(int id) {
        return myApplication.getString(id);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;

        MobileAds.initialize(this, getString(R.string.appid_admob));

        AudienceNetworkAds.initialize(this);

        FontHelper.setDefaultFont(this, "DEFAULT", "fonts/raleway.ttf");
        FontHelper.setDefaultFont(this, "MONOSPACE", "fonts/raleway.ttf");
    }
}
