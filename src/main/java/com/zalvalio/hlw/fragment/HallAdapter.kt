/*
 * Binds each hall order row to its views and wires three click actions, each run as a coroutine in
 * the fragment's view-model scope. Tapping the row hands the order to the fragment's
 * loadMasterOrderInfo. The price and chat buttons both first fetch the current user's profile
 * through personalInfo while a progress indicator is shown. The price path goes on only for user
 * types "2" or "4": it loads a text for EditPricePopup and passes the parsed price to updatePrice.
 * The chat path builds a ChatInfoBean from the profile and the order, then starts ChatAct.
 */
package com.zalvalio.hlw.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.pk.im.entity.ChatInfoBean
import com.zalvalio.hlw.R
import com.zalvalio.hlw.activity.ChatAct
import com.zalvalio.hlw.entity.ReceiveorderListEntity
import com.zalvalio.hlw.popup.EditPricePopup
import com.zalvalio.hlw.viewmodel.HallViewModel

import kotlinx.coroutines.launch

/**
 * Keeps the fragment so row handlers can reach its view model and its progress, toast and
 * navigation helpers, while CommonAdapter supplies the rows from the list.
 */
class HallAdapter(
    list: ArrayList<ReceiveorderListEntity.DataDTO.ListDTO>,
    private val mFragment: HallFragment,
    context: Context?,
    layoutID: Int,
) : CommonAdapter<ReceiveorderListEntity.DataDTO.ListDTO>(context, layoutID, list) {


    /**
     * Runs on every bind, so the listeners are set again each time and capture this row's item t.
     */
    override fun convert(holder: ViewHolder, t: ReceiveorderListEntity.DataDTO.ListDTO) {

        // The status tag shows only when orderType is the string "1"; any other value, null
        // included, hides it.
        holder.setVisible(R.id.tv_status, "1" == t.orderType)

        // Needs a non-null context; the !! throws if the adapter was built with null.
        GlideUtils.load(mContext!!, mFragment.getEmptyString(t.orderPic), holder.getView(R.id.image) as ImageView)


        holder.setText(R.id.tv_orderBrandName, t.orderBrandName)
        holder.setText(R.id.tv_orderGuigeName, "轮胎尺寸：" + t.orderGuigeName)
        holder.setText(R.id.tv_orderBrandName1, "其他参数：" + mFragment.getEmptyString(t.orderDes))
        holder.setText(R.id.tv_orderCount, "数量：" + t.orderCount)

        holder.setText(R.id.tv_distance, Utils.Decimal3(t.distance) + "km")

        holder.itemView.setOnClickListener {
            // loadMasterOrderInfo suspends, so the click starts a coroutine for it.
            mFragment.viewModel!!.viewModelScope.launch {
                mFragment.loadMasterOrderInfo(t)
            }
        }

        val editPrice = holder.getView(R.id.tv_edit_price) as TextView
        editPrice.setOnClickListener {
            mFragment.viewModel!!.viewModelScope.launch {
                mFragment.showProgress()
                val t2 = mFragment.viewModel!!
                val responseResult = t2.personalInfo()
                mFragment.dismissProgress()
                // Needs both code 0 and a non-null profile; in any other case control falls
                // through to the checks below.
                if (responseResult.code == 0 && null != responseResult.data) {
                    val data = responseResult.data
                    // only user types "2" and "4" go on to the price dialog
                    if (data?.userType == "2" || data?.userType == "4") {

                        mFragment.viewModel!!.viewModelScope.launch {

                            val t3 = mFragment.viewModel!!
                            // The result is checked only for code 0; on any other code the server
                            // message is shown as a toast and no popup opens.
                            val responseResult2 = t3.viewText("a73c36655e9f11ef89a500163e2f418b")
                            if (responseResult2.code == 0) {
                                val data = responseResult2.data
                                // tMsg stays empty when the server text is null or empty, so gz
                                // gets "" and not the string "null" that toString would give.
                                var tMsg = ""
                                if (!TextUtils.isEmpty(data?.tMsg)) {
                                    tMsg = data?.tMsg.toString()
                                }

                                val popup = EditPricePopup(mContext)
                                popup.setPopupGravity(Gravity.CENTER)
                                popup.showPopupWindow()

                                popup.gz(tMsg)

                                popup.setSel(object : EditPricePopup.Sel {

                                    override fun sure(str: String) {

                                        val price: Double
                                        try {
                                            price = str.toDouble()
                                        } catch (e: Exception) {
                                            mFragment.toasterr("请输入正确的金额")
                                            return
                                        }

                                        // sure is a plain callback, so the suspending update needs
                                        // a coroutine of its own.
                                        mFragment.viewModel!!.viewModelScope.launch {
                                            updatePrice(mFragment, t, price, popup)
                                        }
                                    }
                                })
                            } else {
                                mFragment.toasterr(responseResult2.msg)
                            }
                        }

                        // Returns right after the dialog coroutine is launched, which skips the
                        // showRz fallback below.
                        return@launch
                    }
                }
                if (responseResult.code == -1) {
                    mFragment.toasterr(responseResult.msg)
                    return@launch
                }
                // Reached for code 0 with a user type other than "2" or "4", for code 0 with no
                // data, or for any code other than 0 and -1.
                mFragment.showRz("")
            }
        }

        val chat = holder.getView(R.id.tv_chat) as TextView
        chat.setOnClickListener {
            mFragment.viewModel!!.viewModelScope.launch {
                mFragment.showProgress()
                val t2 = mFragment.viewModel!!
                val responseResult = t2.personalInfo()
                mFragment.dismissProgress()
                // Only code 0 opens chat; for any other code nothing happens once the progress
                // closes. If data is null here, the sender fields end up null.
                if (responseResult.code == 0) {
                    val info = ChatInfoBean()
                    val data = responseResult.data
                    info.from = data?.userCode
                    info.to = t.userCode
                    info.fromname = data?.userName
                    info.fromphoto = data?.userHeader

                    // The peer's photo and name are set only when they are non-empty; otherwise
                    // ChatInfoBean keeps its own values.
                    if (!TextUtils.isEmpty(t.userHeader)) {
                        info.tophoto = t.userHeader
                    }
                    if (!TextUtils.isEmpty(t.userName)) {
                        info.toname = t.userName
                    }

                    val mBundle = Bundle()
                    mBundle.putSerializable("info", info)
                    mFragment.startActivity(ChatAct::class.java, mBundle)
                }
            }
        }
    }
}
