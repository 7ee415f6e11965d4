package com.galnero.myphone.clap.findphone.byclap;

import android.app.Service;
import android.content.Intent;

/**
 * Base of PhoneFinderServices. Unlike IntentService it does not stop itself after handling an
 * intent: detection keeps running in the foreground until the "stop" action calls stopSelf.
 * Each start intent is handed to onHandleIntent on the main thread; the subclass starts its own
 * handler and thread for the work that takes time.
 */
public abstract class MyForegroundServices extends Service {

    /**
     * The name is accepted for the subclass's constructor call; nothing here uses it, as no worker
     * thread is created.
     */
    public MyForegroundServices(String name) {
        super();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onHandleIntent(intent);
        // Sticky, so the system may restart a killed service with a null intent.
        return START_STICKY;
    }

    protected abstract void onHandleIntent(Intent intent);
}
