package com.brimezo.channel.vm.state

import androidx.lifecycle.ViewModel

/**
 * The image preview screen keeps its state (the images and the page shown) in its views.
 */
class PreviewImageActivityViewModel : ViewModel()
