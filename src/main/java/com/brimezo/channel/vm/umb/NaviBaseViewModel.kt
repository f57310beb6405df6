package com.brimezo.channel.vm.umb

import androidx.lifecycle.ViewModel

/**
 * The state of the AMap place and navigation screen (NaviBaseTransitionActivity), bound to
 * activity_navi_base_layout; the screen keeps its data in its own fields.
 */
class NaviBaseViewModel : ViewModel()
