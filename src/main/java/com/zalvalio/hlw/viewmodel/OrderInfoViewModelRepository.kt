/*
 * Singleton callable that returns the DataRepository held by the MyApplication instance each time
 * it is invoked.
 */
package com.zalvalio.hlw.viewmodel

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.repositories.DataRepository

object OrderInfoViewModelRepository : () -> DataRepository{
    override fun invoke(): DataRepository {
        return MyApplication.getInstance().dataRepository
    }
}
