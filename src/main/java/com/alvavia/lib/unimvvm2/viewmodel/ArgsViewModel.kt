/*
 * Keeps a Bundle of arguments for a view model and hands out typed property delegates that read
 * values from it by key. Each delegate gets a function calling getArgs, so it sees whichever
 * Bundle is stored when that function runs. Arguments must be stored through setArgs or bindArgs
 * before any delegated property reads them.
 */
package com.alvavia.lib.unimvvm2.viewmodel

import android.os.Bundle
import com.alvavia.lib.utils.data.BundleBooleanPropertyDelegate
import com.alvavia.lib.utils.data.BundleIntPropertyDelegate
import com.alvavia.lib.utils.data.BundleLongPropertyDelegate
import com.alvavia.lib.utils.data.BundleStringPropertyDelegate
import com.alvavia.lib.utils.data.booleanValueOf
import com.alvavia.lib.utils.data.intValueOf
import com.alvavia.lib.utils.data.longValueOf
import com.alvavia.lib.utils.data.stringValueOf

abstract class ArgsViewModel<ViewRequest, ViewModelEvent> : SealedViewModel<ViewRequest, ViewModelEvent>() {
    // Defers reading args until a delegate is actually accessed
    private val lazyArgs: () -> Bundle = { getArgs() }
    /**
     * Reading this before either setter runs throws UninitializedPropertyAccessException.
     */
    private lateinit var args: Bundle

    /**
     * Replaces the Bundle without calling onArgsChanged, unlike bindArgs.
     */
    fun setArgs(args: Bundle) {
        this.args = args
    }

    protected fun getArgs(): Bundle {
        return args
    }

    fun bindArgs(args: Bundle) {
        // Stored first, so onArgsChanged overrides and delegates already see the new Bundle.
        this.args = args
        onArgsChanged(args)
    }

    fun stringArg(key: String, defaultValue: String? = null): BundleStringPropertyDelegate<Any?> = stringValueOf(lazyArgs, key, defaultValue)

    fun intArg(key: String, defaultValue: Int = 0): BundleIntPropertyDelegate<Any?> = intValueOf(lazyArgs, key, defaultValue)

    fun longArg(key: String, defaultValue: Long = 0L): BundleLongPropertyDelegate<Any?> = longValueOf(lazyArgs, key, defaultValue)

    fun booleanArg(key: String, defaultValue: Boolean = false): BundleBooleanPropertyDelegate<Any?> = booleanValueOf(lazyArgs, key, defaultValue)

    open fun onArgsChanged(args: Bundle) {
    }

}
