/*
 * Shows the after-sales record for one order and lets the user act on it through popups. onResume
 * loads the user's profile, stores its user code, then calls saleview. saleview fetches the record
 * by orderCode, fills the log list, and picks which bottom bar and buttons to show by comparing
 * log entries with that user code. Popups share Picadapter: addPic picks up to three images and
 * addpic uploads each one, adding finished uploads to the grid. The counters addpic and pic_total
 * decide when to hide the progress indicator. orderCode comes from initParms, so it must be set
 * before onResume triggers saleview.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.ScreenUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.GridSpacingItemDecoration
import cn.pk.mylibrary.widget.MaxRecyclerView

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.pk.im.engine.GlideEngine
import com.pk.im.entity.ChatInfoBean
import com.pk.im.entity.UploadFileEntity
import com.pk.im.socket.WebSocketManager
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActAfterSalesInfoBinding
import com.zalvalio.hlw.entity.DictListEntity
import com.zalvalio.hlw.entity.PicBean
import com.zalvalio.hlw.entity.SaleaddBody
import com.zalvalio.hlw.entity.SaleviewEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.popup.AfterSalesPopup
import com.zalvalio.hlw.popup.RefundPopup
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.viewmodel.AfterSalesInfoViewModel
import com.zalvalio.hlw.viewmodel.AfterSalesViewModel

import java.io.File
import java.util.ArrayList

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 售后详情
 * */
