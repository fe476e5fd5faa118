/*
 * Uploads a gallery pick as a ride's destination photo, end to end. Setup accepts SRV-2004 on
 * StubServer, stores the server's copy as the current service, and writes a blue 64x48 PNG to a
 * temp file. It also registers Gallery under the authority "gallery" so the picked URI resolves to
 * that file. The test opens ActPhoto with SCREEN_CODE 7, grants READ_MEDIA_IMAGES and answers the
 * library chooser with the image's URI. It then checks the preview, uploads, and reads the newest
 * photo record from the server state. The finally block clears the stored service even when an
 * assertion fails.
 */
package com.cloud.driver.activity.photo

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.cloud.driver.ApplicationClass
import com.cloud.driver.R
import com.cloud.driver.activity.photo.view.ActPhoto
import com.google.gson.Gson
import com.google.gson.JsonParser
import nexus.driver.logic.model.bean.common.BeanDriver
import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.util.DriverPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer
import stubs.await
import java.io.File

/** Photo: an image picked from the gallery is uploaded as the ride's destination photo, and the screen closes with OK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationClass::class)
class ActPhotoTest {

    /** The device's gallery: answers the file path of the picked image, as MediaStore does. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(uri.path)) }
        override fun getType(uri: Uri): String = "image/png"
        /**
         * Writes are not needed by the screen, so insert, delete and update do nothing.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun aPickedImageIsUploadedAsTheDestinationPhotoAndTheScreenClosesWithOk() {
        DriverPreferences.setDriverUrl(StubServer.driverUrl)
        NexusDao.setDriver(BeanDriver(id = "DRV-0001", code = "C-0001", firstName = "Carlos", firstLastName = "Quispe"))
        // SRV-2004, a reservation of driver1 (seed), accepted: heading for the pick-up
        StubServer.call("ongoing/SRV-2004/accept", """{"driverId":"DRV-0001"}""")
        // The stored service is the server's copy fetched after the accept, so the screen sees the
        // accepted state and its destinations.
        NexusDao.setService(Gson().fromJson(StubServer.call("ongoing/SRV-2004"), BeanOngoing::class.java))
        val image = File.createTempFile("picked", ".png")
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.PNG, 100, image.outputStream())
        // The authority "gallery" must match the host of the URI built for the chooser result
        // below.
        Robolectric.setupContentProvider(Gallery::class.java, "gallery")
        try {
            // SCREEN_CODE 7 is expected back as the upload's statusTypeId.
            val controller = Robolectric.buildActivity(ActPhoto::class.java, Intent().putExtra(ActPhoto.SCREEN_CODE, 7)).setup()
            val photo = controller.get()
            shadowOf(photo).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
            photo.findViewById<View>(R.id.ap_btnLibrary).performClick()
            val chooser = shadowOf(photo).nextStartedActivityForResult
            shadowOf(photo).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://gallery${image.path}")))
            assertEquals(View.VISIBLE, photo.findViewById<View>(R.id.ap_ivPreview).visibility)

            photo.findViewById<View>(R.id.ap_btnUpload).performClick()
            // await moves the clock on in 100 ms steps and throws after 15 s, so an upload that
            // never finishes fails with "timed out waiting for the upload".
            await("the upload") { photo.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(photo).resultCode)
            // The last entry of photos is the newest upload, the one this test made.
            val uploaded = JsonParser.parseString(StubServer.state()).asJsonObject["photos"].asJsonArray.last().asJsonObject
            assertEquals("SRV-2004", uploaded["serviceId"].asString)
            assertEquals("SRV-2004-D1", uploaded["destinationId"].asString)
            assertEquals(7, uploaded["statusTypeId"].asInt)
        } finally {
            NexusDao.deleteService()   // later tests find no stored ride
        }
    }
}
