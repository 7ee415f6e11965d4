/*
 * Reads and writes the app's saved settings in private SharedPreferences, with one add/get pair
 * per setting. Each add opens an editor and calls apply, so later gets in this process see the new
 * value at once while the disk write finishes in the background. The settings are spread over
 * several preference files: RINGTONE_ID, IS_ACTIVE, VIBRATION_ID, SAVING_ID and FLASH each hold
 * one value, while CLAP_ID holds four. Each getter returns a fixed default until its key has been
 * written.
 */
package com.galnero.myphone.clap.findphone.byclap

object PrefrencesDatabase {
    const val RINGTONE_ID ="ringtoneId"
    const val RINGTONE_VALUE = "uriRingtone"


    const val VIBRATION_ID ="vibration"

    const val CLAP_ID ="clap"
    const val VIBRATION_VALUE = "vibration_status"

    const val RINGTONE_URI = "ringtoneIdUri"
    const val RINGTONE_VALUE_CUSTOM = "uriRingtoneCustom"

    const val IS_ACTIVE="startIt"
    const val IS_RUNNING="isItChecked"


    const val CLAP_MODE="clap_mode"
    const val DURATION="duration"

    const val FLASH_VALUE = "status"
    const val FLASH= "flash"
    const val FLASH_MODE= "flash_mode"

    const val VIBRATION_MODE= "vibration_mode"

    const val SAVING_VALUE = "saving_status"
    const val SAVING_ID= "savingIt"
    /**
     * Kept only in memory: it goes back to false whenever the process starts again, and nothing
     * here saves it.
     */
    var isthemechanged = false

    fun addRingtoneValue(value: String?) {
        // Mode 0 is MODE_PRIVATE; passing null to putString removes the key, so getRingtoneValue
        // then returns "cat" again.
        val sharedPrefs= ApplicationClass.getAppsContext().getSharedPreferences(RINGTONE_ID, 0).edit()
        sharedPrefs.putString(RINGTONE_VALUE,value)
        sharedPrefs.apply()

    }

    fun getRingtoneValue(): String? {
        val sharedPrefs = ApplicationClass.getAppsContext().getSharedPreferences(RINGTONE_ID,0)
        // getString's own default only applies when the key is absent, so both branches give "cat"
        // for an unset value.
        if (sharedPrefs!!.contains(RINGTONE_VALUE)){
            return sharedPrefs.getString(RINGTONE_VALUE,"cat")
        }else return "cat"
    }

    fun addCheckValue(value:Boolean) {
        val sharedPrefs= ApplicationClass.getAppsContext().getSharedPreferences(IS_ACTIVE, 0).edit()
        sharedPrefs.putBoolean(IS_RUNNING,value)
        sharedPrefs.apply()
    }

    fun getCheckValue():Boolean {
        val sharedPrefs = ApplicationClass.getAppsContext().getSharedPreferences(IS_ACTIVE, 0)
        // Reports false until addCheckValue has been called at least once.
        if (sharedPrefs!!.contains(IS_RUNNING)){
            return sharedPrefs.getBoolean(IS_RUNNING,false)
        }else return false

    }

    fun addVibrationValue(value: Boolean) {
        val sharedPrefs= ApplicationClass.getAppsContext().getSharedPreferences(VIBRATION_ID, 0).edit()
        sharedPrefs.putBoolean(VIBRATION_VALUE,value)
        sharedPrefs.apply()

    }

    fun getVibrationValue(): Boolean {
        val sharedPrefs = ApplicationClass.getAppsContext().getSharedPreferences(VIBRATION_ID,0)
        if (sharedPrefs!!.contains(VIBRATION_VALUE)){
            // Vibration counts as on (true) until a value is stored.
            return sharedPrefs.getBoolean(VIBRATION_VALUE,true)
        }else return true
    }

