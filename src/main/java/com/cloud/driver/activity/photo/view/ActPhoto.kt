/*
 * Camera screen that lets the user shoot a photo with CameraX or pick one from the gallery, shows
 * it, and reacts to the upload's outcome. fnSetControls binds the back camera's preview and
 * capture use cases and wires the four buttons to PhotoActionListener, each with its own code.
 * Both the capture callback and the gallery result go through loadPhotoFromUri, which stores
 * photoFile and switches the layout from the live camera to a still preview. uploadPhotoService
 * sends photoFile, and subHttpResponse finishes with RESULT_OK on success or shows an error dialog
 * or bottom sheet.
 */
package com.cloud.driver.activity.photo.view

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.photo.interfaces.PhotoPresenter
import com.cloud.driver.activity.photo.interfaces.PhotoView
import com.cloud.driver.activity.photo.presenter.PhotoPresenterImpl
import com.cloud.driver.databinding.ActivityPhotoBinding
import com.google.common.util.concurrent.ListenableFuture

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.Job

import nexus.driver.logic.R
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.Font

import pe.com.dorravio.activity.BetterActivityResult
import pe.com.dorravio.activity.NXActivity
import pe.com.dorravio.bean.BeanConnection
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.connection.NXConnectionUtil
import pe.com.dorravio.utils.NXDialog
import pe.com.dorravio.views.setSafeClickListener

import timber.log.Timber

class ActPhoto : NXActivity(), PhotoView {

	internal lateinit var binding: ActivityPhotoBinding
	/**
	 * Null until the camera provider listener in fnSetControls assigns it.
	 */
	internal var imageCapture: ImageCapture? = null
	/**
	 * Single-thread executor created in fnSetControls and shut down in onDestroy.
	 */
	internal var executor: ExecutorService? = null
	/**
	 * Set by loadPhotoFromUri and read by uploadPhotoService, which skips the upload while it is
	 * null.
	 */
	internal var photoFile: File? = null
	internal var coroutineJob : Job? = null

	/**
	 * Created on first use with the shared connection instance from NXConnectionUtil.
	 */
	internal val presenter : PhotoPresenter by lazy {
		PhotoPresenterImpl(this, NXConnectionUtil.getConnectionInstance())
	}

	/**
	 * The service status the photo goes with, as the main screen passes it (6 origin, 7 destination).
	 */
	internal val count : Int by lazy {
		// Falls back to defaultValue (0) when the starting intent has no such extra.
		intent.getIntExtra(SCREEN_CODE, defaultValue)
	}

	/**
	 * Built on first use; the provider's result is cast to DialogError.
	 */
	private val errorDialog by lazy {
		ActPhotoLazyProvider(this, 2).invoke() as DialogError
	}

	override fun fnSetControls() {
		binding = ActivityPhotoBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// The provider arrives asynchronously; the listener runs on the main executor, so the
		// camera is bound on the UI thread.
		val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(this)
		cameraProviderFuture.addListener(Runnable {
			// Used to bind the lifecycle of cameras to the lifecycle owner
			val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

			// Preview
			val preview = Preview.Builder()
				.build().also {
					// Feeds camera frames into the layout's preview view.
					it.setSurfaceProvider(binding.apPreviewView.surfaceProvider)
				}

			// Favours capture speed over image quality.
			imageCapture = ImageCapture.Builder()
				.setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
				.build()

			// Select back camera as a default
			val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

			// unbindAll clears any use cases bound earlier so this binding replaces them; binding
			// to this activity ties the camera's start and stop to its lifecycle.
			try {
				// Unbind use cases before rebinding
				cameraProvider.unbindAll()

				// Bind use cases to camera
				cameraProvider.bindToLifecycle(
					this, cameraSelector, preview, imageCapture)

			} catch(exc: Exception) {
				// Binding errors are only logged and the screen stays open.
				Timber.e(exc)
			}

		}, ContextCompat.getMainExecutor(this))

		// Each button gets its own listener instance with a distinct code.
		binding.apBtnLibrary.setSafeClickListener( PhotoActionListener(this, 2))
		binding.apBtnTakeAgain.setSafeClickListener( PhotoActionListener(this, 3))
		binding.apBtnTake.setSafeClickListener( PhotoActionListener(this, 1))
		binding.apBtnUpload.setSafeClickListener( PhotoActionListener(this, 0))

		executor = Executors.newSingleThreadExecutor()
	}

