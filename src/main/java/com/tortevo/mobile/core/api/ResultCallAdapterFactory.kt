/*
 * Lets Retrofit suspend methods declared to return Result<T> work. For these, Retrofit asks for an
 * adapter of Call<Result<T>>, and the factory answers with ResultCall, which wraps the real
 * Call<T>. Both HTTP errors and transport or parsing failures reach the caller as failed Results
 * instead of thrown exceptions.
 */
package com.tortevo.mobile.core.api

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Lets a suspend API method return `Result<T>`: an HTTP error or a failed call becomes a failure. */
class ResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Retrofit presents a suspend method's return type wrapped in Call, so any other shape is
        // left to other factories by returning null.
        if (getRawType(returnType) != Call::class.java) return null
        val resultType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(resultType) != Result::class.java) return null
        // bodyType is what the converter parses the body into. For ClubsApi.getClubs the chain is
        // Call<Result<List<Company>>>, then Result<List<Company>>, then List<Company>.
        val bodyType = getParameterUpperBound(0, resultType as ParameterizedType)
        return object : CallAdapter<Any, Call<Result<Any>>> {
            override fun responseType() = bodyType
            override fun adapt(call: Call<Any>): Call<Result<Any>> = ResultCall(call)
        }
    }
}

private class ResultCall<T : Any>(private val delegate: Call<T>) : Call<Result<T>> {
    override fun enqueue(callback: Callback<Result<T>>) = delegate.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            // All non-2xx replies become an HttpException failure. So does a 2xx reply with no
            // body, such as a 204.
            val result = if (response.isSuccessful && body != null) Result.success(body) else Result.failure(HttpException(response))
            // Always reports a successful Response to Retrofit, with the Result inside, so the
            // suspend function returns that Result rather than throwing.
            callback.onResponse(this@ResultCall, Response.success(result))
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            // Network errors and converter errors arrive here, and they also end up as a failed
            // Result.
            callback.onResponse(this@ResultCall, Response.success(Result.failure(t)))
        }
    })

    /**
     * Only the asynchronous path is supported, and Retrofit's suspend support goes through
     * enqueue.
     */
    override fun execute(): Response<Result<T>> = throw UnsupportedOperationException("Result calls are suspend calls")
    /**
     * Clones the underlying call so that the copy can be enqueued again.
     */
    override fun clone(): Call<Result<T>> = ResultCall(delegate.clone())
    override fun isExecuted() = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled() = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
