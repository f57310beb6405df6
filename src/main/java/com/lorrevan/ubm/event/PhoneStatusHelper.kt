/*
 * Reports Bluetooth, screen and Wi-Fi state on demand and, while watching, logs Wi-Fi and
 * Bluetooth details tagged with the current local trip. The get methods query system services
 * afresh on each call and keep no result. startWatch registers two broadcast receivers on the
 * application context, sets registeredReceiver and logs the current state once. stopWatch
 * unregisters only when that flag is set. The receivers reach back through weak references and
 * call the private log methods, which reuse getBluetoothStatus and the Wi-Fi connection info.
 */
package com.lorrevan.ubm.event

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.view.Display
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.brimezo.common.utils.logsls.Logs
import com.lorrevan.ubm.service.UbmManager
import com.lorrevan.ubm.util.UbmLogUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import java.lang.ref.WeakReference

class PhoneStatusHelper(context: Context) {

    companion object {
        const val BLUETOOTH_CONNECT = "android.permission.BLUETOOTH_CONNECT"
    }

    /**
     * The application context is kept so neither the helper nor its registered receivers hold an
     * Activity, and every service lookup and register or unregister call goes through it.
     */
    private val context: Context = context.applicationContext
    /**
     * The Wi-Fi and Bluetooth managers are looked up lazily on first use, while the connectivity
     * and window managers are fetched when the helper is built.
     */
    private val wifiManager: WifiManager by lazy {
        this.context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }
    private val connectivityManager: ConnectivityManager = this.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val bluetoothManager: BluetoothManager by lazy {
        this.context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }
    private val windowManager = this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val wifiStateReceiver = WifiStateReceiver(this)
    private val bluetoothStateReceiver = BluetoothStateReceiver(this)
    // Registered receiver status for wifi and bluetooth
    private var registeredReceiver: Boolean = false

    class WifiStateReceiver(helper: PhoneStatusHelper) : BroadcastReceiver() {

        /**
         * The weak reference lets the helper be collected even while this receiver is still
         * registered; once it is gone, broadcasts are ignored.
         */
        private val helperRef: WeakReference<PhoneStatusHelper> = WeakReference(helper)

        override fun onReceive(context: Context, intent: Intent) {
            // Hands the broadcast to the analytics tracking hook before acting on it.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            val helper = helperRef.get()
            // The intent's extras are not read; any network state broadcast just triggers a fresh
            // log of the current connection.
            helper?.logWifiState()
        }
    }

    class BluetoothStateReceiver(helper: PhoneStatusHelper) : BroadcastReceiver() {

        private val helperRef: WeakReference<PhoneStatusHelper> = WeakReference(helper)

        override fun onReceive(context: Context, intent: Intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            val helper = helperRef.get()
            // Both ACL connect and disconnect lead here, and the log lists the devices connected
            // at that moment, so after a disconnect only the devices still connected are logged.
            helper?.logBluetoothState()
        }
    }

    @SuppressLint("MissingPermission")
    fun getBluetoothStatus(): BluetoothStatus {
        // A device without a bluetooth adapter counts as disabled, with no devices.
        val enabled = bluetoothManager.adapter?.isEnabled ?: false
        // bondedDevices can throw SecurityException when the Bluetooth connect permission is
        // missing; that yields an empty device list while enabled still reflects the adapter.
        val connectedDevices = try {
            // Only bonded devices are checked, so a connected device that isn't paired never
            // appears.
            bluetoothManager.adapter?.bondedDevices?.filter {
                isBluetoothDeviceConnected(it)
            } ?: listOf()
        } catch (e: SecurityException) {
            e.printStackTrace()
            listOf()
        }
        return BluetoothStatus(enabled, connectedDevices)
    }

