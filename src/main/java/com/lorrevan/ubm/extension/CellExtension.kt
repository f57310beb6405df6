/*
 * Extension helpers that turn Android telephony objects into plain keys and numbers for cells, SIM
 * slots and signal strength. Each picks its call path from the device API level through
 * isSDKAbove, using subclass getters on older releases and base-class getters on newer ones.
 * Hidden platform methods are reached by reflection, and a failed call yields null or
 * Integer.MAX_VALUE instead of throwing.
 */
package com.lorrevan.ubm.extension

import android.os.Build
import android.telephony.CellIdentityNr
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoTdscdma
import android.telephony.CellInfoWcdma
import android.telephony.CellSignalStrength
import android.telephony.SignalStrength
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager

import androidx.annotation.RequiresApi

/**
 * Builds a key of the form radio#fields, with numeric ids in lowercase hex zero-padded to at least
 * the given width; a CDMA cell with systemId 10, networkId 1 and basestationId 255 gives
 * "cdma#000a#0001#00ff". It returns null for subtypes not matched here, and for TD-SCDMA and NR
 * below API 29.
 */
fun CellInfo.cellIdentity(): String? = run {
    var cellIdentity: String? = null
    when (this) {
        is CellInfoCdma -> {
            val systemId: Int = this.cellIdentity.systemId
            val networkId: Int = this.cellIdentity.networkId
            val basestationId: Int = this.cellIdentity.basestationId
            cellIdentity = String.format("cdma#%04x#%04x#%04x", systemId, networkId, basestationId)
        }
        is CellInfoGsm -> {
            // From API 28 the MCC and MNC come from the string getters; older releases format the
            // int getters, so an MNC of 01 is written as 1.
            val mcc: String = if (isSDKAbove(28)) this.cellIdentity.mccString.toString()
                else this.cellIdentity.mcc.toString()
            val mnc: String = if (isSDKAbove(28)) this.cellIdentity.mncString.toString()
                else this.cellIdentity.mnc.toString()
            val lac: Int = this.cellIdentity.lac
            val cid: Int = this.cellIdentity.cid
            cellIdentity = String.format("gsm#%s#%s#%04x#%04x", mcc, mnc, lac, cid)
        }
        is CellInfoWcdma -> {
            val mcc: String = if (isSDKAbove(28)) this.cellIdentity.mccString.toString()
                else this.cellIdentity.mcc.toString()
            val mnc: String = if (isSDKAbove(28)) this.cellIdentity.mncString.toString()
                else this.cellIdentity.mnc.toString()
            cellIdentity = String.format(
                "wcdma#%s#%s#%04x#%04x",
                mcc,
                mnc,
                this.cellIdentity.lac,
                this.cellIdentity.cid
            )
        }
        is CellInfoLte -> {
            val mcc: String = if (isSDKAbove(28)) this.cellIdentity.mccString.toString()
                else this.cellIdentity.mcc.toString()
            val mnc: String = if (isSDKAbove(28)) this.cellIdentity.mncString.toString()
                else this.cellIdentity.mnc.toString()
            val ci: Int = this.cellIdentity.ci
            cellIdentity = String.format("lte#%s#%s#%07x", mcc, mnc, ci)
        }
        else -> if (isSDKAbove(29)) {
            when (this) {
                is CellInfoTdscdma -> {
                    val mcc = this.cellIdentity.mccString
                    val mnc = this.cellIdentity.mncString
                    val lac = this.cellIdentity.lac
                    val cid = this.cellIdentity.cid
                    cellIdentity = String.format("tdscdma#%s#%s#%04x#%04x",mcc,mnc,lac,cid)
                }
                is CellInfoNr -> {
                    val cellIdentityNr = this.cellIdentity as CellIdentityNr
                    val mcc = cellIdentityNr.mccString
                    val mnc = cellIdentityNr.mncString
                    val nci = cellIdentityNr.nci
                    cellIdentity = String.format("nr#%s#%s#%07x",mcc,mnc,nci)
                }
            }
        }
    }
    cellIdentity
}

/**
 * From API 30 the base CellInfo getter serves every subtype; below that each known subclass is
 * asked directly, and TD-SCDMA and NR only from API 29. Other subtypes, or those two on older
 * releases, give null.
 */
fun CellInfo.cellSignalStrength(): CellSignalStrength? = run {
    when {
        isSDKAbove(30) -> this.cellSignalStrength
        this is CellInfoCdma -> {
            this.cellSignalStrength
        }
        this is CellInfoGsm -> {
            this.cellSignalStrength
        }
        this is CellInfoWcdma -> {
            this.cellSignalStrength
        }
        this is CellInfoLte -> {
            this.cellSignalStrength
        }
        else -> if (isSDKAbove(29)) {
            when (this) {
                is CellInfoTdscdma -> {
                    this.cellSignalStrength
                }
                is CellInfoNr -> {
                    this.cellSignalStrength
                }
                else -> null
            }
        } else null
    }
}

/**
 * Returns the modem count from API 30 and the phone count from API 23; below that it returns 1
 * only when the default SIM is ready, so it is a readiness flag rather than a slot count.
 */
fun TelephonyManager.getActiveSimCardCount(): Int = run {
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> activeModemCount
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> phoneCount
        else -> if (simState == TelephonyManager.SIM_STATE_READY)
            1 else 0
    }
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
fun SubscriptionManager.getSubIdsBySlotIndex(index: Int): IntArray? {
    var ids: IntArray? = null
    try {
        // getSubId(int) is looked up by reflection; a missing method, a failed call or a null
        // result cast to IntArray all land in the catch and leave ids null.
        val method = SubscriptionManager::class.java.getMethod("getSubId", Int::class.javaPrimitiveType)
        method.isAccessible = true
        ids = method.invoke(this, index) as IntArray
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ids
}

/**
 * Integer.MAX_VALUE means no reading. From API 29 the first entry of cellSignalStrengths whose dbm
 * differs from it wins, so [unavailable, -95] gives -95; below 29 the reflective getDbm call is
 * used, and the sentinel remains if it fails.
 */
fun SignalStrength.getDbmValue(): Int = run {
    var value = Integer.MAX_VALUE
    if (isSDKAbove(29)) {
        val cellSignalStrengthList = cellSignalStrengths
        for (c in cellSignalStrengthList) {
            if (c.dbm != Integer.MAX_VALUE) {
                value = c.dbm
                break
            }
        }
    } else {
        try {
            val method = SignalStrength::class.java.getMethod("getDbm");
            method.isAccessible = true
            value = method.invoke(this) as Int
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }
    value
}

/**
 * True when the running API level is at least sdkVersion, so isSDKAbove(28) includes API 28
 * itself.
 */
fun isSDKAbove(sdkVersion: Int) = Build.VERSION.SDK_INT >= sdkVersion
