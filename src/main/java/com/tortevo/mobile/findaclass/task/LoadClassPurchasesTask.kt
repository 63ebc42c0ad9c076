/*
 * Fetches a club's purchases from GroupXApi and stores them through ClassPurchasesDao, with both
 * dependencies field-injected from the application component when the task is constructed.
 */
package com.tortevo.mobile.findaclass.task

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.usecases.observable.UseCaseTask
import com.tortevo.mobile.findaclass.storage.dao.ClassPurchasesDao
import com.tortevo.mobile.groupx.client.GroupXApi
import javax.inject.Inject

/** Saves the passes the user bought for the club's classes. */
class LoadClassPurchasesTask(private val clubUuid: String) : UseCaseTask {
    @Inject lateinit var groupXApi: GroupXApi
    @Inject lateinit var purchasesDao: ClassPurchasesDao

    init {
        // Injection runs in the constructor, so the lateinit fields are set before execute can
        // read them; the application component must already exist.
        TortevoApplication.getComponent().inject(this)
    }

    /**
     * The network call blocks; if it throws HttpException or an I/O error, replace is never
     * reached and the cached list stays as it was.
     */
    override fun execute(app: TortevoApplication) = purchasesDao.replace(clubUuid, groupXApi.getPurchases(clubUuid))
}
