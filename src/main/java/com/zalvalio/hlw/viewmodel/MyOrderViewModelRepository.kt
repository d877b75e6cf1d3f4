/*
 * Lambda reading the application singleton's data repository afresh on each invocation.
 */
package com.zalvalio.hlw.viewmodel

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.repositories.DataRepository

val MyOrderViewModelRepository: () -> DataRepository = {
    MyApplication.getInstance().dataRepository
}
