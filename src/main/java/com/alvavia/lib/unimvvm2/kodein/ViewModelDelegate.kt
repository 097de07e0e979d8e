/*
 * Property delegate that, on each read, gets the view model from the provider picked by
 * obtainViewModelProvider, backed by a Kodein factory.
 */
package com.alvavia.lib.unimvvm2.kodein

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.content.Context
import android.os.Bundle

import kotlin.reflect.KProperty

import org.kodein.di.KodeinAware

class ViewModelDelegate<T : ViewModel>(
    private val viewModelClass: Class<T>,
    private val contextGetter: () -> Context,
    tag: Any?,
    arg: () -> Bundle?,
    private val obtainViewModelProvider: (ViewModelProvider.Factory) -> ViewModelProvider
) {

    private val factory = KodeinViewModelFactory(tag, arg)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Binds Kodein once; the application context must implement KodeinAware, or the cast
        // throws.
        if (!factory.boundKodein) {
            val kodein = (contextGetter().applicationContext as KodeinAware).kodein
            factory.bindKodein(kodein)
            factory.boundKodein = true
        }
        // The provider keeps instances per owner, so the factory's create runs only when none
        // exists yet.
        return obtainViewModelProvider(factory).get(viewModelClass)
    }

}
