/*
 * Shows a list of candidates for an order and lets the user pick one, once a device position is
 * known. Start-up reads orderCode in initParms. doBusiness then loads the list at once if
 * NetworkUtil already holds a latitude; if not, it goes through Permission and initLocation to get
 * a single fix first. The fix is written into shared NetworkUtil fields, which orderUserlist sends
 * with the order code. The reply fills the RecyclerView through setAdapter or switches the state
 * view to empty, and a row's confirm popup posts the choice.
 */
package com.zalvalio.hlw.activity

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.util.permissionType
import cn.pk.mylibrary.widget.MultiStateView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActSelBinding
import com.zalvalio.hlw.entity.OrderUserlistEntity
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.viewmodel.SelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelAct : BaseFullscreenVMActivity<SelViewModel, ActSelBinding>() {
    /**
     * Only the top bar's back button is handled; any other view, or a null view, does nothing.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    /**
     * Replaced by a new adapter on each successful load with a non-empty list.
     */
    var adapter: CommonAdapter<OrderUserlistEntity.DataDTO.ListDTO>? = null

    /**
     * Created in initLocation and released in onDestroy; it stays null when a position was already
     * known, so every use is a safe call.
     */
    private var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * Stays empty when no extras or no key were given, and is sent as-is with the list request.
     */
    private var orderCode = ""

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)

        viewBinding.top.title.setText("选择小收")
        viewBinding.top.linLeft.setOnClickListener(this)
        // An empty latitude means no position yet, so the list waits for a location fix; the
        // return stops orderUserlist from also running now with empty coordinates.
        if (TextUtils.isEmpty(NetworkUtil.GpsX)) {
            Permission()
            return
        }
        orderUserlist()
    }

    fun Permission() {
        if (Utils.hasPermissions(
                mContext!!,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            initLocation()
            return
        }
        // Once the shared NetworkUtil.Permissionstate counter is above zero, the request is not
        // shown again and this screen returns without a location or a list request.
        if (NetworkUtil.Permissionstate > 0) {
            return
        }
        // Counted before the request is shown, so a denied or dismissed request still blocks later
        // ones.
        NetworkUtil.Permissionstate++
        PermissionUtil.location(
            this, "请允许" + resources.getString(
                R.string.app_name
            ) + "使用定位权限", "需要获取您设备的定位功能,用于提供实时路线规划等场景中", object : permissionType {
                override fun location() {
                    initLocation()
                }
            }
        )
    }

    /**
     * Each call makes a new client for one battery-saving fix; the progress shown here is
     * dismissed in both branches of the listener.
     */
    fun initLocation() {
        showProgress()
        mLocationOption = AMapLocationClientOption()
        // 设置定位模式为 低功耗模式
        mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        // 设置是否只定位一次
        mLocationOption?.setOnceLocation(true)
        mLocationClient = AMapLocationClient(mContext)
        mLocationClient?.setLocationOption(mLocationOption)
        // 设置定位监听
        mLocationClient?.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(amapLocation: AMapLocation?) {
                // An error code of 0 marks a successful fix; a null result or any other code takes
                // the failure branch.
                if (amapLocation != null && amapLocation.errorCode == 0) {
                    //定位成功回调信息，设置相关消息
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        mLocationClient?.stopLocation()
                        // The 200 ms pause comes before the progress is dismissed; orderUserlist
                        // then shows its own progress.
                        delay(200)
                        dismissProgress()
                        // A fix with an empty adCode ends here, like a failed fix.
                        if (amapLocation.adCode.isNullOrEmpty()) return@launch
                        // Longitude goes into GpsY and latitude into GpsX, the value doBusiness
                        // checks to decide whether a position is known.
                        NetworkUtil.GpsY = amapLocation.longitude.toString()
                        NetworkUtil.GpsX = amapLocation.latitude.toString()
                        orderUserlist()
                    }
                } else {
                    // On failure only the teardown runs, so the list is never requested and the
                    // state view keeps what it showed.
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        mLocationClient?.stopLocation()
                        delay(200)
                        dismissProgress()
                    }
                    //显示错误信息，ErrCode是错误码，errInfo是错误信息
                    Log.i("test15", "" + amapLocation?.errorCode + ": " + amapLocation?.errorInfo)
                }
            }
        })
        //启动定位
        mLocationClient?.startLocation()
    }

    /**
     * Runs in the view model's scope and sends orderCode with the coordinates held in NetworkUtil.
     */
    fun orderUserlist() {
        viewModel.viewModelScope.launch {
            showProgress()
            val responseResult =
                viewModel.orderUserlist(orderCode, NetworkUtil.GpsX, NetworkUtil.GpsY)
            dismissProgress()
            // For any code other than 0, the server message is shown and the state view is left
            // unchanged.
            if (responseResult.code == 0) {
                val data: OrderUserlistEntity.DataDTO? =
                    responseResult.data
                val list = data?.list
                // A null data block, a null list or a zero-size list all end in the empty state
                // without touching the adapter.
                if (list != null && list.size > 0) {
                    setAdapter(list)
                    viewBinding.multiStateView.viewState = MultiStateView.ViewState.CONTENT
                } else {
                    viewBinding.multiStateView.viewState = MultiStateView.ViewState.EMPTY
                }
            } else {
                toasterr(responseResult.msg)
            }
        }
    }

    /**
     * Installs the new adapter with a fresh vertical LinearLayoutManager, replacing whatever the
     * RecyclerView held.
     */
    fun setAdapter(list: List<OrderUserlistEntity.DataDTO.ListDTO>) {
        adapter = object :
            CommonAdapter<OrderUserlistEntity.DataDTO.ListDTO>(mContext!!, R.layout.item_user, list) {
            override fun convert(viewHolder: ViewHolder, t: OrderUserlistEntity.DataDTO.ListDTO) {
                GlideUtils.loadCircle(
                    mContext,
                    getEmptyString(t.realPhoto),
                    viewHolder.getView(R.id.img_head) as ImageView?
                )
                viewHolder.setText(R.id.tv_name, t.realName)
                viewHolder.setText(R.id.tv_realReviewStar, t.realReviewStar)
                viewHolder.setText(R.id.tv_des, t.realProfile)
                viewHolder.setText(R.id.tv_distance, Utils.Decimal3(t.distance) + "km")
                viewHolder.setText(R.id.tv_price, "¥" + Utils.Decimal1(t.ouPrice))
                // The listener is reset on every bind, so a recycled row confirms the item it
                // currently shows.
                viewHolder.getView<TextView>(R.id.tv_sure).setOnClickListener {
                    val popup = TipsPopup(mContext)
                    popup.popupGravity = Gravity.CENTER or Gravity.CENTER//显示位置
                    popup.showPopupWindow()
                    popup.setTitle("确认选择该小收吗?")
                    popup.setSel(object : TipsPopup.Sel {
                        override fun sure() {
                            popup.dismiss()
                            // The popup is dismissed before the request, which sends this row's
                            // ouCode.
                            viewModel.viewModelScope.launch {
                                showProgress()
                                val responseResult =
                                    viewModel.orderUserchoose(t.ouCode)
                                dismissProgress()
                                delay(200)
                                // On success the screen finishes; on failure it stays open so
                                // another row can be chosen.
                                if (responseResult.code == 0) {
                                    toast(responseResult.msg)
                                    finish()
                                } else {
                                    toasterr(responseResult.msg)
                                }
                            }
                        }
                    })
                }
            }
        }

        viewBinding.recyclerview.setLayoutManager(LinearLayoutManager(mContext))
        viewBinding.recyclerview.setAdapter(adapter)
    }

    /**
     * A null bundle, or one without the key, leaves orderCode empty.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            orderCode = parms.getString("orderCode", "")
        }
    }

    /**
     * The client is stopped and destroyed before the base onDestroy, then nulled so later safe
     * calls from pending listener coroutines do nothing.
     */
    override fun onDestroy() {
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
        super.onDestroy()
    }
}
