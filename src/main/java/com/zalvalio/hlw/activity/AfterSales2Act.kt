/*
 * Screen for filing an after-sales request on an order. It loads the order summary and lets the
 * user pick a cause from a dictionary list, type a description and attach uploaded pictures before
 * submitting. The picture grid starts with an add-button tile (state 1), and uploaded pictures
 * follow as state 0 tiles whose path holds the URL returned by the upload. Adding pictures runs
 * through the permission checks, then the gallery with Luban compression through
 * CompressResultListener, then AddPicResultListener, which calls addpic once per picture. The
 * addpic and pic_total counters let the progress dialog close when the last upload reply arrives.
 */
package com.zalvalio.hlw.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.popup.WheelViewPopup
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.ScreenUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.GridSpacingItemDecoration

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.pk.im.act.PreViewAct
import com.pk.im.engine.GlideEngine
import com.pk.im.entity.UploadFileEntity
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActAfterSales2Binding
import com.zalvalio.hlw.entity.BaseEntity
import com.zalvalio.hlw.entity.DictListEntity
import com.zalvalio.hlw.entity.PicBean
import com.zalvalio.hlw.entity.SaleaddBody
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.viewmodel.AfterSalesViewModel

import java.io.File

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import top.zibin.luban.Luban

class AfterSales2Act : BaseFullscreenVMActivity<AfterSalesViewModel, ActAfterSales2Binding>() {
    var ScreenWidth = 0
    /**
     * Height of each grid tile, derived in doBusiness from the screen width.
     */
    var Lin_height = 0
    /**
     * Dictionary entries from the last cause list that was loaded.
     */
    var datalist: List<DictListEntity.DataBean>? = null
    /**
     * Grid adapter whose datas list is read by submit, the add tile and the upload callbacks; it
     * stays null until setPicAapter runs in doBusiness.
     */
    @JvmField
    var Picadapter: CommonAdapter<PicBean>? = null
    /**
     * Number of pictures in the current gallery pick, set by AddPicResultListener before any
     * upload starts.
     */
    var pic_total = 0
    /**
     * Uploads of the current batch that have replied, whether they succeeded or not; it is reset
     * to 0 for each batch.
     */
    var addpic = 0//添加的第几张
    var refundMsg: String = ""
    var orderCode: String = ""
    private var orderMoney1: String = ""
    private var orderMoney2: String = ""
    private var orderMoneyShifu :String = ""
    var refundMoney: String = ""
    private var gweightShi: String = ""
    /**
     * Comma-separated upload URLs, rebuilt on each submit.
     */
    var refundImg: String = ""
    /**
     * Label chosen in the wheel popup; while it is empty, submission is refused.
     */
    var refundCause: String = ""
    /**
     * Reused list of uploaded URLs passed to the preview screen; it is rebuilt on each tap.
     */
    var classStyleEntities: ArrayList<String> = ArrayList()
    private var handler = Handler()

    /**
     * Reads the order code and amounts from the launch extras; parms must not be null, and a
     * missing key reads as an empty string.
     */
    override fun initParms(parms: Bundle?) {
        orderCode = parms!!.getString("orderCode", "")
        refundMoney = parms!!.getString("refundMoney", "")
        orderMoney1 = parms!!.getString("orderMoney1", "")
        orderMoney2 = parms!!.getString("orderMoney2", "")
        orderMoneyShifu = parms!!.getString("orderMoneyShifu", "")
    }

