/*
 * Lets a FragmentActivity declare a ViewModel property by delegate, taking the class from the
 * reified type.
 */
package com.alvavia.lib.unimvvm2.kodein

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.FragmentActivity

/**
 * The intent extras, possibly null, become the argument, and the activity supplies both the
 * context and the provider.
 */
inline fun <reified VM : ViewModel> FragmentActivity.viewModel(
        tag: Any? = null
): ViewModelDelegate<VM> =
        ViewModelDelegate(
                viewModelClass = VM::class.java,
                contextGetter = { this },
                tag = tag,
                arg = { intent?.extras },
                obtainViewModelProvider = { f -> ViewModelProviders.of(this, f) }
        )
