/*
 * Stores and reads the app's settings as static getter and setter pairs backed by several
 * SharedPreferences files. Each setter writes one key with apply, so the in-memory value changes
 * at once while the disk write happens in the background. Each getter checks contains and returns
 * a fixed default when the key is absent. All pairs except the language pair get their Context
 * from ApplicationClass.getAppsContext, so they need ApplicationClass.onCreate to have run. The
 * language pair takes an explicit Context, and setLocale applies a language code to that context's
 * resources.
 */
package com.galnero.myphone.clap.findphone.byclap;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

public class MyPreferences {
    /**
     * Names the file shared by the clap mode, duration, flash mode and vibration mode keys; most
     * other settings use a file of their own.
     */
    public static final String CLAP_ID = "clap";
    public static final String CLAP_MODE = "clap_mode";
    public static final String DURATION = "duration";
    public static final String FLASH = "flash";
    public static final String FLASH_MODE = "flash_mode";
    public static final String FLASH_VALUE = "status";
    /**
     * Used as a file name by addCheckValue and getCheckValue, with IS_RUNNING as the key inside
     * it.
     */
    public static final String IS_ACTIVE = "startIt";
    public static final String IS_RUNNING = "isItChecked";
    public static final String LANG_PREF = "lang_pref";
    public static final String LANG_VALUE = "lang_value";
    public static final String PREF_DEFAULT = "prefs_clapfinder";
    public static final String RINGTONE_ID = "ringtoneId";
    public static final String RINGTONE_URI = "ringtoneIdUri";
    public static final String RINGTONE_VALUE = "uriRingtone";
    public static final String RINGTONE_VALUE_CUSTOM = "uriRingtoneCustom";
    public static final String SAVING_ID = "savingIt";
    public static final String SAVING_VALUE = "saving_status";
    public static final String SHOW_LANGUAGES = "show_languages";
    /**
     * ApplicationClass.onCreate reads this file and THEME_VALUE directly to pick the startup
     * theme.
     */
    public static final String THEME_PREF = "theme_pref";
    public static final String THEME_VALUE = "theme_value";
    public static final String VIBRATION_ID = "vibration";
    public static final String VIBRATION_MODE = "vibration_mode";
    public static final String VIBRATION_VALUE = "vibration_status";

