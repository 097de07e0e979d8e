/*
 * Builds view models by fetching a Kodein factory binding keyed by Bundle argument, view model
 * class and tag, then calls onViewModelCreated when the result is a SealedViewModel. bindKodein
 * must run before create, because kodein is lateinit.
 */
package com.alvavia.lib.unimvvm2.kodein

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.os.Bundle

import com.alvavia.lib.unimvvm2.viewmodel.SealedViewModel

import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.direct

internal class KodeinViewModelFactory(private val tag: Any?, private val arg: () -> Bundle?) : ViewModelProvider.Factory {

    internal var boundKodein = false
    private lateinit var kodein: Kodein

    fun bindKodein(kodein: Kodein) {
        this.kodein = kodein
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A null bundle becomes Bundle.EMPTY, so the Kodein factory always receives a bundle.
        val argument = arg() ?: Bundle.EMPTY
        @Suppress("UNCHECKED_CAST")
        return kodein.direct.Factory(TT(Bundle::class.java), TT(modelClass), tag).let { factory ->
            factory(argument)
        }.apply {
            (this as? SealedViewModel<*, *>)?.onViewModelCreated()
        } as T
    }

}
