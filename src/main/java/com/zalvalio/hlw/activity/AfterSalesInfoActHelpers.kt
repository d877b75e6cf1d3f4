/*
 * Click handlers, popup callbacks and adapters for the after-sales detail screen, written as
 * top-level functions that take the activity and use its view model, progress, toasts and state
 * fields. Each action follows the same path: validate input, show progress, make one view model
 * request and dismiss progress. On a successful code it then closes the popup, shows a toast,
 * waits 200 ms and reloads the record with saleview. The chosen cause (refundCause) and the
 * picture list (Picadapter) live on the activity and are shared by the cause picker, the picture
 * adapter and the submit checks.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.popup.WheelViewPopup
import cn.pk.mylibrary.util.GlideUtils

import com.luck.picture.lib.engine.CompressFileEngine
import com.pk.im.act.PreViewAct
import com.zalvalio.hlw.R
import com.zalvalio.hlw.entity.PicBean
import com.zalvalio.hlw.entity.SaleaddBody
import com.zalvalio.hlw.entity.SaleagreeBody
import com.zalvalio.hlw.entity.SalenoRefundBody
import com.zalvalio.hlw.entity.SaleviewEntity
import com.zalvalio.hlw.popup.AfterSalesPopup
import com.zalvalio.hlw.popup.RefundPopup
import com.zalvalio.hlw.popup.RefundPricePopup
import com.zalvalio.hlw.popup.TipsPopup

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

/*
 * Parts of AfterSalesInfoAct (售后详情) that the screen calls by name.
 */

/**
 * tv_left1: agree to the refund with the amount typed into the price popup.
 */
suspend fun doBusinessLaunch(act: AfterSalesInfoAct, mContext: Context?) {
    // The popup opens before its listener is set. The amount is only checked to parse as a number,
    // so "12.5" passes and "abc" stops with a toast.
    val popup = RefundPricePopup(mContext)
    popup.setPopupGravity(Gravity.CENTER)
    popup.showPopupWindow()
    popup.setSel(object : RefundPricePopup.Sel {
        override fun sure(price: String) {
            try {
                price.toDouble()
            } catch (e: Exception) {
                act.toasterr("请输入正确的金额")
                return
            }
            act.viewModel.viewModelScope.launch {
                act.showProgress()
                val body = SaleagreeBody()
                body.refundCode = act.refundCode
                body.refundMoney = price
                val result = act.viewModel.saleagree(body)
                act.dismissProgress()
                if (act.checkHttpCode(result.code, result.msg)) {
                    // The popup closes only on success, so after a failed request the typed amount
                    // is still there to retry.
                    popup.dismiss()
                    act.toast("操作成功")
                    delay(200)
                    act.saleview()
                }
            }
        }
    })
}

/**
 * tv_right1: refuse the refund with a reason, a description and up to three pictures.
 */
fun refundSel(act: AfterSalesInfoAct, popup: RefundPopup, mContext: Context?): RefundPopup.Sel {
    return object : RefundPopup.Sel {
        override fun sel() {
            // selCause suspends on a request, so the picker runs in the view model scope.
            act.viewModel.viewModelScope.launch {
                selCause(act, popup.tvSel)
            }
        }

        override fun sure(content: String) {
            // Checks run in the order cause, description, pictures; the first missing one shows a
            // toast and stops before any request.
            if (TextUtils.isEmpty(act.refundCause)) {
                act.showToast(1, "请选择售后原因")
                return
            }
            if (TextUtils.isEmpty(content)) {
                act.toasterr("请填写具体描述")
                return
            }
            // A null from pictures means there are too many pictures and the toast has already
            // shown. An empty string means no pictures, and it is still sent.
            val photo = pictures(act) ?: return
            act.viewModel.viewModelScope.launch {
                act.showProgress()
                val body = SalenoRefundBody()
                body.refundCode = act.refundCode
                body.afterSaleCause = act.refundCause
                body.afterSaleMsg = content
                body.refundImg = photo
                val result = act.viewModel.salenoRefund(body)
                act.dismissProgress()
                if (act.checkHttpCode(result.code, result.msg)) {
                    popup.dismiss()
                    act.toast("操作成功")
                    delay(200)
                    act.saleview()
                }
            }
        }
    }
}

