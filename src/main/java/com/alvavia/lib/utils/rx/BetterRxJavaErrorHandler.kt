package com.alvavia.lib.utils.rx

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import java.io.IOException
import java.net.SocketException

/**
 * Provides more specific handling of errors thrown in RxJava.
 *
 * Ignored errors:
 *
 * * [IOException], [SocketException]
 * * [InterruptedException]
 *
 * Fatal errors (logged, then passed to the thread's uncaught exception handler):
 *
 * * [IllegalStateException]
 * * [NullPointerException]
 * * [IllegalArgumentException]
 *
 * Any other error is only logged.
 */
class BetterRxJavaErrorHandler(private val errorLogger: (error: Throwable) -> Unit = {}) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // RxJava wraps errors with no subscriber left in UndeliverableException; the cause is used
        // so the real type decides handling.
        val actualError = when (error) {
            is UndeliverableException -> {
                error.cause ?: error
            }
            else                      -> {
                error
            }
        }

        // log error and possibly crash or ignore
        when (actualError) {
            // potentially recoverable, ignore
            is IOException,
            is SocketException   -> {
            }
            // this is signaled when thread is interrupted
            is InterruptedException -> {
            }
            // potentially unrecoverable, need to log and crash app
            is NullPointerException,
            is IllegalArgumentException -> {
                // Logged first because the uncaught exception handler usually ends the process.
                errorLogger(actualError)

                // This means something unexpected is happening. We crash the process and thus prevent unexpected behavior
                // Passing the error to the thread's handler has the same effect as an uncaught
                // throw on this thread.
                Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), actualError)
            }
            // unrecoverable, need to log and crash app
            is IllegalStateException    -> {
                errorLogger(actualError)

                // This means state is broken and there is no way to recover, so the process is crashed.
                Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), actualError)
            }
            // another unknown exception
            else                        -> {
                // Other errors are only logged and the app keeps running.
                errorLogger(actualError)
            }
        }
    }
}
