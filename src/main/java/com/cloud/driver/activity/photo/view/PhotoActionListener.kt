/*
 * A click listener that runs one of four operations on an ActPhoto screen, chosen by the integer
 * action fixed at construction. Action 0 starts the upload in a main-thread coroutine. Action 1
 * captures a picture with CameraX straight into the MediaStore. Action 2 checks or requests
 * gallery permissions before opening the library, and any other value discards the taken photo and
 * restores the camera UI. All state it reads or writes lives on the activity: imageCapture,
 * photoFile, binding and coroutineJob.
 */
package com.cloud.driver.activity.photo.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import nexus.driver.logic.R

class PhotoActionListener(private val photo: ActPhoto,
                          private val action: Int) : View.OnClickListener {
    // 0: upload, 1: take photo, 2: pick from gallery, else: discard the taken photo
    @SuppressLint("SimpleDateFormat")
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The launched job is stored on the activity's coroutineJob field, replacing
                // whatever job reference was held before.
                photo.coroutineJob = GlobalScope.launch(Dispatchers.Main) {
                    photo.uploadPhotoService()
                }
            }
            1 -> {
                val imageCapture = photo.imageCapture
                // While the camera has no ImageCapture use case, the click does nothing.
                if (imageCapture != null) {
                    // Millisecond precision in the display name keeps names distinct when captures
                    // follow each other quickly.
                    val name = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS",
                            Locale.getDefault()).format(System.currentTimeMillis())
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        // The RELATIVE_PATH column exists only from API 29, which is what "greater
                        // than P" selects; older versions let MediaStore pick the location.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            put(MediaStore.Images.Media.RELATIVE_PATH,
                                    "Pictures/com.example.driver")
                        }
                    }
                    // The result is delivered on the main executor to ActPhotoTakePhotoCallback,
                    // so the callback may touch views directly.
                    imageCapture.takePicture(
                            ImageCapture.OutputFileOptions
                                .Builder(photo.contentResolver,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        contentValues)
                                .build(), ContextCompat.getMainExecutor(photo),
                            ActPhotoTakePhotoCallback(photo))
                }
            }
            2 -> {
                val permissions = mutableListOf<String>()
                // From API 33 storage permissions no longer grant image access, so
                // READ_MEDIA_IMAGES replaces them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                // The gallery opens only when the check passes; otherwise a request with code 123
                // is issued and the gallery does not open on this click.
                if (photo.onPermissionsCheck(*permissions.toTypedArray())) {
                    photo.goLibrary()
                } else {
                    photo.onPermissionsRequest(123,
                            *permissions.toTypedArray())
                }
            }
            else -> {
                // Clearing photoFile and swapping visibilities returns the screen from preview
                // mode to live camera mode.
                photo.photoFile = null
                photo.binding.apTxvDescription.text =
                        photo.getString(R.string.str_photo_description_take)
                photo.binding.apPreviewView.visibility = View.VISIBLE
                photo.binding.apViewBottomCamera.visibility = View.VISIBLE
                photo.binding.apIvPreview.visibility = View.GONE
                photo.binding.apViewBottomPreview.visibility =
                        View.GONE
            }
        }
    }
}
