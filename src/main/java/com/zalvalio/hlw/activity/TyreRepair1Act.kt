/*
 * Runs the first step of a tyre repair order. The order body comes in through the "info" extra,
 * and the size and brand rows each fetch a dictionary list from the view model and show it in a
 * TypePopup. A choice stores its dictValue code in a field and shows its label in the row. The
 * next button checks the inputs, copies them into the body, asks for location permission through
 * PermissionUtil, and passes the body on to TyreRepair2Act. The screen registers with EventBus in
 * doBusiness and unregisters in onDestroy, so an ExitTyreRepairEvent can close it from elsewhere.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.permissionType

import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActTyreRepair1Binding
import com.zalvalio.hlw.entity.OrderaddBody1
import com.zalvalio.hlw.entity.SelectEntity
import com.zalvalio.hlw.event.ExitTyreRepairEvent
import com.zalvalio.hlw.popup.TypePopup
import com.zalvalio.hlw.viewmodel.TyreRepairViewModel

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TyreRepair1Act:BaseFullscreenVMActivity<TyreRepairViewModel,ActTyreRepair1Binding>() {
    /**
     * Must come from the "info" extra before tv_next is tapped, since the body!! writes below
     * throw if it is still null.
     */
    var body: OrderaddBody1 ?= null
    /**
     * These hold the dictValue codes of the chosen size and brand; empty means nothing is picked
     * yet, which tv_next rejects.
     */
    var orderGuige = ""
    var orderBrand = ""
    override fun widgetClick(v: View?) {

        when (v?.id) {
            R.id.lin_order_guige -> {
                // viewModelScope ties the request to the view model, and the progress dialog
                // covers only the suspend call before the result is checked.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val bodyBean= viewModel.getDictList("order_guige")
                    dismissProgress()
                    // A code of 0 is treated as success and data is then assumed non-null; any
                    // other code only shows the server message.
                    if (bodyBean.code == 0) {
                        val list = ArrayList<SelectEntity>()
                        bodyBean.data!!.forEach {
                            // Each dictionary entry becomes an unselected item whose title is the
                            // label and whose code is the value sent with the order.
                            list.add(SelectEntity(it.dictLabel,false,it.dictValue))
                        }
                        val typePopup = TypePopup(mContext)
                        typePopup.popupGravity= Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        // The popup takes the row's width so it lines up under the row it is
                        // anchored to.
                        typePopup.width=viewBinding.linOrderGuige.width
                        typePopup.showPopupWindow(viewBinding.linOrderGuige)
                        typePopup.setAdapter(list)
                        typePopup.setOnSelectClick(object : TypePopup.OnSelectClick {
                            override fun sure(entity: ArrayList<SelectEntity>) {
                                // Every entry is scanned, so if several come back selected, the
                                // last one wins for both the code and the label.
                                for (i in entity) {
                                    if (i.isSelect) {
                                        orderGuige=i.code
                                        viewBinding.tvOrderGuige.text=i.title
                                        viewBinding.tvOrderGuige.setTextColor(ContextCompat.getColor(mContext!!,com.pk.im.R.color._333333))
                                    }
                                }
                            }
                        })
                    }else{
                        toasterr(bodyBean.msg)
                    }
                }

            }
            R.id.lin_order_brand -> {

                // This works the same as the size picker but loads the "order_brand" dictionary
                // and fills orderBrand and tvOrderBrand.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val bodyBean= viewModel.getDictList("order_brand")

                    dismissProgress()
                    if (bodyBean.code == 0) {
                        val list = ArrayList<SelectEntity>()
                        bodyBean.data!!.forEach {
                            list.add(SelectEntity(it.dictLabel,false,it.dictValue))
                        }
                        val typePopup = TypePopup(mContext)
                        typePopup.popupGravity= Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        typePopup.width=viewBinding.linOrderBrand.width
                        typePopup.showPopupWindow(viewBinding.linOrderBrand)
                        typePopup.setAdapter(list)
                        typePopup.setOnSelectClick(object : TypePopup.OnSelectClick {
                            override fun sure(entity: ArrayList<SelectEntity>) {
                                for (i in entity){
                                    if (i.isSelect){
                                        orderBrand=i.code
                                        viewBinding.tvOrderBrand.text=i.title
                                        viewBinding.tvOrderBrand.setTextColor(ContextCompat.getColor(mContext!!,com.pk.im.R.color._333333))
                                    }
                                }

                            }
                        })
                    }else{
                        toasterr(bodyBean.msg)
                    }
                }


            }
            R.id.tv_next -> {
                // Count and description are read as raw text; the count must be non-empty, but the
                // description may be blank.
                val orderCount=viewBinding.edOrderCount.text.toString()
                val orderDes=viewBinding.edOrderDes.text.toString()
                if (TextUtils.isEmpty(orderGuige)){
                    toasterr("请选择轮胎尺寸")
                    return
                }
                if (TextUtils.isEmpty(orderBrand)){
                    toasterr("请选择轮胎品牌")
                    return
                }
                if (TextUtils.isEmpty(orderCount)){
                    toasterr("请请输入数量")
                    return
                }

                // The values are written into the received body, which is then serialized whole
                // into the next screen's bundle.
                body!!.orderGuige=orderGuige
                body!!.orderBrand=orderBrand
                body!!.orderCount=orderCount
                body!!.orderDes=orderDes

               // When location returns false, the handler stops here and TyreRepair2Act is opened
               // only from the location() callback; when it returns true, the activity is started
               // directly below.
               val isNo= PermissionUtil.location(this,
                    "请允许" + resources.getString(R.string.app_name) + "使用定位权限"
                    , "需要获取您设备的定位功能,用于获取当前位置信息、紧急发单场景中", object : permissionType {
                        override fun location() {
                            val bundle=Bundle()
                            bundle.putSerializable("info",body)
                            startActivity(TyreRepair2Act::class.java,bundle)
                        }
                    })

                if (!isNo){
                    return
                }

                val bundle=Bundle()
                bundle.putSerializable("info",body)
                startActivity(TyreRepair2Act::class.java,bundle)

            }
            R.id.lin_left -> {
                finish()
            }
            R.id.lin_right -> {
                _startActivity(MyMessageAct::class.java)
            }

        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text="发 单"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.top.rightImg.setImageResource(R.drawable.ic_my_message)
        visible(viewBinding.top.rightImg)
        viewBinding.top.linRight.setOnClickListener(this)
        viewBinding.tvNext.setOnClickListener(this)
        viewBinding.linOrderGuige.setOnClickListener(this)
        viewBinding.linOrderBrand.setOnClickListener(this)
        // This is paired with the unregister in onDestroy; without it the ExitTyreRepairEvent
        // handler never runs.
        EventBus.getDefault().register(this)

    }

    /**
     * Any ExitTyreRepairEvent posted on the default bus closes this step.
     */
    @Subscribe
    fun event(ev: ExitTyreRepairEvent){
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the default bus from holding on to this activity and delivering
        // events to it after destruction.
        EventBus.getDefault().unregister(this)
    }

    override fun initParms(parms: Bundle?) {

        if (parms!=null){
            // The cast to a non-null type throws if the bundle has no "info" entry or holds
            // another type.
            body=parms.getSerializable("info") as OrderaddBody1
        }
    }


}