	/**
	 * Opens an image picker over external media inside a chooser; on RESULT_OK the chosen content
	 * Uri is loaded the same way as a captured photo, and any other result is ignored.
	 */
	fun goLibrary() {
		val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
		activityLauncher.launch(
			Intent.createChooser(intent, context.getString(R.string.str_photo_choose)),
			object : BetterActivityResult.OnActivityResult<ActivityResult> {
				override fun onResult(result: ActivityResult) {
					if (result.resultCode == Activity.RESULT_OK) {
						loadPhotoFromUri(this@ActPhoto, result.data!!.data)
					}
				}
			})
	}

	override fun onCreate(bundle: Bundle?) {
		// The theme must be set before super.onCreate so it applies to the views inflated
		// afterwards.
		setTheme(Font.themeResId)
		super.onCreate(bundle)
	}

	override fun onDestroy() {
		// Stops the executor from taking new tasks; tasks already queued may still run.
		executor?.shutdown()
		super.onDestroy()
	}

	override fun onPermissionsResponse(
		requestCode: Int,
		response: Boolean,
		permissionDenied: List<String>
	) {
		// Only request code 123 is handled: granted opens the gallery picker, denied shows a
		// bottom-sheet message; any other code is ignored.
		when(requestCode) {
			123 -> {
				if(response) {
					goLibrary()
				} else {
					showMessage("No se permitió que la aplicación use su librería de foto.")
				}
			}
		}
	}

	/**
	 * Skipped while the activity is finishing.
	 */
	private fun showMessage(message: String) {
		if(!isFinishing)
			NXDialog.showBottomSheet(context, message)
	}

	override fun subHttpResponse(nxConnectionObject: NXConnectionObject) {
		val processID = nxConnectionObject.processID
		val resultID = nxConnectionObject.resultID
		// On success only the photo process ID is acted on: the activity returns RESULT_OK with an
		// empty intent and closes, and other process IDs are ignored.
		if (resultID == NXConnectionUtil.SERVER_OK) {
			when (processID) {
				ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_PHOTO -> {
					nxConnectionObject.objectResponse
					setResult(Activity.RESULT_OK, Intent())
					finish()
				}
			}
		} else {
			// On failure the response object is read as a BeanConnection, and its code picks the
			// reaction.
			val connection: BeanConnection? = nxConnectionObject.objectResponse as BeanConnection?
			if (connection != null) {
				when (connection.code) {
					// Code 2002 shows the server's detail in the error dialog without touching
					// stored data.
					2002 -> {
						if(!isFinishing)
							errorDialog.showMessage(connection.detail, true)
					}
					// These four codes also delete the stored device record before showing the
					// detail.
					1000002,
					1000004,
					1000006, 1000007 -> {
						if(!isFinishing) {
							NexusDao.deleteDevice()
							errorDialog.showMessage(connection.detail, true)
						}
					}
					else -> {
						// Unknown codes, and responses with no BeanConnection, fall back to the
						// connection's message in a bottom sheet.
						showMessage(nxConnectionObject.message)
					}
				}
			} else {
				showMessage(nxConnectionObject.message)
			}
		}
	}

	companion object {
		const val defaultValue = 0
		/** The extra with the service status the photo goes with. */
		const val SCREEN_CODE = "SCREEN_CODE"
		/**
		 * Resolves the Uri to a file path through the MediaStore DATA column, stores it as
		 * photoFile and shows the decoded bitmap in place of the camera preview. With a null Uri,
		 * a query that returns no row, or a null column value, the path ends up empty, so
		 * photoFile becomes File("") and decodeFile yields no bitmap.
		 */
		fun loadPhotoFromUri(photo: ActPhoto, uri: Uri?) {
			val projection = arrayOf(MediaStore.Images.Media.DATA)
			var cursor: Cursor? = null
			var realPath: String? = ""
			if (uri != null) {
				try {
					cursor = photo.contentResolver.query(
						uri, projection, null, null, null
					)
					if (cursor != null && cursor.moveToFirst()) {
						realPath = cursor.getString(
							cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
						)
					}
				} finally {
					// Closed in finally so a failing column lookup does not leak the cursor.
					cursor?.close()
				}
			}
			photo.photoFile = File(realPath ?: "")
			val description = photo.getString(R.string.str_photo_description_take_again)
			photo.binding.apTxvDescription.text = description
			// Switches the layout from the camera view and its bottom bar to the still image and
			// its own bottom bar.
			photo.binding.apPreviewView.visibility = View.GONE
			photo.binding.apViewBottomCamera.visibility = View.GONE
			photo.binding.apIvPreview.visibility = View.VISIBLE
			photo.binding.apViewBottomPreview.visibility = View.VISIBLE
			val myBitmap = BitmapFactory.decodeFile(photo.photoFile?.absolutePath)
			photo.binding.apIvPreview.setImageBitmap(myBitmap)
		}
	}

}
