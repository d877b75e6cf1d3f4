/*
 * Shows a report screen where the user picks one reason from a fixed list, types a description and
 * confirms. doBusiness wires the back and confirm clicks, builds the adapter over an empty list,
 * then fills it with six reasons. Tapping a row records that row's code in complianCause.
 * widgetClick requires that code and non-empty content before running a short timed progress, a
 * toast and finish.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActReportBinding
import com.zalvalio.hlw.entity.SelectEntity
import com.zalvalio.hlw.viewmodel.LoginViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReportAct : BaseFullscreenVMActivity<LoginViewModel, ActReportBinding>() {

    var ScreenWidth = 0
    var Lin_height = 0
    var contVideoTime = ""
    var contVideoImg = ""
    var classStyleEntities = arrayListOf<String>()
    var adapter: CommonAdapter<SelectEntity>? = null
    var complianCause = ""
    var userCode2 = ""
    var complianContent = ""
    var complianImg = ""
    var complianVideo = ""
    override fun initParms(parms: Bundle?) {
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "举报"

        changeStatusBarTextImgColor(true)


        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        // The adapter must exist before getDictList runs, because that call only updates it
        // through a safe call and would do nothing if adapter were still null.
        setAapter(arrayListOf())
        getDictList()

    }

    fun getDictList() {
        val datas = arrayListOf<SelectEntity>()
        // Each entry starts unselected; the third argument is the code copied into complianCause
        // on tap, so tapping the fifth row sets it to "5".
        datas.add(SelectEntity("发布广告", false, "1"))
        datas.add(SelectEntity("政治敏感", false, "2"))
        datas.add(SelectEntity("封建迷信", false, "3"))
        datas.add(SelectEntity("人身伤害", false, "4"))
        datas.add(SelectEntity("涉及侵权行为", false, "5"))
        datas.add(SelectEntity("其他", false, "6"))
        adapter?.setDatas(datas)
    }

    fun setAapter(list: ArrayList<SelectEntity>) {
        adapter = object : CommonAdapter<SelectEntity>(getMContext(), R.layout.item_report, list) {
            override fun convert(holder: ViewHolder, t: SelectEntity) {
                holder.setText(R.id.tv_title, t.title)
                if (t.isSelect) {
                    (holder.getView<ImageView>(R.id.img)).setImageResource(R.drawable.ic_sel)
                } else {
                    (holder.getView<ImageView>(R.id.img)).setImageResource(R.drawable.ic_nor)
                }
                // Single choice: clear all, select the tapped reason
                holder.itemView.setOnClickListener(View.OnClickListener {
                    // Clearing every item first keeps at most one selected, so the redraw shows
                    // exactly one checked icon.
                    for (bean in adapter!!.datas) {
                        bean.isSelect = false
                    }
                    t.isSelect = true
                    complianCause = t.code
                    adapter?.notifyDataSetChanged()
                })
            }
        }
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(getMContext())
        viewBinding!!.recyclerview.adapter = adapter
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.tv_sure -> {
                // An empty cause means no row has been tapped yet.
                if (TextUtils.isEmpty(complianCause)) {
                    toasterr("请选择举报原因")
                    return
                }
                complianContent = viewBinding.edComplianContent.text.toString()
                if (TextUtils.isEmpty(complianContent)) {
                    toasterr("请输入举报内容")
                    return
                }
                complianImg = ""
                // Runs in the view model's scope: the progress stays up for 400 ms, then the toast
                // shows and the screen closes 200 ms later. No entered value is passed on here.
                viewModel.viewModelScope.launch {
                    showProgress()
                    delay(400)
                    dismissProgress()
                    toast("举报成功")
                    delay(200)
                    finish()
                }
            }
        }
    }
}
