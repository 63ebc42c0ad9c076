package com.tortevo.mobile.core.api

import retrofit2.Retrofit
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

private val unboxResult = Result::class.java.getMethod("unbox-impl")

/**
 * Retrofit's [Retrofit.create], for services with suspend methods that return `Result`: Kotlin takes such a method's
 * answer unboxed when the method answers without suspending, and Retrofit hands it back boxed; this unboxes it.
 */
fun <T> Retrofit.createService(service: Class<T>): T {
    val retrofitService = create(service)
    return service.cast(Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
        val answer = try {
            method.invoke(retrofitService, *args.orEmpty())
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
        if (answer is Result<*>) unboxResult.invoke(answer) else answer
    })
}
