/*
 * Signals that no installed activity can handle the feedback email intent.
 */
package com.alvavia.discovery.api.feedback

class UnableToResolveIntentException : RuntimeException()
