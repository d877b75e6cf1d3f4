package cn.pk.mylibrary.base

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Base of the screens' view models. Suspend calls run in viewModelScope (from lifecycle-ktx);
 * Rx calls go through execute.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Subscribes observer to observable: the request runs on the IO scheduler and every callback
     * arrives on the main thread, so an observer may set LiveData.value directly.
     */
    fun <T> execute(observable: Observable<T>, observer: Observer<T>) {
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
