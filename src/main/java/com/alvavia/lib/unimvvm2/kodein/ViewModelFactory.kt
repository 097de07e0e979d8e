/*
 * Builds Kodein factory bindings that take a Bundle and produce a ViewModel. When the created
 * instance is an ArgsViewModel, the same Bundle is passed to its bindArgs.
 */
package com.alvavia.lib.unimvvm2.kodein

import android.arch.lifecycle.ViewModel
import android.os.Bundle

import com.alvavia.lib.unimvvm2.viewmodel.ArgsViewModel

import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.bindings.Factory

/**
 * The creator gets only the binding context, so the Bundle reaches the instance solely through
 * bindArgs, and non-ArgsViewModel results ignore it.
 */
internal inline fun <C, reified T : ViewModel> Kodein.BindBuilder.WithContext<C>.viewModel(
    noinline creator: BindingKodein<out C>.() -> T
): Factory<C, Bundle, T> = Factory(contextType,
    TT(object : TypeReference<Bundle>() {}),
    TT(object : TypeReference<T>() {}),
    { argument ->
      creator(this)
          .apply { if (this is ArgsViewModel<*, *>) this.bindArgs(argument) }
    })

/**
 * Like viewModel, except the creator also receives the Bundle, which then goes to bindArgs too.
 */
private inline fun <C, reified T : ViewModel> Kodein.BindBuilder.WithContext<C>.viewModelWithArgs(
    noinline creator: BindingKodein<out C>.(Bundle) -> T
): Factory<C, Bundle, T> = Factory(contextType,
    TT(object : TypeReference<Bundle>() {}),
    TT(object : TypeReference<T>() {}),
    { argument ->
      creator(this, argument)
          .apply { if (this is ArgsViewModel<*, *>) this.bindArgs(argument) }
    })
