/*
 * Wraps a Retrofit service of blocking Call methods in plain functions that execute the call on
 * the current thread and unwrap the body. Every public method goes through the private body
 * extension, so callers, such as the load tasks and the class-list fragment, must run it off the
 * main thread and handle its exceptions.
 */
package com.tortevo.mobile.groupx.client

import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.findaclass.model.ClassPurchase
import com.tortevo.mobile.groupx.model.GroupXAllowedOptions
import com.tortevo.mobile.groupx.model.GroupXClass
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import javax.inject.Inject

/** The backend's classes, options and purchases of the user's clubs; each call blocks and throws on failure. */
class GroupXApi @Inject constructor(retrofit: Retrofit) {
    /**
     * The service proxy is created once per GroupXApi instance from the injected Retrofit.
     */
    private val service = retrofit.create(Service::class.java)

    /**
     * Like every public method here, it returns the parsed body or throws; it never returns null.
     */
    fun getUserClubs(): List<Company> = service.getUserClubs().body()

    /** The club's classes starting in [start]..[end] (epoch milliseconds), of [category] only when given. */
    fun getClasses(clubUuid: String, category: String?, start: Long, end: Long): MutableList<GroupXClass> =
        service.getClasses(clubUuid, category, start, end).body()

    fun getAllowedOptions(clubUuid: String): GroupXAllowedOptions = service.getAllowedOptions(clubUuid).body()

    fun getPurchases(clubUuid: String): List<ClassPurchase> = service.getPurchases(clubUuid).body()

    /**
     * A non-2xx response throws HttpException carrying it; a successful response with no body
     * makes the !! throw NullPointerException; execute itself throws IOException when the network
     * call fails.
     */
    private fun <T> Call<T>.body(): T = execute().let { if (it.isSuccessful) it.body()!! else throw HttpException(it) }

    interface Service {
        @GET("users/userUUID/clubs")
        fun getUserClubs(): Call<List<Company>>

        /**
         * Retrofit leaves out a query parameter whose value is null, so a null category sends no
         * category filter; start and end go out as decimal numbers.
         */
        @GET("users/userUUID/clubs/{club}/classes")
        fun getClasses(
            @Path("club") clubUuid: String,
            @Query("category") category: String?,
            @Query("start") start: Long,
            @Query("end") end: Long,
        ): Call<MutableList<GroupXClass>>

        @GET("users/userUUID/clubs/{club}/groupx/options")
        fun getAllowedOptions(@Path("club") clubUuid: String): Call<GroupXAllowedOptions>

        /**
         * The list LoadClassPurchasesTask passes to ClassPurchasesDao.replace.
         */
        @GET("users/userUUID/clubs/{club}/purchases")
        fun getPurchases(@Path("club") clubUuid: String): Call<List<ClassPurchase>>
    }
}