/**
 * Counts the typed description of the add-description popup.
 */
fun widgetClickWatcher(popup: AfterSalesPopup): TextWatcher {
    return object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Shows the length typed so far against 200; for example, 37 characters give "37/200".
            popup.tv_size.text = "${s.toString().length}/200"
        }

        override fun afterTextChanged(s: Editable?) {}
    }
}

/**
 * The cause selector of the add-description popup.
 */
suspend fun widgetClickCancel(act: AfterSalesInfoAct, popup: AfterSalesPopup) {
    selCause(act, popup.tvSel)
}

/**
 * Sends the added description; on success the popup closes and the record reloads.
 */
suspend fun widgetClickSubmit(act: AfterSalesInfoAct, body: SaleaddBody, popup: AfterSalesPopup) {
    // Same success path as the other actions; on failure the popup stays open with its content.
    val result = act.viewModel.saleadd(body)
    act.dismissProgress()
    if (act.checkHttpCode(result.code, result.msg)) {
        popup.dismiss()
        act.toast("提交成功")
        delay(200)
        act.saleview()
    }
}

/**
 * Asks the platform to step in (tv_kf / tv_kf1).
 */
suspend fun widgetClickSure(act: AfterSalesInfoAct, popup: TipsPopup) {
    // The confirmation popup closes before the request, so it is gone even if the request fails.
    popup.dismiss()
    act.showProgress()
    val result = act.viewModel.refundapply(act.refundCode)
    act.dismissProgress()
    if (act.checkHttpCode(result.code, result.msg)) {
        act.toast("操作成功")
        delay(200)
        act.saleview()
    }
}

/** Confirms the after-sales case as finished. */
fun sureSel(popup: TipsPopup, act: AfterSalesInfoAct): TipsPopup.Sel = RefundSureSel(popup, act)

/** Calls the other party of the order. */
suspend fun phoneCall(act: AfterSalesInfoAct) = DialUserCoroutine(act)()

/** Opens the chat with the other party of the order. */
suspend fun chatCall(act: AfterSalesInfoAct) = ChatUserCoroutine(act)()

/** The after-sales record rows. */
fun aapterAdapter(
    list: ArrayList<SaleviewEntity.DataDTO.CarServiceOrdersRefundLogListDTO>,
    act: AfterSalesInfoAct,
    context: Context?,
    layoutId: Int
): CommonAdapter<SaleviewEntity.DataDTO.CarServiceOrdersRefundLogListDTO> =
    RefundLogAdapter(list, act, context, layoutId)

/** The pictures of one record row; a tap previews them. */
fun imageAdapter(list: List<String>, act: AfterSalesInfoAct, context: Context?, layoutId: Int): CommonAdapter<String> {
    // The list is handed to ImageAdapter inside a Ref.ObjectRef holder, which ImageAdapter takes
    // instead of the list itself.
    val ref = Ref.ObjectRef<List<String>>()
    ref.element = list
    return ImageAdapter(ref, act, context, layoutId)
}

/** Compresses the picked pictures before upload. */
fun compressEngine(): CompressFileEngine = PicCompressEngine()

/**
 * Pictures of a popup: the add tile (state 1) opens the picker, uploaded pictures (state 0) show
 * with a delete control and open the preview.
 */