class AfterSalesInfoAct :
    BaseFullscreenVMActivity<AfterSalesInfoViewModel, ActAfterSalesInfoBinding>() {
    /**
     * Adapter for the refund log list. doBusiness installs it with an empty list, and saleview
     * later swaps in the fetched logs through setDatas.
     */
    private var adapter: CommonAdapter<SaleviewEntity.DataDTO.CarServiceOrdersRefundLogListDTO>? =
        null
    /**
     * Image grid adapter of the most recently opened popup; each setPicAapter call replaces it, so
     * uploads always land in the last popup's grid. Entries with state 0 carry uploaded URLs, and
     * the single state-1 entry seeded by each popup is never sent as a photo.
     */
    @JvmField
    var Picadapter: CommonAdapter<PicBean>? = null
    var datalist: List<DictListEntity.DataBean>? = null
    /**
     * Read from the "orderCode" extra in initParms; it stays empty if no bundle arrives.
     */
    var orderCode: String = ""
    var refundCode: String = ""
    var afterSaleCause: String = ""
    /**
     * Must be non-empty before the AfterSalesPopup sure handler will submit; it is sent as the
     * body's afterSaleCause.
     */
    var refundCause = ""
    /**
     * Set in onResume before saleview runs, because saleview compares each log's userCode against
     * it.
     */
    var myUserCode=""
    var tk_price=""
    var classStyleEntities: ArrayList<String> = ArrayList()
    /**
     * pic_total is the number of images in the current selection; addpic counts uploads that have
     * returned in any way, and the progress indicator is dismissed once addpic reaches pic_total.
     */
    var pic_total = 0
    var addpic = 0

    var ScreenWidth = 0
    var Lin_height = 0  //图片框高度


    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "售 后"

        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvLeft.setOnClickListener(this)
        viewBinding.tvKf.setOnClickListener(this)
        viewBinding.tvKf1.setOnClickListener(this)
        ScreenWidth = ScreenUtil.getScreenWidth(mContext)//屏幕宽度
        // Gives one third of the screen width after subtracting two fixed dp margins; for example,
        // a 1080 px screen with dpToPx results of 108 and 60 gives (1080 - 108 - 60) / 3 = 304.
        Lin_height = (ScreenWidth -Utils.dpToPx(36f)-Utils.dpToPx(20f)) / 3
        // Attaches the log list with an empty adapter up front so saleview only has to replace its
        // data.
        setAapter(ArrayList<SaleviewEntity.DataDTO.CarServiceOrdersRefundLogListDTO>())


        viewBinding.tvLeft1.setOnClickListener {
            viewModel.viewModelScope.launch {
                doBusinessLaunch(this@AfterSalesInfoAct,mContext)
            }
        }

        viewBinding.tvRight1.setOnClickListener {
            val popup: RefundPopup = RefundPopup(mContext)
            popup.setPopupGravity(Gravity.CENTER)
            popup.showPopupWindow()
            // Each popup gets a fresh grid seeded with one state-1 entry; uploaded images are
            // appended after it.
            val mlist= ArrayList<PicBean>()
            mlist.add(PicBean(1))

            setPicAapter(mlist,popup.pic_recyclerview)

            // The listener built by refundSel receives this popup, so it can act on its grid and
            // fields.
            popup.setSel(refundSel(this@AfterSalesInfoAct,popup,mContext))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the record and button layout are reloaded after returning from
        // another screen. saleview runs only if checkHttpCode accepts the response and data is
        // present.
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.personalInfo()
            dismissProgress()
            if (checkHttpCode(result.code, result.msg)) {
                result.data?.let {
                    this@AfterSalesInfoAct.myUserCode = it.userCode
                    saleview()
                }

            }

        }
    }

    /**
     * Handles the clicks registered with this in doBusiness: back, opening the after-sales request
     * popup, and asking for platform intervention.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.tv_left -> {
                val popup: AfterSalesPopup = AfterSalesPopup(mContext)
                popup.setPopupGravity(Gravity.CENTER)
                popup.showPopupWindow()
                popup.ed_content.addTextChangedListener(widgetClickWatcher(popup))
                var mlist= ArrayList<PicBean>()
                mlist.add(PicBean(1))
                setPicAapter(mlist,popup.pic_recyclerview)


                popup.setSel(object : AfterSalesPopup.Sel {
                    override fun sel() {
                        viewModel.viewModelScope.launch {
                            widgetClickCancel(this@AfterSalesInfoAct,popup)
                        }
                    }

                    override fun sure(str: String) {
                        // Validation order is cause first, then description, then photo count; the
                        // first failure shows a message and stops the submit.
                        if (TextUtils.isEmpty(refundCause)) {
                            showToast(1, "请选择售后原因")
                            return
                        }
                        if (TextUtils.isEmpty(str)) {
                            toasterr("请填写具体描述")
                            return
                        }

                        var photo = ""
                        if (Picadapter != null) {
                            // The grid includes the seeded state-1 entry, so four entries mean
                            // three photos and a fifth entry is rejected.
                            if (Picadapter!!.datas.size > 4) {
                                showToast(1, "最多上传3张图片")
                                return
                            }
                            // Joins the URLs of uploaded (state 0) entries with commas and drops
                            // the trailing comma, so paths a and b give "a,b". With no uploads the
                            // buffer is empty and photo stays "".
                            val stringBuffer = StringBuffer()
                            for (b in Picadapter!!.datas) {
                                if (b.state == 0) {
                                    stringBuffer.append(b.path).append(",")
                                }
                            }
                            if (stringBuffer.length > 1) {
                                photo = stringBuffer.deleteCharAt(stringBuffer.length - 1).toString()
                            }
                        }

                        // The progress indicator is shown here, before the coroutine that submits
                        // the body is launched.
                        showProgress()
                        val body: com.zalvalio.hlw.entity.SaleaddBody =
                            com.zalvalio.hlw.entity.SaleaddBody()
                        body.orderCode = this@AfterSalesInfoAct.orderCode
                        body.afterSaleMsg = str
                        body.afterSaleCause = this@AfterSalesInfoAct.refundCause
                        body.refundImg = photo
                        viewModel.viewModelScope.launch {
                            widgetClickSubmit(this@AfterSalesInfoAct,body,popup)
                        }
                    }
                })
            }

            // Both intervention buttons open the same confirmation popup.
            R.id.tv_kf,R.id.tv_kf1-> {
                val popup: TipsPopup = TipsPopup(mContext)
                popup.setPopupGravity(Gravity.CENTER)
                popup.showPopupWindow()
                popup.setTitle("是否确认申请平台介入?")
                popup.setSel(object : TipsPopup.Sel {
                    override fun sure() {
                        viewModel.viewModelScope.launch {
                            widgetClickSure(this@AfterSalesInfoAct,popup)
                        }
                    }
                })
            }
        }
    }

    override fun initParms(parms: Bundle?) {
        parms?.let {
            orderCode = it.getString("orderCode", "")
        }
    }

    /**
     * Binds a new image adapter to the given list in a three-column grid with 10 dp spacing, and
     * makes it the shared Picadapter.
     */
    fun setPicAapter(
        list: ArrayList<PicBean>,
        picRecyclerview: RecyclerView
    ) {
        Picadapter = picAdapter(list,this,mContext,R.layout.item_pic1)
        picRecyclerview.setLayoutManager(GridLayoutManager(getMContext(), 3))
        picRecyclerview.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                Utils.dpToPx(10f), false
            )
        )
        picRecyclerview.setAdapter(Picadapter)
    }

    fun addPic() {
        // Stops without opening the gallery if the camera and storage permissions are not
        // available.
        if (!PermissionUtil.cameraWriteRead(this, "请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限", "我们需要获取您设备的相机、存储功能用于图片上传场景中", true)) {
            return
        }
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(3)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(compressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    showProgress()
                    // The total is fixed and the counter reset before any upload starts, so the
                    // completion check compares against the whole selection.
                    pic_total = result!!.size
                    addpic = 0
                    for (item in result) {
                        var realPath: String
                        // From Android Q on, the selected path is resolved through a content Uri;
                        // older versions use it directly. A non-empty compressed path then takes
                        // precedence over either.
                        realPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            Utils.getRealPathFromUri(mContext, Uri.parse(item.path))
                        } else {
                            item.path
                        }
                        if (item.isCompressed && !TextUtils.isEmpty(item.compressPath)) {
                            realPath = item.compressPath
                        }
                        addpic(realPath)
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Uploads one file asynchronously as multipart field "file" with an octet-stream type. A
     * missing body or data, a non-successful response, or a network failure each add one to
     * addpic, as does a success. So the progress indicator hides after the last of pic_total calls
     * returns, whatever the outcomes. For example, three images with one failure count 1, 2, 3 and
     * dismiss on the third.
     */
    fun addpic(path: String) {
        val file = File(path)
        val mediaType = "application/octet-stream".toMediaType()
        val requestBody = RequestBody.create(mediaType, file)

        val part = MultipartBody.Part.createFormData(
            "file", file.name, requestBody
        )
        val call = HttpUtils.tocApi.filetoAliyunOSS1(part)
        call.enqueue(object : Callback<UploadFileEntity> {
            override fun onResponse(
                call: Call<UploadFileEntity>,
                response: Response<UploadFileEntity>
            ) {
                if (response.isSuccessful) {
                    if (response.body() == null || response.body()!!.data == null) {
                        // Every branch locks on the same class object, so counter updates and grid
                        // appends from different callbacks do not interleave.
                        synchronized(AfterSalesViewModel::class) {
                            addpic++
                            if (addpic >= pic_total) {
                                //这是最后一个上传图片
                                dismissProgress()
                            }
                        }
                        return
                    }

                    synchronized(AfterSalesViewModel::class) {
                        // State 0 marks this entry as an uploaded photo for the sure handler to
                        // collect; entries are appended in the order responses arrive, not the
                        // order selected.
                        val pbean = PicBean(0)
                        pbean.path = (response.body()!!.data.url)

                        if (Picadapter != null) {
                            Picadapter?.datas?.add(pbean)
                            Picadapter?.notifyDataSetChanged()
                        }

                        addpic++
                        if (addpic >= pic_total) {
                            //这是最后一个上传图片
                            dismissProgress()
                        }
                    }
                } else {
                    synchronized(AfterSalesViewModel::class) {
                        addpic++
                        if (addpic >= pic_total) {
                            //这是最后一个上传图片
                            dismissProgress()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<UploadFileEntity>, t: Throwable) {
                synchronized(AfterSalesViewModel::class) {
                    addpic++
                    if (addpic >= pic_total) {
                        //这是最后一个上传图片
                        dismissProgress()
                    }
                }
            }
        })
    }



    /**
     * Loads the record for orderCode and stores its refund code and amount. For every log with
     * lgName "1", identityid is set to 1 if its userCode is this user's and 2 otherwise, so the
     * last such log wins. If no log matches, identityid keeps whatever value it had before. The
     * first log's lgName then drives the buttons. For example, logs [lgName "1", userCode "u2"]
     * with myUserCode "u1" give identityid 2 and wit "1", which shows linBottom1 with tvLeft1 and
     * tvRight1.
     */
    fun saleview() {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.saleview(orderCode)
            dismissProgress()
            if (checkHttpCode(result.code, result.msg)) {
                this@AfterSalesInfoAct.refundCode = result.data!!.refundCode
                this@AfterSalesInfoAct.tk_price= result.data!!.refundMoney.toString()

                result.data?.let {
                    if (it.recoveryOrderRefundLogList != null) {
                        if (it.recoveryOrderRefundLogList.size > 0) {
                            for (b in it.recoveryOrderRefundLogList) {
                                if ("1" == b.lgName) {
                                    if (this@AfterSalesInfoAct.myUserCode==b.userCode) {
                                        WebSocketManager.identityid = 1
                                    } else {
                                        WebSocketManager.identityid = 2
                                    }

                                }
                            }

                            // Only the first log's lgName decides the button state; later entries
                            // affect only identityid.
                            val wit=it.recoveryOrderRefundLogList.get(0).lgName
                            gone(viewBinding.linLoad)
                            // Any identityid other than 1 takes the second branch, which uses the
                            // linBottom1 bar.
                            if (WebSocketManager.identityid ==1) {
                                gone(viewBinding.tvWait)//等待
                                gone(viewBinding.tvSure)//确认退货
                                gone(viewBinding.tvLeft)//拒绝退货
                                if ("1" == wit) {
                                    visible(viewBinding.tvWait)
                                    gone(viewBinding.tvSure)//确认退货
                                    gone(viewBinding.tvLeft)//拒绝退货
                                    visible(viewBinding.linLoad)
                                    //是等待
                                    viewBinding.layoutPhone.setOnClickListener {
                                        viewModel.viewModelScope.launch {
                                            phoneCall(this@AfterSalesInfoAct)
                                        }
                                    }

                                    viewBinding.layoutChat.setOnClickListener {
                                        viewModel.viewModelScope.launch {
                                            chatCall(this@AfterSalesInfoAct)
                                        }
                                    }
                                } else {
                                    gone(viewBinding.tvWait)//等待
                                    visible(viewBinding.tvSure)//确认退货
                                    visible(viewBinding.tvLeft)//拒绝退货
                                }

                                // This listener is attached whether or not tvSure is visible; it
                                // opens a confirmation popup whose handler is built by sureSel.
                                viewBinding.tvSure.setOnClickListener {
                                    val popup: TipsPopup = TipsPopup(mContext)
                                    popup.setPopupGravity(Gravity.CENTER)
                                    popup.showPopupWindow()
                                    popup.setTitle("是否确认售后完成？")
                                    popup.setSel(sureSel(popup, this@AfterSalesInfoAct))
                                }
                                visible(viewBinding.linBottom)
                                gone(viewBinding.linBottom1)
                            } else {
                                gone(viewBinding.tvWait1)//等待
                                gone(viewBinding.tvLeft1)
                                gone(viewBinding.tvRight1)
                                gone(viewBinding.linBottom)
                                visible(viewBinding.linBottom1)
                                if ("1" == wit) {
                                    gone(viewBinding.tvWait1)//等待
                                    visible(viewBinding.tvLeft1)
                                    visible(viewBinding.tvRight1)

                                } else {
                                    visible(viewBinding.tvWait1)//等待
                                    gone(viewBinding.tvLeft1)
                                    gone(viewBinding.tvRight1)

                                }
                            }
                            // lgName "6" or "7" hides both bottom bars, overriding whatever the
                            // branches above made visible.
                            if ("6" == wit || "7" == wit) {
                                gone(viewBinding.linBottom)
                                gone(viewBinding.linBottom1)
                            }
                        }
                        // Runs whenever the log list is non-null, even when it is empty, in which
                        // case the visibility logic above is skipped.
                        adapter?.setDatas(it.recoveryOrderRefundLogList)
                    }
                }

            }
        }
    }

    /**
     * Fetches the user's own profile again and opens ChatAct with a ChatInfoBean under "info".
     * Recipient photo and name are set only when non-empty. Unlike the other calls, success here
     * is tested with code == 0 instead of checkHttpCode, and any other code shows the server
     * message.
     */
    fun chat(to:String,tophoto:String,toname:String) {
        viewModel!!.viewModelScope.launch {
            showProgress()
            val result = viewModel!!.personalInfo()
            dismissProgress()
            if (result.code == 0) {
                val bean: ChatInfoBean = ChatInfoBean()
                bean.setFrom(result.data?.userCode)
                bean.setTo(to)
                bean.setFromname(result.data?.userName)
                bean.setFromphoto(result.data?.userHeader)
                if(!TextUtils.isEmpty(tophoto)) {
                    bean.setTophoto(tophoto)
                }
                if(!TextUtils.isEmpty(toname)) {
                    bean.setToname(toname)
                }
                val bundle = Bundle()
                bundle.putSerializable("info", bean)
                startActivity(ChatAct::class.java, bundle)
            } else {
                toasterr(result.msg)
            }


        }

    }


    /**
     * Replaces the log adapter and binds it to the main list in a vertical linear layout.
     */
    fun setAapter(list: ArrayList<SaleviewEntity.DataDTO.CarServiceOrdersRefundLogListDTO>) {

        adapter = aapterAdapter(list,this,mContext,R.layout.item_after_sales_info)

        viewBinding!!.recyclerview.setLayoutManager(LinearLayoutManager(getMContext()))
        viewBinding!!.recyclerview.setAdapter(adapter)
    }




    /**
     * Shows a comma-separated image string as a three-column grid; an empty string yields an empty
     * list, and "a,,b" yields three entries including an empty one.
     */
    fun setImage(recyclerView: MaxRecyclerView,contImg: String) {
        var mlist: List<String>
        if (!TextUtils.isEmpty(contImg)) {
            mlist = contImg.split(",")
        } else {
            mlist = ArrayList()
        }

        val mCommonAdapter = imageAdapter(mlist,this,mContext,R.layout.item_image)
        recyclerView.setLayoutManager(GridLayoutManager(getMContext(), 3))
        // A decoration is added only when none exists, so calling this again on the same view does
        // not stack extra spacing.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    Utils.dpToPx(10f), false
                )
            )
        }
        recyclerView.setAdapter(mCommonAdapter)
    }

}
