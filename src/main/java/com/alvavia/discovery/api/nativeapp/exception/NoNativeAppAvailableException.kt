/*
 * Unchecked exception with no message or cause, so callers tell it apart only by its type.
 */
package com.alvavia.discovery.api.nativeapp.exception

class NoNativeAppAvailableException : RuntimeException()
