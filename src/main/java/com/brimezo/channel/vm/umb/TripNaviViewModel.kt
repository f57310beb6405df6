package com.brimezo.channel.vm.umb

import androidx.lifecycle.ViewModel

/**
 * The state of the UBM navigation screen (UbmNaviActivity), bound to activity_ubm_navi_layout;
 * the layout reads nothing from it.
 */
class TripNaviViewModel : ViewModel()
