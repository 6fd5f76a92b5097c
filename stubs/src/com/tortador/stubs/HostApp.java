/*
 * The host's part of the app's start under Robolectric (robolectric.properties names this class):
 * the app's own Application, with the answers Robolectric doesn't give as a device does. A
 * device binds the Firebase sessions SDK's lifecycle service; Robolectric hands its client a null
 * binder, which crashes the SDK's background thread. So the host declares the service unbindable,
 * and the SDK takes its "binding failed" branch. A device also has an ANDROID_ID, which the sign-in
 * sends as its device id; Robolectric leaves it null, so the host sets one.
 */
package com.tortador.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.provider.Settings;
import com.google.firebase.sessions.SessionLifecycleService;
import com.tortador.App;

public class HostApp extends App {
    @Override
    public void onCreate() {
        shadowOf(this).declareComponentUnbindable(new ComponentName(this, SessionLifecycleService.class));
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        super.onCreate();
    }
}
