/*
 * Runnable that registers or unregisters a SensorPrivacyCheck camera callback on a CameraManager,
 * so either step can be posted to another thread. Action 0 registers, and any other value
 * unregisters.
 */
package dev.tornelor.biometric.compat.utils;

import android.hardware.camera2.CameraManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraCallbackRunnable implements Runnable {
    public final int action;
    public final SensorPrivacyCheck$getCameraCallback$1 callback;
    public final AtomicBoolean flag;
    public final CameraManager manager;

    /**
     * A register runnable and an unregister runnable built from the same manager, callback and
     * AtomicBoolean make both helpers act on one shared flag.
     */
    public CameraCallbackRunnable(CameraManager cameraManager, SensorPrivacyCheck$getCameraCallback$1 sensorPrivacyCheck$getCameraCallback$1, AtomicBoolean atomicBoolean, int i) {
        this.action = i;
        this.manager = cameraManager;
        this.callback = sensorPrivacyCheck$getCameraCallback$1;
        this.flag = atomicBoolean;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                AtomicBoolean atomicBoolean = this.flag;
                SensorPrivacyCheck$getCameraCallback$1.registerCallback(manager, callback, atomicBoolean);
                return;
            default:
                AtomicBoolean atomicBoolean2 = this.flag;
                SensorPrivacyCheck$getCameraCallback$1.unregisterCallback(manager, callback, atomicBoolean2);
        }
    }
}
