/*
 * Runs a foreground service that listens to the microphone for claps and, on a match, raises an
 * alarm by flashing the torch, vibrating, raising the ring volume and looping a chosen sound.
 * onCreate sets the static isRunning flag and posts the ongoing notification. An intent with
 * START_ACTION starts detection after a delay, and KILL_ACTION tears everything down. Each
 * detected onset passes a chain of filters, then alarms at once in "single" mode or, in any other
 * mode, only when a second onset comes within two seconds of the first. The nested IntentService
 * serves the notification's off button by broadcasting STOP_SERVICE and sending KILL_ACTION back
 * to this service.
 */
package com.galnero.myphone.clap.findphone.byclap;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import be.tarsos.dsp.AudioDispatcher;
import be.tarsos.dsp.io.android.AudioDispatcherFactory;
import be.tarsos.dsp.onsets.OnsetHandler;
import be.tarsos.dsp.onsets.PercussionOnsetDetector;

import com.galnero.myphone.clap.findphone.byclap.activities.DashboardActivity;
import com.galnero.myphone.clap.findphone.byclap.utils.constvalues;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class PhoneFinderServices extends MyForegroundServices {
    public static final String START_ACTION = "detect";
    public static final String KILL_ACTION = "stop";

    /**
     * MAX_VOLUME is a sentinel that setVolume turns into the ring stream's maximum; it cannot
     * clash with a real level because stream volumes are not negative.
     */
    private static final int MAX_VOLUME = -1, NOTIFICATION_ID = 1;
    /**
     * Ring volume saved by maximizeVolume so that resetVolume can restore it after the alarm.
     */
    private int currentVolume;
    /**
     * Guards the save and restore pair so that repeated alarms do not overwrite the saved level
     * with the maximum.
     */
    private boolean isVolumeMaxed;

    AudioDispatcher dispatcher;
    /**
     * Static so the onset handler can see it; true from onCreate until onDestroy, and once false
     * the next onset stops the dispatcher.
     */
    public static boolean isRunning = false;

    private MediaPlayer ringtone;

    private Vibrator vibrator;
    private CameraManager cameraManager;

    Camera mCam = null;
    /**
     * Gates startAlarm so that one onset starts at most one alarm before the flag is set back to
     * true.
     */
    boolean tuneEnable = true;
    /**
     * Marks that one onset has been heard in double-clap mode; a main-thread timer clears it 2000
     * ms later.
     */
    boolean firstClapHeard = false;

    public PhoneFinderServices() {
        super("PhoneFinderServices");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        sendNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent, as on a system restart, throws inside this try and is swallowed, so the
        // superclass result is still returned.
        try {
            String action = intent.getAction();
            if (START_ACTION.equals(action)) {
                // Handler() binds to the looper of the calling thread, which for onStartCommand is
                // the main thread, so detection starts 1200 ms later on that thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            startDetectingSound();
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                },1200);
            } else if (KILL_ACTION.equals(action)) {
                // Teardown clears the stored check value, removes the foreground notification,
                // silences any alarm, stops the service and stops the microphone dispatcher.
                MyPreferences.addCheckValue(false);
                stopForeground(true);
                stopAlarm();
                stopSelf();
                stopDetecting();
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(NOTIFICATION_ID);
            }
        }catch (Exception e){
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Builds the notification from a custom RemoteViews layout whose open button launches
     * DashboardActivity and whose off button starts NotificationServiceForIntent with the "close"
     * action. It then promotes the service to the foreground.
     */
    private void sendNotification() {

        Intent intent=new Intent(ApplicationClass.getAppsContext(), DashboardActivity.class);

        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_style);
        remoteViews.setImageViewResource(R.id.img, R.drawable.clapping_ic);

        Intent notificationIntent = new Intent(ApplicationClass.getAppsContext(), NotificationServiceForIntent.class);
        notificationIntent.setAction("open");
        Intent closeIntent = new Intent(ApplicationClass.getAppsContext(), NotificationServiceForIntent.class);
        closeIntent.setAction("close");

        // Request codes 1 and 2 keep the activity and service PendingIntents distinct;
        // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions.
        PendingIntent pendingIntent = PendingIntent.getActivity(ApplicationClass.getAppsContext(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.open, PendingIntent.getActivity(ApplicationClass.getAppsContext(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE));
        remoteViews.setOnClickPendingIntent(R.id.off, PendingIntent.getService(ApplicationClass.getAppsContext(), 2, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE));
        Uri soundUri = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.default_sound);

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        Notification.Builder builder = new Notification.Builder(ApplicationClass.getAppsContext())
                .setSmallIcon(R.drawable.clapping_ic)
                .setOngoing(true)
                .setContent(remoteViews)
                .setContentIntent(pendingIntent)
                .setOnlyAlertOnce(true);

        // From Android O on, notifications need a channel, so the compat builder with CHANNEL_ID_2
        // is used; older versions use the platform builder built above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            Notification notification = new NotificationCompat.Builder(this, ApplicationClass.CHANNEL_ID_2)
                    .setSmallIcon(R.drawable.clapping_ic)
                    .setOngoing(true)
                    .setContent(remoteViews)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setOnlyAlertOnce(true)
                    .build();

            startForeground(NOTIFICATION_ID, notification);
        } else {
            startForeground(NOTIFICATION_ID, builder.build());
        }
    }

    void startDetectingSound() {
        // Reads mono microphone audio at 22050 Hz in 1024-sample buffers with no overlap; the
        // detector below must use the same rate and buffer size.
        dispatcher = AudioDispatcherFactory.fromDefaultMicrophone(22050, 1024, 0);
        // The trailing 20 and 6 are the detector's sensitivity and threshold. handleOnset runs on
        // the dispatcher thread, so startAlarm and everything it calls run there too.
        PercussionOnsetDetector percussionOnsetDetector = new PercussionOnsetDetector(22050, 1024,
                new OnsetHandler() {
                    @Override
                    public void handleOnset(double time, double salience) {
                        // Once onDestroy has cleared isRunning, the first onset that follows stops
                        // the dispatcher, which ends its thread.
                        if (!isRunning&&dispatcher!=null){
                          try {
                              dispatcher.stop();
                          }catch (Exception e){
                              throw new RuntimeException(e);
                          }
                            return;
                        }
                        // The onset is ignored while a sound is already flagged as playing, while
                        // saving mode is on with the screen on, or during a phone call.
                        if (constvalues.isSoundPlaying){
                            return;
                        }

                        if (MyPreferences.getSavingValue() && isScreenOn(ApplicationClass.getAppsContext())){
                            return;
                        }

                        if (isCallActive(ApplicationClass.getAppsContext())){
                        return;
                        }

                        // An onset is also ignored while the looping ringtone from an earlier
                        // alarm is still playing; a released player throws here, and that is
                        // caught and ignored.
                        if (ringtone != null) {
                            try {
                                if (ringtone.isPlaying()||ringtone.isLooping()){
                                    return;
                                }
                            }catch (Exception e){
                            }
                        }

                        // In single mode every onset that passes the filters alarms. The helper
                        // thread sets tuneEnable back to true at once and calls stopFlash 800 ms
                        // later.
                        if (MyPreferences.getModeValue().equals("single")) {
                        if (tuneEnable) {
                            startAlarm();
                            tuneEnable = false;
                        }
                        Thread stopThread = new Thread() {
                            public void run() {
                                try {
                                    tuneEnable = true;
                                    sleep(800);
                                    stopFlash();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        };
                        stopThread.start();
                    }
                    else {

                        // Double-clap mode: with an onset at 0 s and another at 1.5 s, the second
                        // finds firstClapHeard true and alarms; with the second at 2.5 s, the flag
                        // has been cleared and that onset counts as a new first clap.
                        if (firstClapHeard) {
                            if (tuneEnable) {
                                startAlarm();
                                tuneEnable = false;
                            }

                            // When the ringtone started, tuneEnable is re-armed and the method
                            // returns before the helper thread is created or the window is
                            // re-opened.
                            if (ringtone != null) {
                                try {
                                    if (ringtone.isPlaying()||ringtone.isLooping()){
                                        tuneEnable = true;
                                        return;
                                    }
                                }catch (Exception e){
                                }
                            }

                            Thread stopThread = new Thread() {
                                public void run() {
                                    try {
                                        tuneEnable = true;
                                        sleep(800);
                                        stopFlash();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            };
                            stopThread.start();
                        }

                        // Each onset opens or extends the window and posts its own reset 2000 ms
                        // later on the main looper.
                        firstClapHeard = true;
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                firstClapHeard = false;
                            }
                        }, 2000);
                    }
                    }
                }, 20, 6);

        dispatcher.addAudioProcessor(percussionOnsetDetector);
        // The dispatcher implements Runnable and blocks while it reads audio, so it gets its own
        // thread.
        new Thread(dispatcher, "Audio Dispatcher").start();
    }

    /**
     * Each part of the alarm runs on its own timer: the torch for 5 s, the vibration for about 5
     * s, and the sound for the duration set in the preferences.
     */
    void startAlarm() {
        if (MyPreferences.getFlashValue()) {

            String pattern = MyPreferences.getFlashMode();
            switch (pattern) {
                case "sos":
                    // The toggle interval in ms is 500 for "sos", 70 for "disco" and 0 for any
                    // other mode, which toggles the torch as fast as the main looper delivers
                    // messages.
                    startFlashDisco(ApplicationClass.getAppsContext(), 500L);
                break;

                case "disco":
                    startFlashDisco(ApplicationClass.getAppsContext(), 70L);
                    break;

                default:
                    startFlashDisco(ApplicationClass.getAppsContext(), 0L);
                    break;
            }
        }

        if (MyPreferences.getVibrationValue()) {
            long[] pattern;
            String mode = MyPreferences.getVibrationMode();
            switch (mode) {
                case "strong":
                    // Patterns alternate wait and vibrate times in ms, starting with a wait;
                    // vibratePattern repeats each one to fill about five seconds.
                    pattern = new long[]{0, 200, 50, 200, 50, 200, 200, 300};
                    break;

                case "heartbeat":
                    pattern = new long[]{0, 100, 100, 100, 300, 100, 400};
                    break;

                case "ticktock":
                    pattern = new long[]{0, 200, 100, 200,};
                    break;
                default:
                    pattern = new long[]{0, 100, 100};
                    break;
            }
            vibratePattern(ApplicationClass.getAppsContext(), pattern);
        }

        // The ring volume is raised before playback, and the earlier level is saved for stopAlarm
        // to restore.
        maximizeVolume();
        playRingtone();
    }

    /**
     * Undoes startAlarm; resetVolume does nothing unless maximizeVolume ran first.
     */
    void stopAlarm() {
        stopFlash();
        stopVibration(ApplicationClass.getAppsContext());
        stopRingtone();
        resetVolume();
    }

    void stopDetecting() {
        if (dispatcher != null) {
            dispatcher.stop();
        }
    }

    @Override
    public boolean stopService(Intent name) {
        Log.e("DashboardAct", "stopService: " );
        stopForeground(true);
        stopDetecting();
        stopVibration(ApplicationClass.getAppsContext());
        stopAlarm();
        stopFlash();
        stopRingtone();
        stopSelf();
        sendStopBroadcast();
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(NOTIFICATION_ID);
        return super.stopService(name);
    }

    private void sendStopBroadcast() {
        Log.e("DashboardAct", "stopService: sendStopBroadcast" );
        // The same "STOP_SERVICE" action is sent by NotificationServiceForIntent, so receivers
        // handle both paths the same way.
        Intent intent = new Intent("STOP_SERVICE");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * The preference holds either one of eleven built-in names, each mapped to the raw resource of
     * that name, or anything else, which is taken as a file path.
     */
    void playRingtone() {
        try {
            String alarm = MyPreferences.getRingtoneValue();
            // If MediaPlayer.create fails it returns null, so the isPlaying call below throws and
            // the outer catch logs it.
            ringtone = MediaPlayer.create(this,
                    !alarm.equals("cat")
                            && !alarm.equals("dog")
                            && !alarm.equals("hello")
                            && !alarm.equals("police")
                            && !alarm.equals("doorbell")
                            && !alarm.equals("car")
                            && !alarm.equals("stayhere")
                            && !alarm.equals("imhere")
                            && !alarm.equals("whistle")
                            && !alarm.equals("cavalry")
                            && !alarm.equals("party")
                            ? Uri.fromFile(new File(alarm))
                            : alarm.equals("cat")
                            ? Uri.parse("android.resource://" + getPackageName() + "/raw/" + "cat")
                            : alarm.equals("dog")
                            ? Uri.parse("android.resource://" + getPackageName() + "/raw/" + "dog")
                            : alarm.equals("stayhere")
                            ? Uri.parse("android.resource://" + getPackageName() + "/raw/" + "stayhere")
                            : alarm.equals("doorbell")
                            ? Uri.parse("android.resource://" + getPackageName() + "/raw/" + "doorbell")
                            : alarm.equals("whistle")
                            ? Uri.parse("android.resource://" + getPackageName() + "/raw/" + "whistle")
                            : alarm.equals("hello")
                            ? Uri.parse("android.resource://" + getPackageName() + "/raw/" + "hello")
                            : alarm.equals("car")
                            ? Uri.parse("android.resource://" + getPackageName() + "/raw/" + "car")
                            : alarm.equals("party")
                            ? Uri.parse("android.resource://" + getPackageName() + "/raw/" + "party")
                            : alarm.equals("police")
                            ? Uri.parse("android.resource://" + getPackageName() + "/raw/" + "police")
                            : alarm.equals("cavalry")
                            ? Uri.parse("android.resource://" + getPackageName() + "/raw/" + "cavalry")
                            : alarm.equals("imhere")
                            ? Uri.parse("android.resource://" + getPackageName() + "/raw/" + "imhere")
                            : Uri.parse("android.resource://" + getPackageName() + "/raw/" + "cat")
            );

            if (!ringtone.isPlaying() && !ringtone.isLooping()) {
                ringtone.start();
                ringtone.setLooping(true);

                // Playback loops until this main-thread timer stops and releases the player after
                // getDurationValue milliseconds.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    try {
                        ringtone.stop();
                        ringtone.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, MyPreferences.getDurationValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("RINGTONE EXCEPTION", e.toString());
        }
    }

    /**
     * Only a playing player is stopped and released; a player already released by the timer throws
     * on isPlaying, which is caught and logged.
     */
    void stopRingtone() {
        try {
            if (ringtone != null && ringtone.isPlaying()) {
                ringtone.stop();
                ringtone.release();
            }
        } catch (Exception e) {
            Log.d("Stop Ringtone", e.toString());
        }
    }

    /**
     * Fetches the vibrator service on first use and caches it in the field.
     */
    Vibrator getVibrator() {
        if (vibrator == null) {
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        }
        return vibrator;
    }

    /**
     * Repeats the pattern as many whole times as fit in 5000 ms. Strong sums to 1200 ms, giving 4
     * copies and 32 entries; heartbeat sums to 1100 ms, giving 4; ticktock sums to 500 ms, giving
     * 10; the default sums to 200 ms, giving 25 copies and 75 entries.
     */
    public void vibratePattern(Context context, long[] pattern) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }

        // Calculate the duration of one iteration of the pattern
        long duration = 0;
        for (long patternDuration : pattern) {
            duration += patternDuration;
        }

        // Calculate how many times the pattern should be repeated to last 5 seconds
        int repeats = (int) (5000 / duration);
        long[] finalPattern = new long[repeats * pattern.length];

        for (int i = 0; i < repeats; i++) {
            System.arraycopy(pattern, 0, finalPattern, i * pattern.length, pattern.length);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A repeat index of -1 plays the waveform once, so the pre-built repetitions alone set
            // the length.
            vibrator.vibrate(VibrationEffect.createWaveform(finalPattern, -1));
        } else {
            vibrator.vibrate(finalPattern, -1);
        }
    }

    // Stop vibration method
    public void stopVibration(Context context) {
        // cancel stops any waveform started by vibratePattern, since both calls reach the same
        // system vibrator.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.cancel();
        }
    }

    /**
     * Toggles the torch of the first listed camera every timeValue ms for 5 seconds, then turns it
     * off.
     */
    public void startFlashDisco(Context context,Long timeValue) {
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            String cameraId = cameraManager.getCameraIdList()[0];

            // The one-element array lets the anonymous handler flip the torch state, which a
            // captured local variable could not be.
            final boolean[] flashOn = {false};
            final AtomicBoolean discoMode = new AtomicBoolean(true);

            // Each message flips the torch and, while disco mode is on, schedules the next flip,
            // so the blink loop runs on the main looper.
            Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    try {
                        cameraManager.setTorchMode(cameraId, !flashOn[0]);
                        flashOn[0] = !flashOn[0];
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }

                    if (discoMode.get()) {
                        this.sendEmptyMessageDelayed(0, timeValue);
                    }
                }
            };

            // Start disco mode
            handler.sendEmptyMessage(0);

            // Stop disco mode after 5 seconds and turn the flash off
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // Clearing the flag and removing pending messages ends the loop before the final
                // call forces the torch off.
                discoMode.set(false);
                handler.removeMessages(0);

                try {
                    cameraManager.setTorchMode(cameraId, false);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }, 5000L);

        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only when the cameraManager field is set: it turns off the torch of camera id "0" and
     * clears the field.
     */
    public void stopFlash() {
        try {
            if (cameraManager != null) {
                cameraManager.setTorchMode("0", false);
                cameraManager = null;
            }
        } catch (Exception e) {
            Log.d("EXCEPTION FLASH", e.toString());
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    protected void onHandleIntent(Intent i) {
    }

    /**
     * Reads the ring stream, the same stream that setVolume changes and resetVolume restores.
     */
    private int getVolume() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamVolume(AudioManager.STREAM_RING);
    }

    /**
     * Reads the global "zen_mode" setting and uses -1 when it is missing. The MAX_VOLUME sentinel
     * becomes the stream maximum, so with a maximum of 7 the ring volume is set to 7; flags 0
     * shows no volume UI.
     */
    private void setVolume(int volume) {
        int dndMode;
        try {
            dndMode = Settings.Global.getInt(getContentResolver(), "zen_mode");
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            dndMode = -1;
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // zen_mode 0 means Do Not Disturb is off
        if (dndMode == 0) {
            // With Do Not Disturb off, the volume is set if policy access is granted, and again if
            // the ringer is not silent, so either condition alone is enough.
            if (notificationManager.isNotificationPolicyAccessGranted()) {
                audioManager.setStreamVolume(AudioManager.STREAM_RING,
                        volume == MAX_VOLUME ? audioManager.getStreamMaxVolume(AudioManager.STREAM_RING) : volume, 0);
            }
            if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT) {
                audioManager.setStreamVolume(AudioManager.STREAM_RING,
                        volume == MAX_VOLUME ? audioManager.getStreamMaxVolume(AudioManager.STREAM_RING) : volume, 0);
            }
        } else if (notificationManager.isNotificationPolicyAccessGranted()) {
            audioManager.setStreamVolume(AudioManager.STREAM_RING,
                    volume == MAX_VOLUME ? audioManager.getStreamMaxVolume(AudioManager.STREAM_RING) : volume, 0);
        }
    }

    /**
     * Saves the current ring level only on the first call, so an alarm that fires again before
     * reset keeps the original level.
     */
    void maximizeVolume() {
        if (isVolumeMaxed) {
            return;
        }
        currentVolume = getVolume();
        setVolume(MAX_VOLUME);
        isVolumeMaxed = true;
    }

    void resetVolume() {
        if (!isVolumeMaxed) {
            return;
        }
        setVolume(currentVolume);
        isVolumeMaxed = false;
    }

    /**
     * True only in MODE_IN_CALL; other audio modes do not count as a call.
     */
    public boolean isCallActive(Context context) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return AudioManager.MODE_IN_CALL == manager.getMode();
    }

    /**
     * Returns whether the device is interactive, which the onset filter uses together with saving
     * mode.
     */
    public boolean isScreenOn(Context context) {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        return powerManager.isInteractive();
    }

    @Override
    public void onDestroy() {
        // Clearing the flag lets the onset handler stop the dispatcher on its next callback.
        isRunning = false;
        super.onDestroy();
    }

    /**
     * Handles the notification's off button on a worker thread: it broadcasts STOP_SERVICE, clears
     * the check value and sends KILL_ACTION back to PhoneFinderServices.
     */
    public static class NotificationServiceForIntent extends IntentService {
        public NotificationServiceForIntent() {
            super("notificationServiceForIntent");
        }

        @Override
        protected void onHandleIntent(Intent intent) {
            String action = intent.getAction();
            // Only "close" is acted on; any other action falls through and does nothing.
            switch (action) {
                case "close":
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("STOP_SERVICE"));
                    MyPreferences.addCheckValue(false);

                    Intent stopIntent = new Intent(getApplicationContext(), PhoneFinderServices.class);
                    stopIntent.setAction(PhoneFinderServices.KILL_ACTION);
                    startService(stopIntent);

                    break;
            }
        }
    }
}
