/*
 * A plain holder of ad settings, package-private, so only code in com.synovan can use it.
 */
package com.synovan;

import java.util.Locale;

/**
 * Which ad networks load and which goes first; the countries list the places where the type-first
 * network leads when both are on.
 */
class AdConfig {
    private boolean facebookEnabled;
    private boolean adMobEnabled;
    private boolean typeAdFirst;
    private String countries = "";

    void setFacebookEnabled(boolean facebookEnabled) {
        this.facebookEnabled = facebookEnabled;
    }

    void setAdMobEnabled(boolean adMobEnabled) {
        this.adMobEnabled = adMobEnabled;
    }

    /**
     * Takes no argument and only sets the flag to true; nothing in this class clears it again.
     */
    void setTypeAdFirst() {
        typeAdFirst = true;
    }

    void setCountries(String countries) {
        this.countries = countries;
    }

    /**
     * The settings hold as soon as they are set; nothing more to apply.
     */
    void apply() {
    }

    boolean isFacebookEnabled() {
        return facebookEnabled;
    }

    boolean isAdMobEnabled() {
        return adMobEnabled;
    }

    boolean isTypeAdFirst() {
        return typeAdFirst;
    }

    String getCountries() {
        return countries;
    }

    /**
     * Read from the default locale on every call, so it follows locale changes, unlike countries,
     * which is stored.
     */
    String getCountry() {
        return Locale.getDefault().getCountry();
    }
}
