/*
 * Property delegates that give a fragment a Kodein-built view model scoped to itself, its host
 * activity or its parent fragment. Each builder passes ViewModelDelegate the class, a context
 * getter, the tag, a lambda that fetches the argument bundle when it is needed, and a lambda that
 * picks the ViewModelProvider owner.
 */
package com.alvavia.lib.unimvvm2.kodein

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.Fragment

/**
 * Scoped to this fragment, with its own arguments passed to the factory.
 */
inline fun <reified VM : ViewModel> Fragment.viewModel(tag: Any? = null): ViewModelDelegate<VM> {
    return ViewModelDelegate(VM::class.java, { requireContext() }, tag, { arguments }) {
        ViewModelProviders.of(this@viewModel, it)
    }
}

inline fun <reified VM : ViewModel> Fragment.parentActivityViewModel(tag: Any? = null): ViewModelDelegate<VM> {
    return ViewModelDelegate(VM::class.java, { requireContext() }, tag, { requireActivity().intent.extras }) {
        ViewModelProviders.of(requireActivity(), it)
    }
}

/**
 * Both the argument lookup and the provider owner throw NoParentFragmentException when there is no
 * parent fragment.
 */
inline fun <reified VM : ViewModel> Fragment.parentFragmentViewModel(tag: Any? = null): ViewModelDelegate<VM> {
    return ViewModelDelegate(VM::class.java, { requireContext() }, tag, { (parentFragment ?: throw NoParentFragmentException()).arguments }) {
        ViewModelProviders.of(this@parentFragmentViewModel.parentFragment ?: throw NoParentFragmentException(), it)
    }
}

/**
 * Behaves exactly like parentActivityViewModel.
 */
@Deprecated("Renamed", ReplaceWith("parentActivityViewModel(tag)"))
inline fun <reified VM : ViewModel> Fragment.activityViewModel(tag: Any? = null): ViewModelDelegate<VM> {
    return ViewModelDelegate(VM::class.java, { requireContext() }, tag, { requireActivity().intent.extras }) {
        ViewModelProviders.of(requireActivity(), it)
    }
}