    private fun isBluetoothDeviceConnected(device: BluetoothDevice): Boolean = try {
        // isConnected is a hidden API, so it is called through reflection
        val method = BluetoothDevice::class.java.getDeclaredMethod("isConnected")
        method.isAccessible = true
        method.invoke(device) as Boolean
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    @SuppressLint("DiscouragedPrivateApi")
    fun getScreenStatus(): ScreenStatus {
        // Example: STATE_DOZE maps to OFF, STATE_ON with the keyguard showing maps to ON, and
        // STATE_ON unlocked maps to USER_PRESENT.
        return when (windowManager.defaultDisplay.state) {
            // unknown
            Display.STATE_UNKNOWN -> {
                ScreenStatus.UNKNOWN
            }
            // screen off or dozing
            Display.STATE_OFF, Display.STATE_DOZE, Display.STATE_DOZE_SUSPEND, Display.STATE_ON_SUSPEND -> {
                ScreenStatus.OFF
            }
            // screen on, locked or unlocked
            else -> {
                // Reached for STATE_ON and any other state not listed above, such as STATE_VR; the
                // keyguard then decides between ON and USER_PRESENT.
                val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                val flag = keyguardManager.inKeyguardRestrictedInputMode()
                if (flag) {
                    // screen on but locked
                    ScreenStatus.ON
                } else {
                    // user present, screen on and unlocked.
                    ScreenStatus.USER_PRESENT
                }
            }
        }
    }

    fun getWifiStatus(): WifiStatus {
        val enabled = wifiManager.isWifiEnabled
        // From Android M the capabilities of the active default network are checked, so Wi-Fi
        // counts as connected only when that network uses Wi-Fi transport; with no active network
        // the result is false.
        val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
        } else {
            // Older releases read the NetworkInfo of the active network instead.
            val activeNetwork = connectivityManager.activeNetworkInfo
            activeNetwork?.isConnected == true && activeNetwork.type == ConnectivityManager.TYPE_WIFI
        }
        return WifiStatus(enabled, isConnected)
    }

    fun startWatch() {
        val intentFilter = IntentFilter().apply {
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        }
        val bluetoothFilter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        }
        // Both receivers are registered before the flag is set and before the first logs run.
        context.registerReceiver(wifiStateReceiver, intentFilter)
        context.registerReceiver(bluetoothStateReceiver, bluetoothFilter)
        registeredReceiver = true
        // Logs the state present at start, then notes whether the Bluetooth connect permission is
        // missing.
        logWifiState()
        logBluetoothState()
        logBluetoothConnectPermission()
    }

    fun stopWatch() {
        // The flag lets stopWatch be called before startWatch, or twice in a row, without
        // unregistering a receiver that isn't registered, which would throw
        // IllegalArgumentException.
        if (registeredReceiver) {
            context.unregisterReceiver(wifiStateReceiver)
            context.unregisterReceiver(bluetoothStateReceiver)
            registeredReceiver = false
        }
    }

    private fun logBluetoothConnectPermission() {
        // The permission is checked by its string name; on releases that don't define it, the
        // check reports not granted, so the debug line is written there too.
        val result = ContextCompat.checkSelfPermission(context, BLUETOOTH_CONNECT)
        if (result != PackageManager.PERMISSION_GRANTED) {
            Logs.d("BLUETOOTH_CONNECT_PERMISSION", "'$BLUETOOTH_CONNECT' is not granted")
        }
    }

    private fun logBluetoothState() {
        // Each log line carries the value of UbmManager.currentLocalTrip read at log time.
        val tripId = UbmManager.currentLocalTrip
        val bluetoothStatus = getBluetoothStatus()
        bluetoothStatus.devices.forEach { device ->
            val bluetoothDeviceName = device.name
            // Colons are stripped before logging, e.g. AA:BB:CC:DD:EE:FF becomes AABBCCDDEEFF.
            val bluetoothDeviceMacAddress = device.address.replace(":", "")
            UbmLogUtils.logs("PHONE_STATE_TAG", "tripId=${tripId}, bluetoothDeviceName=\"${bluetoothDeviceName}\", bluetoothDeviceMacAddress=${bluetoothDeviceMacAddress}")
        }
    }

    private fun logWifiState() {
        val tripId = UbmManager.currentLocalTrip
        val connectionInfo = wifiManager.connectionInfo
        // WifiManager reports this placeholder when the SSID can't be read or no network is
        // connected, and nothing is logged then.
        if (connectionInfo.ssid == "<unknown ssid>") {
            return
        }
        // The SSID is logged as returned, keeping the surrounding quotes WifiManager adds to UTF-8
        // names.
        val wifiSSID = connectionInfo.ssid
        val wifiMacAddress = connectionInfo.macAddress.replace(":", "")
        UbmLogUtils.logs("PHONE_STATE_TAG", "tripId=${tripId}, wifiSSID=${wifiSSID}, wifiMacAddress=${wifiMacAddress}")
    }
}
