package com.torvato.lib_base.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * The view model that a BaseMvvmFragment binds when its screen needs no state of its own.
 */
public class BaseViewModel extends ViewModel {
}
