/*
 * Holds process-wide ad settings and counters as public static mutable fields with no methods, so
 * every reader and writer shares one copy. Each flag starts false and each counter starts at zero.
 */
package com.galnero.myphone.clap.findphone.byclap.ads;

public class AdsConfig {

    public static Integer interstitail_counter = 0;


    //CONFIGS
    public static Boolean onboarding_ad_native = false;

    public static Boolean choosefav_ad_CBanner = false;
    public static Boolean choosefav_inter_skip_next = false;

    public static Boolean firstclick_main = false;

    public static Boolean firstClick_mainUsed = false;
    public static Boolean firstClick_soundsUsed= false;

    public static Boolean firstclick_soundsscreen = false;

    public static Boolean consecutive_ads_logic = false;
    public static Boolean native_permission = false;


    public static Boolean adAlreadyShown = false;
    public static Long ad_counter = 0L;

}
