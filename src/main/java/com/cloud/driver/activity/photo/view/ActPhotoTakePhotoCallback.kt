/*
 * CameraX save callback for ActPhoto: a failed capture is only logged, and a saved image is passed
 * by its Uri to ActPhoto.loadPhotoFromUri for display.
 */
package com.cloud.driver.activity.photo.view

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

import timber.log.Timber

class ActPhotoTakePhotoCallback(private val activity: ActPhoto) : ImageCapture.OnImageSavedCallback {
    override fun onError(exc: ImageCaptureException) {
        Timber.e("Photo capture failed: ${exc.message}")
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        ActPhoto.loadPhotoFromUri(activity, output.savedUri)
    }
}
