package com.brimezo.channel.vm.state;

import androidx.lifecycle.ViewModel;

/** State of the co-operation template page; it holds none yet. */
public class CoFragmentViewModel extends ViewModel {
}