fun picAdapter(list: ArrayList<PicBean>, act: AfterSalesInfoAct, context: Context?, layoutId: Int): CommonAdapter<PicBean> {
    return object : CommonAdapter<PicBean>(context, layoutId, list) {
        override fun convert(holder: ViewHolder?, t: PicBean?) {
            val img = holder?.getView(R.id.img) as ImageView?
            val linDel = holder?.getView(R.id.lin_del) as LinearLayout?
            val img_add = holder?.getView(R.id.img_add) as ImageView?
            val layoutParams1 = img?.layoutParams
            // Both the picture and the add tile take the activity's Lin_height, so every cell has
            // the same height whichever state it shows.
            layoutParams1?.height = act.Lin_height
            img?.layoutParams = layoutParams1
            val layoutParams2 = img_add?.layoutParams
            layoutParams2?.height = act.Lin_height
            img_add?.layoutParams = layoutParams2

            // State 1 is the add tile, with no picture and no delete control; any other state
            // loads t.path as an uploaded picture.
            if (t?.state == 1) {
                img?.visibility = View.GONE
                img_add?.visibility = View.VISIBLE
                linDel?.visibility = View.GONE
            } else {
                GlideUtils.load(mContext, t?.path, img)
                img?.visibility = View.VISIBLE
                img_add?.visibility = View.GONE
                linDel?.visibility = View.VISIBLE
            }

            holder?.itemView?.setOnClickListener {
                if (t?.state == 1) {
                    // The list includes the add tile, so a size of 4 means three pictures are
                    // already there and the picker stays closed.
                    if (act.Picadapter != null && act.Picadapter!!.datas.size >= 4) {
                        act.showToast(1, "最多上传3张图片")
                        return@setOnClickListener
                    }
                    act.addPic()
                }
            }
            linDel?.setOnClickListener {
                // Removes the item at the holder's current adapter position, then redraws the
                // whole list because the positions after it shift.
                act.Picadapter?.remove(holder!!.adapterPosition)
                act.Picadapter?.notifyDataSetChanged()
            }
            img?.setOnClickListener {
                // The preview list is rebuilt on each tap from the state-0 items only, so it never
                // holds the add tile.
                act.classStyleEntities.clear()
                for (item in act.Picadapter!!.datas) {
                    if (item.state == 0) {
                        act.classStyleEntities.add(item.path)
                    }
                }
                val intent = Intent(mContext, PreViewAct::class.java)
                intent.putStringArrayListExtra("preview_pic", act.classStyleEntities)
                // the first item is the add tile, so picture positions are shifted by one
                intent.putExtra("position", holder!!.adapterPosition - 1)
                intent.putExtra("columnNum", "")
                act.startActivity(intent)
            }
        }
    }
}

/**
 * Joins the uploaded pictures of the current popup; null (after a toast) when there are more
 * than three.
 */
private fun pictures(act: AfterSalesInfoAct): String? {
    var photo = ""
    if (act.Picadapter != null) {
        // Same count as the click check: more than four items means more than three pictures
        // besides the add tile.
        if (act.Picadapter!!.datas.size > 4) {
            act.showToast(1, "最多上传3张图片")
            return null
        }
        val stringBuffer = StringBuffer()
        for (b in act.Picadapter!!.datas) {
            if (b.state == 0) {
                stringBuffer.append(b.path).append(",")
            }
        }
        // Each path gets a trailing comma and the last comma is cut, so "a,b," becomes "a,b"; with
        // no pictures the result stays empty.
        if (stringBuffer.length > 1) {
            photo = stringBuffer.deleteCharAt(stringBuffer.length - 1).toString()
        }
    }
    return photo
}

/**
 * Loads the after-sales causes and lets the user pick one on a wheel; the label becomes
 * refundCause and is shown in tvSel.
 */
private suspend fun selCause(act: AfterSalesInfoAct, tvSel: TextView) {
    act.showProgress()
    val result = act.viewModel.getDictList("refund_cause")
    act.dismissProgress()
    // The loaded dictionary replaces act.datalist. Nothing opens on a failed code, null data or an
    // empty list.
    if (act.checkHttpCode(result.code, result.msg) && result.data != null) {
        act.datalist = result.data
        val list: MutableList<String> = ArrayList()
        for (item in result.data!!) {
            list.add(item.dictLabel)
        }
        if (list.isEmpty()) {
            return
        }
        val pop = WheelViewPopup(act.mContext!!, list)
        pop.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        pop.showPopupWindow()
        pop.setData()
        pop.setWheelViewClick(object : WheelViewPopup.WheelViewClick {
            override fun click(data: String?) {
                tvSel.setTextColor(ContextCompat.getColor(act.mContext!!, R.color._000000))
                // An empty pick falls back to the first label, and the text shown is what becomes
                // refundCause.
                tvSel.text = if (TextUtils.isEmpty(data)) list[0] else data
                act.refundCause = tvSel.text.toString()
                pop.dismiss()
            }
        })
    }
}