    /**
     * Storing null removes the key, after which getRingtoneValue returns "cat" again.
     */
    public static void addRingtoneValue(String value) {
        SharedPreferences sharedPref = ApplicationClass.getAppsContext().getSharedPreferences(RINGTONE_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(RINGTONE_VALUE, value);
        editor.apply();
    }

    /**
     * A missing key yields "cat". A key holding a non-string value would make getString throw
     * ClassCastException.
     */
    public static String getRingtoneValue() {
        SharedPreferences sharedPref = ApplicationClass.getAppsContext().getSharedPreferences(RINGTONE_ID, Context.MODE_PRIVATE);
        if (sharedPref.contains(RINGTONE_VALUE)) {
            return sharedPref.getString(RINGTONE_VALUE, "cat");
        }
        return "cat";
    }

    public static void addLanguageValue(boolean flag) {
        SharedPreferences sharedPref = ApplicationClass.getAppsContext().getSharedPreferences(PREF_DEFAULT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(SHOW_LANGUAGES, flag);
        editor.apply();
    }

    /**
     * False until addLanguageValue(true) has been stored.
     */
    public static boolean getLanguageValue() {
        SharedPreferences sharedPref = ApplicationClass.getAppsContext().getSharedPreferences(PREF_DEFAULT, Context.MODE_PRIVATE);
        if (sharedPref.contains(SHOW_LANGUAGES)) {
            return sharedPref.getBoolean(SHOW_LANGUAGES, false);
        }
        return false;
    }

    public static void addCheckValue(boolean check) {
        SharedPreferences sharedPref = ApplicationClass.getAppsContext().getSharedPreferences(IS_ACTIVE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(IS_RUNNING, check);
        editor.apply();
    }

    /**
     * False when nothing is stored, so a fresh install reads as not running.
     */
    public static boolean getCheckValue() {
        SharedPreferences sharedPref = ApplicationClass.getAppsContext().getSharedPreferences(IS_ACTIVE, Context.MODE_PRIVATE);
        if (sharedPref.contains(IS_RUNNING)) {
            return sharedPref.getBoolean(IS_RUNNING, false);
        }
        return false;
    }

    public static void addVibrationValue(boolean vibration) {
        SharedPreferences sharedPref = ApplicationClass.getAppsContext().getSharedPreferences(VIBRATION_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(VIBRATION_VALUE, vibration);
        editor.apply();
    }

    /**
     * Vibration defaults to on: this returns true until addVibrationValue(false) is stored.
     */
    public static boolean getVibrationValue() {
        SharedPreferences sharedPref = ApplicationClass.getAppsContext().getSharedPreferences(VIBRATION_ID, Context.MODE_PRIVATE);
        if (sharedPref.contains(VIBRATION_VALUE)) {
            return sharedPref.getBoolean(VIBRATION_VALUE, true);
        }
        return true;
    }

    /**
     * Shares the CLAP_ID file with the duration and the flash and vibration modes; each uses a
     * distinct key, so their different types do not clash.
     */
    public static void addModeValue(String clap) {
        SharedPreferences sharedPref = ApplicationClass.getAppsContext().getSharedPreferences(CLAP_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(CLAP_MODE, clap);
        editor.apply();
    }

    /**
     * Returns "double" when nothing is stored. No check limits the string to known modes, so any
     * value given to addModeValue comes back unchanged.
     */
    public static String getModeValue() {
        SharedPreferences sharedPref = ApplicationClass.getAppsContext().getSharedPreferences(CLAP_ID, Context.MODE_PRIVATE);
        if (sharedPref.contains(CLAP_MODE)) {
            return sharedPref.getString(CLAP_MODE, "double");
        }
        return "double";
    }

    /**
     * The Long is unboxed for putLong, so passing null throws NullPointerException before anything
     * is written.
     */
    public static void addDurationValue(Long duration) {
        SharedPreferences sharedPref = ApplicationClass.getAppsContext().getSharedPreferences(CLAP_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong(DURATION, duration);
        editor.apply();
    }

    /**
     * With no stored duration the result is 5000, boxed back into a Long.
     */
    public static Long getDurationValue() {
        SharedPreferences sharedPref = ApplicationClass.getAppsContext().getSharedPreferences(CLAP_ID, Context.MODE_PRIVATE);
        if (sharedPref.contains(DURATION)) {
            return sharedPref.getLong(DURATION, 5000L);
        }
        return 5000L;
    }

    public static void addFlashMode(String flash_mode) {
        SharedPreferences sharedPref = ApplicationClass.getAppsContext().getSharedPreferences(CLAP_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(FLASH_MODE, flash_mode);
        editor.apply();
    }

    /**
     * Returns "default" until addFlashMode stores another string.
     */
    public static String getFlashMode() {
        SharedPreferences sharedPref = ApplicationClass.getAppsContext().getSharedPreferences(CLAP_ID, Context.MODE_PRIVATE);
        if (sharedPref.contains(FLASH_MODE)) {
            return sharedPref.getString(FLASH_MODE, "default");
        }
        return "default";
    }

    public static void addVibrationMode(String vibration_mode) {
        SharedPreferences sharedPref = ApplicationClass.getAppsContext().getSharedPreferences(CLAP_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(VIBRATION_MODE, vibration_mode);
        editor.apply();
    }

    /**
     * Returns "default" until addVibrationMode stores another string; the key is separate from
     * VIBRATION_VALUE, which lives in the VIBRATION_ID file.
     */
    public static String getVibrationMode() {
        SharedPreferences sharedPref = ApplicationClass.getAppsContext().getSharedPreferences(CLAP_ID, Context.MODE_PRIVATE);
        if (sharedPref.contains(VIBRATION_MODE)) {
            return sharedPref.getString(VIBRATION_MODE, "default");
        }
        return "default";
    }

    public static void addSavingValue(boolean saving) {
        SharedPreferences sharedPref = ApplicationClass.getAppsContext().getSharedPreferences(SAVING_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(SAVING_VALUE, saving);
        editor.apply();
    }

    /**
     * Defaults to false, unlike the flash and vibration switches, which default to true.
     */
    public static boolean getSavingValue() {
        SharedPreferences sharedPref = ApplicationClass.getAppsContext().getSharedPreferences(SAVING_ID, Context.MODE_PRIVATE);
        if (sharedPref.contains(SAVING_VALUE)) {
            return sharedPref.getBoolean(SAVING_VALUE, false);
        }
        return false;
    }

    public static void addFlashValue(boolean flash) {
        SharedPreferences sharedPref = ApplicationClass.getAppsContext().getSharedPreferences(FLASH, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(FLASH_VALUE, flash);
        editor.apply();
    }

    /**
     * Flash defaults to on: this returns true until addFlashValue(false) is stored.
     */
    public static boolean getFlashValue() {
        SharedPreferences sharedPref = ApplicationClass.getAppsContext().getSharedPreferences(FLASH, Context.MODE_PRIVATE);
        if (sharedPref.contains(FLASH_VALUE)) {
            return sharedPref.getBoolean(FLASH_VALUE, true);
        }
        return true;
    }

    /**
     * Unlike the other setters it takes a Context, so it still works while getAppsContext returns
     * null.
     */
    public static void addLangValue(String langValue, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(LANG_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(LANG_VALUE, langValue);
        editor.apply();
    }

    /**
     * Defaults to "en"; passed to setLocale, that value becomes new Locale("en").
     */
    public static String getLangValue(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(LANG_PREF, Context.MODE_PRIVATE);
        if (sharedPref.contains(LANG_VALUE)) {
            return sharedPref.getString(LANG_VALUE, "en");
        }
        return "en";
    }

    public static void addLightThemeValue(boolean light) {
        SharedPreferences sharedPref = ApplicationClass.getAppsContext().getSharedPreferences(THEME_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(THEME_VALUE, light);
        editor.apply();
    }

    /**
     * Defaults to true, the same default ApplicationClass.onCreate uses when it reads this key.
     */
    public static boolean getLightThemeValue() {
        SharedPreferences sharedPref = ApplicationClass.getAppsContext().getSharedPreferences(THEME_PREF, Context.MODE_PRIVATE);
        if (sharedPref.contains(THEME_VALUE)) {
            return sharedPref.getBoolean(THEME_VALUE, true);
        }
        return true;
    }

    /**
     * An empty string selects the device default locale. Any other value becomes the language with
     * no country, so "fr" gives new Locale("fr"). A null lang throws at equals.
     */
    public static void setLocale(String lang, Context context) {
        Locale myLocale;
        if (lang.equals("")) {
            myLocale = Locale.getDefault();
        } else {
            myLocale = new Locale(lang);
        }
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        // The locale is set on this context's configuration and then applied with
        // updateConfiguration; strings loaded from these resources afterwards use the new
        // language.
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }
}
