/*
 * Reports whether the device has any data connection and a coarse level for the phone's radio
 * signal. isSignalAvailable checks three separate sources: the telephony data state, the active
 * network and Wi-Fi. It returns true if any of them reports connected. getSignalStrength registers
 * one shared listener on its first call, and that listener caches a level from the system's
 * signal-strength callbacks. stopListening unregisters and drops the listener, so the next
 * getSignalStrength call registers a new one that starts again at 0.
 */
package pe.com.dorravio.utils.device

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import android.telephony.TelephonyManager

import kotlin.math.min

import pe.com.dorravio.NXCore
import pe.com.dorravio.NexusCore

/**
 * @Description: Consultar el estado de la conexión a la RED
 */
@NexusCore
object NXDeviceSignal: NXCore() {

    /**
     * Shared by getSignalStrength and stopListening; null means no listener is registered.
     */
    private var phoneStateListener: SDPhoneStateListener? = null

    @JvmStatic
    @SuppressLint("MissingPermission")
    fun isSignalAvailable(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val dataConnected = telephonyManager.dataState == TelephonyManager.DATA_CONNECTED

        var networkConnected = false
        // Each lookup has its own try, so a failure in one source leaves only that flag false.
        try {
            networkConnected = connectivityManager.activeNetworkInfo?.isConnected ?: false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var wifiConnected = false
        try {
            wifiConnected = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnected ?: false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataConnected || networkConnected || wifiConnected
    }

    fun getSignalStrength(): Int {
        // The first call creates and registers the listener. Its signalLevel stays 0 until the
        // system delivers a callback, so a read right after registering returns 0.
        val phoneStateListener = this.phoneStateListener ?: run {
            SDPhoneStateListener().also {
                this.phoneStateListener = it
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                telephonyManager.listen(it, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
            }
        }

        // 0 is returned both with no connection and before any callback; after a callback the
        // value is 1 to 5.
        return if(isSignalAvailable()) phoneStateListener?.signalLevel ?: 0 else 0
    }

    fun stopListening() {
        phoneStateListener?.let {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // LISTEN_NONE stops the callbacks. Clearing the field lets the next getSignalStrength
            // register again.
            telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE)
            this.phoneStateListener = null
        }
    }

    class SDPhoneStateListener : PhoneStateListener() {
        var signalLevel : Int = 0

        override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
            super.onSignalStrengthsChanged(signalStrength)

            val level : Int;

            // From Android P the platform level (0 to 4) is used directly; older versions compute
            // the same 0 to 4 scale by hand.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                level = signalStrength.level
            } else {
                level = when (signalStrength.isGsm) {
                    true -> {
                        val gsmSignalStrength = signalStrength.gsmSignalStrength
                        // 99 is the GSM unknown value and is treated like a very weak reading. For
                        // example, 10 is below 12 and at least 8, so it gives 3.
                        if (gsmSignalStrength <= 2 || gsmSignalStrength == 99)
                            0
                        else if (gsmSignalStrength < 12)
                            if (gsmSignalStrength >= 8)
                                3
                            else if (gsmSignalStrength >= 5)
                                2
                            else
                                1
                        else
                            4
                    }
                    else -> {
                        val snr = signalStrength.evdoSnr
                        val cdmaDbm = signalStrength.cdmaDbm
                        val cdmaEcio = signalStrength.cdmaEcio

                        // An SNR of -1 means no EVDO reading, so the level comes from CDMA dBm and
                        // Ec/Io, keeping the weaker one. For example, -80 dBm gives 3 and Ec/Io
                        // -140 gives 1, so the result is 1.
                        if (snr == -1) {
                            val levelDbm = when {
                                cdmaDbm >= -75 -> 4
                                cdmaDbm >= -85 -> 3
                                cdmaDbm >= -95 -> 2
                                cdmaDbm >= -100 -> 1
                                else -> 0
                            }
                            val levelEcio = when {
                                cdmaEcio >= -90 -> 4
                                cdmaEcio >= -110 -> 3
                                cdmaEcio >= -130 -> 2
                                cdmaEcio >= -150 -> 1
                                else -> 0
                            }
                            min(levelDbm, levelEcio)
                        } else {
                            when {
                                snr >= 7 -> 4
                                snr >= 5 -> 3
                                snr >= 3 -> 2
                                snr >= 1 -> 1
                                else -> 0
                            }
                        }
                    }
                }

            }

            // The shift by one keeps a delivered reading, even level 0, distinct from the initial
            // 0. For example, 3 is stored as 4.
            signalLevel = level + 1;
        }
    }

}
