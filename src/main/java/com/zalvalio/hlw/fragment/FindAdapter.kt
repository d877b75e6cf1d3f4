/*
 * Binds each user entry from FindFragment's list into a row and wires its row tap, its tv_ta
 * button and its tv_chat button. The fragment's status string decides the row layout and what
 * tv_ta does, and the fragment supplies the view model, progress dialog, login prompt and
 * startActivity helper. Each click first checks HttpUtils.TOKEN. The chat paths load the current
 * user's profile in the view model's coroutine scope, build a ChatInfoBean pairing that user with
 * the row's user, and open ChatAct.
 */
package com.zalvalio.hlw.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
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
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.http.HttpUtils

import kotlinx.coroutines.launch

//TA列表适配器
class FindAdapter(list: ArrayList<HlUserlistEntity.DataDTO.ListDTO>, private val fragment: FindFragment, context: Context, layoutId: Int) :
    CommonAdapter<HlUserlistEntity.DataDTO.ListDTO>(context, layoutId, list) {


    override fun convert(holder: ViewHolder, t: HlUserlistEntity.DataDTO.ListDTO) {
        // When status is "1", layout1 and layout2 are hidden, layout3 is shown and the button is
        // relabelled to choose TA; other statuses leave these views as set by the layout or an
        // earlier bind.
        if ("1" == fragment.status) {
            holder.setInVisible(R.id.layout1, false)
            holder.setInVisible(R.id.layout2, false)
            holder.setInVisible(R.id.layout3, true)
            holder.setText(R.id.tv_ta, "选择TA")
        }

        GlideUtils.loadCircle(mContext!!, fragment.getEmptyString(t.realPhoto), holder.getView(R.id.img_head) as ImageView)
        holder.setText(R.id.tv_name, t.realName)
        holder.setText(R.id.tv_realReviewStar, Utils.Decimal3(t.realReviewStar))
        // The order count is converted to a double and truncated to a whole number, so 12.0 is
        // shown as 12.
        holder.setText(R.id.tv_realOrderNum, t.realOrderNum.toDouble().toInt().toString())
        holder.setText(R.id.tv_price, Utils.Decimal1(t.avgPrice))
        // Distance is formatted by Utils.Decimal3 and suffixed with km.
        holder.setText(R.id.tv_distance, Utils.Decimal3(t.distance) + "km")
        val view = holder.getView(R.id.lin) as LinearLayout
        view.setOnClickListener {
            //TA详情
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                fragment.showLogin()
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putSerializable("userCode", t.userCode)
            // TaInfoAct receives the row's userCode under the key userCode.
            fragment.startActivity(TaInfoAct::class.java, bundle)
        }
        val view1 = holder.getView(R.id.tv_ta) as TextView
        view1.setOnClickListener {//如果是选择完成是选择Ta进行聊天
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                fragment.showLogin()
                return@setOnClickListener
            }
            if ("1" == fragment.status) {//选择ta
                //创建聊天
                fragment.viewModel!!.viewModelScope.launch {
                    // The progress dialog is dismissed after personalInfo returns, whatever the
                    // result code.
                    fragment.showProgress()
                    val result = fragment.viewModel!!.personalInfo()
                    fragment.dismissProgress()
                    // Any non-zero code ends the coroutine with no chat screen and no message.
                    if (result.code == 0) {
                        val chatEntity = ChatInfoBean()
                        // result.data is cast to a nullable DataBean, so null data leaves from,
                        // fromname and fromphoto null.
                        chatEntity.from = (result.data as PersonalInfoEntity.DataBean?)?.userCode//我的
                        chatEntity.to = t.userCode//他的
                        chatEntity.fromname = (result.data as PersonalInfoEntity.DataBean?)?.userName
                        chatEntity.fromphoto = (result.data as PersonalInfoEntity.DataBean?)?.userHeader
                        // tophoto and toname are set only when the row's values are non-empty;
                        // otherwise ChatInfoBean keeps its own defaults.
                        if (!TextUtils.isEmpty(t.realPhoto)) {
                            chatEntity.tophoto = t.realPhoto
                        }
                        if (!TextUtils.isEmpty(t.realName)) {
                            chatEntity.toname = t.realName
                        }

                        val bundle = Bundle()
                        bundle.putSerializable("info", chatEntity)//聊天所需要的
                        fragment.startActivity(ChatAct::class.java, bundle)

                    }
                }
            } else {
                // 下单
                val bundle = Bundle()
                // SendOrderAct receives status "1" and the userCode as strings, not as a
                // Serializable.
                bundle.putString("status", "1")
                bundle.putString("userCode", t.userCode)
                fragment.startActivity(SendOrderAct::class.java, bundle)
            }

        }
        //聊天
        val view2 = holder.getView(R.id.tv_chat) as TextView
        // The chat button runs the same profile lookup and ChatAct launch as tv_ta in status "1",
        // but for every status.
        view2.setOnClickListener {
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                fragment.showLogin()
                return@setOnClickListener
            }
            fragment.viewModel!!.viewModelScope.launch {
                fragment.showProgress()
                val result = fragment.viewModel!!.personalInfo()
                fragment.dismissProgress()
                if (result.code==0){
                    val chatEntity = ChatInfoBean()
                    chatEntity.from = (result.data as PersonalInfoEntity.DataBean?)?.userCode//我的
                    chatEntity.to = t.userCode//他的
                    chatEntity.fromname = (result.data as PersonalInfoEntity.DataBean?)?.userName
                    chatEntity.fromphoto = (result.data as PersonalInfoEntity.DataBean?)?.userHeader
                    if (!TextUtils.isEmpty(t.realPhoto)) {
                        chatEntity.tophoto = t.realPhoto
                    }
                    if (!TextUtils.isEmpty(t.realName)) {
                        chatEntity.toname = t.realName
                    }

                    val bundle = Bundle()
                    bundle.putSerializable("info", chatEntity)//聊天所需要的
                    fragment.startActivity(ChatAct::class.java, bundle)


                }


            }

        }


    }
}
