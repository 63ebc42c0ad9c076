/*
 * Fetches a club's allowed options from GroupXApi and saves them through GroupXOptionsDao, with
 * both dependencies field-injected from the application component when the task is constructed.
 */
package com.tortevo.mobile.groupx.task

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.usecases.observable.UseCaseTask
import com.tortevo.mobile.groupx.client.GroupXApi
import com.tortevo.mobile.groupx.storage.dao.GroupXOptionsDao
import javax.inject.Inject

/** Saves what the user's membership allows in the club's classes. */
class LoadGroupXAllowedOptions(private val clubUuid: String) : UseCaseTask {
    @Inject lateinit var groupXApi: GroupXApi
    @Inject lateinit var optionsDao: GroupXOptionsDao

    init {
        // Injection runs in the constructor, so the lateinit fields are set before execute can
        // read them; the application component must already exist.
        TortevoApplication.getComponent().inject(this)
    }

    /**
     * The network call blocks; if it throws, save is never reached and any stored options stay as
     * they were.
     */
    override fun execute(app: TortevoApplication) = optionsDao.save(clubUuid, groupXApi.getAllowedOptions(clubUuid))
}
