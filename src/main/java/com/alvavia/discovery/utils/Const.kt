/*
 * Holds the feedback address as a compile-time constant.
 */
package com.alvavia.discovery.utils

object Const {

    const val FEEDBACK_EMAIL = "feedback@mail.example"

}
