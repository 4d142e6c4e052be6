/*
 * Replaces Robolectric's startService on the context, so each call records a fresh copy of the
 * caller's Intent. The shadow takes effect only where the test configuration registers it.
 */
package com.zennetro.zhuding;

import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * startService as Android does it: the intent is copied when the service is started, so a sender
 * that changes the same Intent and starts the service again sends two messages. Robolectric alone
 * keeps the Intent itself, and both would read what was put last.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class ShadowStartedServiceCopy extends ShadowContextImpl {
    @Implementation
    @Override
    protected ComponentName startService(Intent service) {
        // new Intent(Intent) copies the action, data, component and extras as they stand at the
        // time of the call.
        return super.startService(new Intent(service));
    }
}
