/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped function. Two
 * wrappers around the same lambda therefore count as one observer, for example when it is removed.
 */
package com.belronex.passengerapp.presentation.base

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver(private val function: (t: Any) -> Unit) : Observer<Any>, FunctionAdapter {

    override fun getFunctionDelegate() = function

    override fun equals(other: Any?) = other is androidx.lifecycle.Observer<*> &&
            other is FunctionAdapter &&
            function == other.functionDelegate

    override fun hashCode() = function.hashCode()

    override fun onChanged(value: Any) = function(value)
}
