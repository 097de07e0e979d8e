/*
 * IllegalStateException with a fixed message for a fragment that has no parent fragment.
 */
package com.alvavia.lib.unimvvm2.kodein

class NoParentFragmentException : IllegalStateException("Fragment has no parent fragment")
