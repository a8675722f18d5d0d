/*
 * Common abstract parent for view models, adding nothing to ViewModel.
 */
package com.mitania.bases.viewmodel

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