    fun addModeValue(value:String?) {
        // CLAP_MODE shares the CLAP_ID file with DURATION, FLASH_MODE and VIBRATION_MODE, so a new
        // key added to this file needs a name distinct from these four.
        val sharedPrefs= ApplicationClass.getAppsContext().getSharedPreferences(CLAP_ID, 0).edit()
        sharedPrefs.putString(CLAP_MODE,value)
        sharedPrefs.apply()

    }

    fun getModeValue(): String? {
        val sharedPrefs = ApplicationClass.getAppsContext().getSharedPreferences(CLAP_ID,0)
        if (sharedPrefs!!.contains(CLAP_MODE)){
            return sharedPrefs.getString(CLAP_MODE,"single")
        }else return "single"

    }

    fun addDurationValue(value:Long?)  {
        val sharedPrefs= ApplicationClass.getAppsContext().getSharedPreferences(CLAP_ID, 0).edit()
        // A null value throws NullPointerException here, before anything is written.
        sharedPrefs.putLong(DURATION,value!!)
        sharedPrefs.apply()
    }

    fun getDurationValue(): Long {
        val sharedPrefs = ApplicationClass.getAppsContext().getSharedPreferences(CLAP_ID,0)
        return if (sharedPrefs!!.contains(DURATION)){
            // Returns 15000 until addDurationValue has stored a value.
            sharedPrefs.getLong(DURATION,15000L)
        } else 15000L
    }

    fun addFlashMode(mode:String?) {
        val sharedPrefs= ApplicationClass.getAppsContext().getSharedPreferences(CLAP_ID, 0).edit()
        // A null mode removes the key, so getFlashMode goes back to "default".
        sharedPrefs.putString(FLASH_MODE,mode)
        sharedPrefs.apply()
    }

    fun getFlashMode():String?{
        val sharedPrefs = ApplicationClass.getAppsContext().getSharedPreferences(CLAP_ID,0)
        return if (sharedPrefs!!.contains(FLASH_MODE)){
            // Unset flash mode reads as "default", the same fallback getVibrationMode uses.
            sharedPrefs.getString(FLASH_MODE,"default")
        } else "default"

    }

    fun addVibrationMode(mode:String?) {
        val sharedPrefs= ApplicationClass.getAppsContext().getSharedPreferences(CLAP_ID, 0).edit()
        sharedPrefs.putString(VIBRATION_MODE,mode)
        sharedPrefs.apply()
    }

    fun getVibrationMode():String?{
        val sharedPrefs = ApplicationClass.getAppsContext().getSharedPreferences(CLAP_ID,0)
        return if (sharedPrefs!!.contains(VIBRATION_MODE)){
            sharedPrefs.getString(VIBRATION_MODE,"default")
        } else "default"
    }

    fun addSavingValue(value:Boolean) {
        val sharedPrefs= ApplicationClass.getAppsContext().getSharedPreferences(SAVING_ID, 0).edit()
        sharedPrefs.putBoolean(SAVING_VALUE,value)
        sharedPrefs.apply()
    }

    fun getSavingValue():Boolean {
        val sharedPrefs = ApplicationClass.getAppsContext().getSharedPreferences(SAVING_ID, 0)
        // Saving counts as off (false) until a value is stored.
        return if (sharedPrefs!!.contains(SAVING_VALUE)) {
            sharedPrefs.getBoolean(SAVING_VALUE, false)
        } else false

    }

    fun addFlashValue(value:Boolean) {
        val sharedPrefs= ApplicationClass.getAppsContext().getSharedPreferences(FLASH, 0).edit()
        sharedPrefs.putBoolean(FLASH_VALUE,value)
        sharedPrefs.apply()
    }

    fun getFlashValue():Boolean {
        val sharedPrefs = ApplicationClass.getAppsContext().getSharedPreferences(FLASH, 0)
        return if (sharedPrefs!!.contains(FLASH_VALUE)) {
            // Flash counts as on (true) until addFlashValue stores a value.
            sharedPrefs.getBoolean(FLASH_VALUE, true)
        } else true

    }
}
