package com.tortevo.mobile.core.task

/** A task that keeps what it loaded. */
interface IDataHolder<T> {
    fun getData(): T
}
