/*
 * Binds each user entry of the discovery list to its row and wires up three click targets. Each
 * click first checks the shared HttpUtils.TOKEN and asks the fragment to show login when it is
 * empty. The fragment's status sets the mode: with status "1" the button sends a confirmed
 * invitation, and otherwise it opens order sending. The chat button fetches the current user's
 * profile in the fragment's view model scope before it opens the chat screen.
 */
package com.zalvalio.hlw.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.pk.im.entity.ChatInfoBean
import com.zalvalio.hlw.R
import com.zalvalio.hlw.activity.ChatAct
import com.zalvalio.hlw.activity.SendOrderAct
import com.zalvalio.hlw.activity.TaInfoAct
import com.zalvalio.hlw.entity.HlUserlistEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.popup.TipsPopup

import java.util.ArrayList

import kotlinx.coroutines.launch

/*发现*/
class Find1Adapter(list: ArrayList<HlUserlistEntity.DataDTO.ListDTO>, private val fragment: Find1Fragment, context: Context?, resId: Int
) : CommonAdapter<HlUserlistEntity.DataDTO.ListDTO>(context, resId, list){
    override fun convert(holder: ViewHolder, t: HlUserlistEntity.DataDTO.ListDTO) {
        // Status "1" hides layout1 and layout2, shows layout3 and relabels the button to invite.
        // No other status resets these views here.
        if ("1" == fragment.status) {
            holder.setInVisible(R.id.layout1, false)
            holder.setInVisible(R.id.layout2, false)
            holder.setInVisible(R.id.layout3, true)
            holder.setText(R.id.tv_ta, "邀请TA")
        }
        holder.setText(R.id.tv_rescueNumber, t.rescueNumber.toString())
        GlideUtils.loadCircle(mContext!!, fragment.getEmptyString(t.realPhoto), holder.getView(R.id.img_head) as ImageView)
        holder.setText(R.id.tv_name, t.realName)
        holder.setText(R.id.tv_realReviewStar, Utils.Decimal3(t.realReviewStar))
        // Converting through Double then Int drops any fraction, so an order count of 12.7 shows
        // as 12.
        holder.setText(R.id.tv_realOrderNum, t.realOrderNum.toDouble().toInt().toString())
        holder.setText(R.id.tv_price, Utils.Decimal1(t.avgPrice))
        holder.setText(R.id.tv_distance, Utils.Decimal3(t.distance) + "km")
        (holder.getView(R.id.lin) as LinearLayout).setOnClickListener {
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                fragment.showLogin()
                return@setOnClickListener
            }
            val bundle = Bundle()
            // The fragment's status and orderCode go to the detail screen along with the chosen
            // user.
            bundle.putString("status", fragment.status)
            bundle.putString("orderCode", fragment.orderCode)
            bundle.putString("userCode", t.userCode)
            fragment.startActivity(TaInfoAct::class.java, bundle)
        }
        (holder.getView(R.id.tv_ta) as TextView).setOnClickListener {
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                fragment.showLogin()
                return@setOnClickListener
            }
            if ("1" == fragment.status) {
                // In invite mode the button asks for confirmation first, and inviteUser runs only
                // from sure(), after the popup is dismissed.
                var popup = TipsPopup(mContext)
                popup.setPopupGravity(Gravity.CENTER)
                popup.showPopupWindow()
                popup.setTitle("是否确认邀请此师傅?")
                popup.setSel(object : TipsPopup.Sel {
                    override fun sure() {
                        popup.dismiss()
                        // The coroutine runs in the view model's scope, not the popup's, so the
                        // suspend call is tied to the view model's lifetime.
                        fragment.viewModel!!.viewModelScope.launch {
                            inviteUser(fragment,t)
                        }
                    }
                })
                return@setOnClickListener
            }
            val bundle = Bundle()
            // Outside invite mode the order screen always gets status "1" for the chosen user.
            bundle.putString("status", "1")
            bundle.putString("userCode", t.userCode)
            fragment.startActivity(SendOrderAct::class.java, bundle)
        }
        (holder.getView(R.id.tv_chat) as TextView).setOnClickListener {
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                fragment.showLogin()
                return@setOnClickListener
            }
            fragment.viewModel!!.viewModelScope.launch {
                fragment.showProgress()
                var res = fragment.viewModel!!.personalInfo()
                // The spinner is dismissed before the code is checked, so a nonzero code ends with
                // no chat screen and no message.
                fragment.dismissProgress()
                if (res.code == 0) {
                    var bean = ChatInfoBean()
                    // The chat goes from the logged-in user, read from the fetched profile, to
                    // this row's user.
                    bean.from = res.data?.userCode
                    bean.to = t.userCode
                    bean.fromname = res.data?.userName
                    bean.fromphoto = res.data?.userHeader
                    // Photo and name are copied only when non-empty, so otherwise the bean keeps
                    // its own defaults.
                    if (!TextUtils.isEmpty(t.realPhoto)) {
                        bean.tophoto = t.realPhoto
                    }
                    if (!TextUtils.isEmpty(t.realName)) {
                        bean.toname = t.realName
                    }
                    var bundle = Bundle()
                    bundle.putSerializable("info", bean)
                    fragment.startActivity(ChatAct::class.java, bundle)
                }
            }
        }

    }


}