    /**
     * Wires click handlers, sizes and seeds the picture grid and registers the observers, then
     * loads the order summary.
     */
    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "售后"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linSel.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        // Lets the description wrap onto as many lines as it needs instead of scrolling sideways.
        viewBinding.edDes.setHorizontallyScrolling(false)
        viewBinding.edDes.setMaxLines(Integer.MAX_VALUE)
        ScreenWidth = ScreenUtil.getScreenWidth(mContext)
        // Three tiles share the width left after 36dp and 20dp are taken off; for example, a
        // 1080px screen where these convert to 108px and 60px gives (1080-108-60)/3 = 304px.
        Lin_height = (ScreenWidth - Utils.dpToPx(36f) - Utils.dpToPx(20f)) / 3
        val list: ArrayList<PicBean> = ArrayList()
        // The add tile stays first because only state 0 tiles show a delete button and new
        // pictures are appended.
        list.add(PicBean(1))
        setPicAapter(list)
        if (viewModel != null) {
            // The cause list reply builds the label list and opens the wheel popup; a nonzero code
            // shows the server message instead.
            viewModel.dictListEntityLiveData?.observe(this, object : Observer<DictListEntity> {
                override fun onChanged(t: DictListEntity?) {
                    if (null != t) {
                        dismissProgress()
                        if (t.code == 0) {
                            if (t.data != null) {
                                datalist = t.data
                                var list: MutableList<String> = ArrayList<String>()
                                for (item in t.data) {
                                    list.add(item.dictLabel)
                                }
                                showWheelview(list)
                            }
                        } else
                            showToast(1, t.msg)
                    }
                }
            })
        }
        // On a code 0 reply, opens the success screen with type 20 and the order code, then closes
        // this screen.
        viewModel.refundOrderLiveData.observe(this, object : Observer<BaseEntity> {
            override fun onChanged(t: BaseEntity?) {
                if (null != t) {
                    dismissProgress()
                    if (t.code == 0) {
                        toast("提交成功")
                        val bundle = Bundle()
                        bundle.putInt("type", 20)
                        bundle.putString("orderCode", orderCode)
                        startActivity(SubmitSuccessAct::class.java, bundle)
                        finish()
                    } else
                        showToast(1, t.msg)
                }
            }
        })
        orderuserview()
    }


    /**
     * Fetches the order detail with the GPS coordinates held by NetworkUtil and fills the product
     * card; a nonzero code shows the server message.
     */
    fun orderuserview() {
        viewModel.viewModelScope.launch {
            showProgress()
            var result =
                viewModel.userview1(orderCode, NetworkUtil.GpsX, NetworkUtil.GpsY)
            dismissProgress()
            if (result.code == 0) {
                var data = result.data
                if (data != null) {
                    GlideUtils.load(
                        mContext!!,
                        getEmptyString(data.orderPic2),
                        viewBinding.imageHead
                    )
                    // The product title is fixed text and does not come from the reply.
                    viewBinding.tvGname.text = "紧急补胎"
                    viewBinding.tvOrderGuigeName.text = "轮胎尺寸：" + data.orderGuigeName
                    viewBinding.tvDes.text =
                        "轮胎品牌：" + getEmptyString(data.orderBrandName)
                    viewBinding.tvOrderCount.text = "x" + data.orderCount
                    viewBinding.tvPrice.text =
                        "¥" + Utils.Decimal1(data.orderMoneyShifu.toString())
                }
            } else {
                toasterr(result.msg)
            }
        }
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            // The progress dialog stays up until the cause list observer receives a reply.
            R.id.lin_sel -> {
                showProgress()
                viewModel?.getDictList("refund_cause")
            }
            R.id.tv_sure -> {

                if (TextUtils.isEmpty(refundCause)) {
                    showToast(1, "请选择售后原因")
                    return
                }
                // Read fresh from the text field on each submit; the refundMsg field itself is not
                // updated here.
                var refundMsg = viewBinding.edDes.text.toString()
                if (TextUtils.isEmpty(refundMsg)) {
                    showToast(1, "请填写具体描述")
                    return
                }
                refundImg = ""
                if (Picadapter != null) {
                    // datas includes the add tile, so more than 4 entries means more than 3
                    // pictures; the add tile plus 3 pictures makes 4, which passes.
                    if (Picadapter!!.datas.size > 4) {
                        showToast(1, "最多上传3张图片")
                        return
                    }
                    var buffer = StringBuffer()

                    // Only state 0 tiles carry uploaded URLs; URLs a and b build "a,b,", and the
                    // trailing comma is dropped below.
                    for (item in Picadapter!!.datas) {
                        if (item.state == 0) {
                            buffer.append(item.path).append(",")
                        }
                    }
                    // The length check keeps deleteCharAt off an empty buffer; with no pictures,
                    // refundImg stays empty and the next check stops submission.
                    if (buffer.length > 1)
                        refundImg = buffer.deleteCharAt(buffer.length - 1).toString()
                }
                if (TextUtils.isEmpty(refundImg)) {
                    showToast(1, "请上传图片")
                    return
                }
                showProgress()
                var body = SaleaddBody()
                body.orderCode = orderCode
                body.afterSaleMsg = refundMsg
                body.afterSaleCause = refundCause
                body.refundImg = refundImg
                // On code 0 it waits 200 ms before and after the toast, then opens the success
                // screen and closes this one; otherwise it shows the server message.
                getViewModel().viewModelScope.launch {
                    var result = getViewModel().saleadd(body)
                    dismissProgress()
                    if (result.code ==0) {
                        delay(200L)
                        toast("提交成功")
                        delay(200L)

                        var bundle = Bundle()
                        bundle.putInt("type", 20)
                        bundle.putString("orderCode", orderCode)
                        startActivity(SubmitSuccessAct::class.java, bundle)
                        finish()
                    } else
                        toasterr(result.msg)
                }

            }
        }
    }

    /**
     * Builds the grid adapter over list and attaches it to the recycler view with three columns
     * and 10dp spacing; both images in a tile are given the height Lin_height.
     */
    fun setPicAapter(list: ArrayList<PicBean>) {
        Picadapter = object :
            CommonAdapter<PicBean>(mContext, R.layout.item_pic1, list) {
            override fun convert(holder: ViewHolder?, t: PicBean?) {
                var img = holder?.getView(R.id.img) as ImageView?
                var linDel = holder?.getView(R.id.lin_del) as LinearLayout?
                var img_add = holder?.getView(R.id.img_add) as ImageView?
                val layoutParams1 = img?.getLayoutParams()
                layoutParams1?.height = Lin_height
                img?.setLayoutParams(layoutParams1)

                val layoutParams2 = img_add?.getLayoutParams()
                layoutParams2?.height = Lin_height
                img_add?.setLayoutParams(layoutParams2)


                // A state 1 tile shows only the add image; any other tile loads t.path with Glide
                // and shows the delete button.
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

                // Tapping a tile opens the picker only when it is the add tile.
                holder?.itemView?.setOnClickListener {
                    if (t?.state == 1)
                        addPic()
                }
                // Removes the tile at its current adapter position and then redraws the whole
                // grid.
                linDel?.setOnClickListener {
                    if (Picadapter != null) {
                        Picadapter!!.remove(holder!!.adapterPosition)
                    }
                    if (Picadapter != null)
                        Picadapter!!.notifyDataSetChanged()
                }
                // Gathers the URLs of all state 0 tiles in grid order and opens the preview;
                // tapping adapter position 2 opens index 1 of that list.
                img?.setOnClickListener {

                    classStyleEntities.clear()
                    for (item in Picadapter!!.datas) {
                        if (item.state == 0) {
                            classStyleEntities.add(item.path)
                        }
                    }
                    var intent = Intent(mContext, PreViewAct::class.java)
                    intent.putStringArrayListExtra("preview_pic", classStyleEntities)
                    // the first item is the add button, so picture positions are shifted by one
                    intent.putExtra("position", holder!!.adapterPosition - 1)
                    intent.putExtra("columnNum", "")
                    startActivity(intent)
                }

            }
        }
        viewBinding.picRecyclerview.setLayoutManager(GridLayoutManager(mContext, 3))
        viewBinding.picRecyclerview.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                Utils.dpToPx(10f),
                false
            )
        )
        viewBinding.picRecyclerview.setAdapter(Picadapter)
    }

    /**
     * Shows the cause labels in a bottom popup; confirming turns the label text black, stores it
     * in refundCause and closes the popup.
     */
    fun showWheelview(list: MutableList<String>) {
        var pop = WheelViewPopup(mContext!!, list)
        pop.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        pop.showPopupWindow()
        pop.setData()
        pop.setWheelViewClick(object : WheelViewPopup.WheelViewClick {
            override fun click(data: String?) {
                viewBinding.tvSel.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        cn.pk.mylibrary.R.color._000000
                    )
                )
                // An empty selection falls back to the first label in the list.
                if (TextUtils.isEmpty(data)) {
                    viewBinding.tvSel.text = list.get(0)
                } else {
                    viewBinding.tvSel.text = data
                }
                refundCause = viewBinding.tvSel.text.toString()
                pop.dismiss()
            }
        })


    }

    /**
     * Refuses once the grid holds 4 entries (the add tile plus 3 pictures). Otherwise it checks
     * camera and storage permissions through PermissionUtil, then PermissionX, and opens the image
     * gallery only if all three permissions are granted.
     */
    fun addPic() {
        if (Picadapter != null && Picadapter!!.datas.size >= 4) {
            showToast(1, "最多上传3张图片")
            return
        }
        if (!PermissionUtil.cameraWriteRead(
                this,
                "请允许" + getResources().getString(R.string.app_name) + "使用相机、存储权限",
                "我们需要获取您设备的相机、存储功能,用于在上传照片、发布等场景中读取和写入相册和文件内容",
                false
            )
        )
            return
        PermissionX.init(this)
            .permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Each pick allows up to 3 images; the total count is checked again on submit.
                    PictureSelector.create(mContext)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(3)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(object : CompressFileEngine {
                            override fun onStartCompress(
                                context: Context?,
                                source: ArrayList<Uri>?,
                                call: OnKeyValueResultCallbackListener?
                            ) {
                                // Luban leaves files under 100 KB as they are and reports each
                                // result to the selector through CompressResultListener.
                                Luban.with(context).load(source).ignoreBy(100)
                                    .setCompressListener(CompressResultListener(call)).launch()
                            }

                        })
                        .forResult(AddPicResultListener(this))
                }
            }

    }

    /**
     * Uploads one file; on a reply carrying data, it appends a state 0 tile holding the returned
     * URL and redraws the grid. Every outcome (success, empty reply or failure) increments addpic
     * exactly once, so with pic_total 3 the dialog closes on the third reply.
     */
    fun addpic(path: String) {
        var file = File(path)
        // The whole file is sent as raw bytes under a generic binary content type, in the
        // multipart field named "file".
        var body = RequestBody.create("application/octet-stream".toMediaType(), file)
        var part = MultipartBody.Part.createFormData("file", file.name, body)
        HttpUtils.tocApi.filetoAliyunOSS1(part).enqueue(object : Callback<UploadFileEntity> {
            override fun onResponse(
                call: Call<UploadFileEntity>,
                response: Response<UploadFileEntity>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        if (it.data != null) {
                            // The append and the count are done under one lock on the
                            // AfterSalesViewModel class object.
                            synchronized (AfterSalesViewModel::class) {
                                var orderenvironment = PicBean(0)
                                orderenvironment.path = response.body()!!.data.url
                                if (Picadapter != null && Picadapter?.datas != null) {
                                    Picadapter?.datas?.add(orderenvironment)
                                }
                                Picadapter?.notifyDataSetChanged()
                                addpic++
                                if (addpic >= pic_total) {
                                    dismissProgress()
                                }
                            }
                            // Returning here keeps the code below from counting the same upload a
                            // second time.
                            return
                        }
                    }
                }
                // Reached for an unsuccessful HTTP status or a body without data; this still
                // counts as a finished upload.
                synchronized(AfterSalesViewModel::class) {
                    addpic++
                    if (addpic >= pic_total) {
                        dismissProgress()
                    }
                }

            }

            override fun onFailure(call: Call<UploadFileEntity>, t: Throwable) {
                // Network and conversion failures are counted as well, so the dialog is not left
                // waiting for a reply that never comes.
                synchronized(AfterSalesViewModel::class) {
                    addpic++
                    if (addpic >= pic_total) {
                        dismissProgress()
                    }
                }
            }
        })

    }

    fun fullScroll() {
    }

    /**
     * Drops any callbacks or messages still posted to handler so none run after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


}
