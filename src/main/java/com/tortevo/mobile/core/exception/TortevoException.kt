/*
 * An Exception subclass that carries no message and no cause.
 */
package com.tortevo.mobile.core.exception

class TortevoException : Exception()
