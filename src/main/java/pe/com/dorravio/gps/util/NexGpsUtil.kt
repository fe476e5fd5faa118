/*
 * Holds a geocoding callback for API 33 and up whose two callbacks both throw
 * NullPointerException, and a private suspend lookup for at most two addresses at latitude 0,
 * longitude 0.
 */
package pe.com.dorravio.gps.util

import android.location.Address
import android.location.Geocoder
import android.os.Build

import androidx.annotation.RequiresApi

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NexGpsUtil {

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    class GeocodeListener : Geocoder.GeocodeListener {
        override fun onError(errorMessage: String?) {
            throw NullPointerException()
        }

        override fun onGeocode(addresses: MutableList<Address>) {
            throw NullPointerException()
        }
    }

    /**
     * withContext moves the blocking getFromLocation call onto the IO dispatcher; the list it
     * returns may be null.
     */
    private suspend fun getAddresses(): List<Address>? = withContext(Dispatchers.IO) {
        Geocoder(null, Locale.getDefault()).getFromLocation(0.0, 0.0, 2)
    }
}
