/*
 * Lets the user file an after-sales refund request for one order. The user picks a refund cause
 * from a dictionary fetched by the view model, writes a description, attaches uploaded pictures,
 * and then submits. Pictures move from addPic through the gallery picker to addpic, which uploads
 * each file and appends the returned URL to Picadapter's list, after a state-1 placeholder that
 * stays at position 0. The submit branch of widgetClick reads refundCause and that list, while
 * addpic and pic_total count finished uploads so the progress dialog closes once.
 */
package com.zalvalio.hlw.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.pk.im.act.PreViewAct
import com.pk.im.engine.GlideEngine
import com.pk.im.entity.UploadFileEntity
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActAfterSales1Binding
import com.zalvalio.hlw.entity.BaseEntity
import com.zalvalio.hlw.entity.DictListEntity
import com.zalvalio.hlw.entity.PicBean
import com.zalvalio.hlw.entity.RefundOrderBody
import com.zalvalio.hlw.http.HttpUtils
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

class AfterSales1Act : BaseFullscreenVMActivity<AfterSalesViewModel, ActAfterSales1Binding>() {

    var orderCode = ""
    var refundMoney = ""
    var refundMsg = ""
    var refundImg = ""
    var refundCause = ""

    /**
     * The bundle must not be null because of the !! calls; any missing key leaves its field as an
     * empty string.
     */
    override fun initParms(parms: Bundle?) {
        orderCode = parms!!.getString("orderCode", "")
        refundMoney = parms!!.getString("refundMoney", "")
        orderMoney1 = parms!!.getString("orderMoney1", "")
        orderMoney2 = parms!!.getString("orderMoney2", "")
        orderMoneyShifu = parms!!.getString("orderMoneyShifu", "")
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            // Shows progress before the dictionary request; the dictListEntityLiveData observer
            // dismisses it and opens the wheel.
            R.id.lin_sel -> {
                showProgress()
                viewModel?.getDictList("sc_ecom_orders_refund_cause")
            }

            // Checks run in order (cause, description, pictures), and the first empty one shows
            // its toast and stops the submit.
            R.id.tv_sure -> {
                if (TextUtils.isEmpty(refundCause)) {
                    showToast(1, "请选择售后原因")
                    return
                }
                var msg = viewBinding.edDes.text.toString()
                if (TextUtils.isEmpty(msg)) {
                    showToast(1, "请填写具体描述")
                    return
                }
                // Reset on every attempt so a list emptied since the last tap cannot submit stale
                // URLs.
                refundImg = ""

                Picadapter?.let {
                    // The list always holds the placeholder, so more than 4 items means more than
                    // 3 real pictures; for example, the placeholder plus 4 uploads is 5 items, and
                    // the submit is refused.
                    if (it.datas.size>4){
                        showToast(1, "最多上传3张图片")
                        return
                    }
                    // Only uploaded pictures (state 0) are joined; for example, URLs a and b give
                    // "a,b," and then "a,b" after the trailing comma is dropped.
                    val sb = StringBuffer()
                    it.datas.forEach {
                        if (it.state == 0) {
                            sb.append(it.path).append(",")
                        }
                    }
                    if (sb.length > 1) {
                        sb.deleteCharAt(sb.length - 1)
                        refundImg = sb.toString()
                    }
                }

                if (TextUtils.isEmpty(refundImg)) {
                    showToast(1, "请上传图片")
                    return
                }

                showProgress()
                // Inside apply, the bare names refer to the body, so the activity's fields are
                // reached through this@AfterSales1Act.
                var body = RefundOrderBody().apply {
                    orderCode = this@AfterSales1Act.orderCode//	关联订单编号
                    refundMsg = msg//	退款说明
                    refundCause = this@AfterSales1Act.refundCause//	退款原因编号
                    refundImg = this@AfterSales1Act.refundImg//	退款图片，逗号分隔
                }
                // The result arrives here directly from the suspend call, not through
                // refundOrderLiveData. On success, finish runs about 400 ms later, after the
                // toast.
                viewModel.viewModelScope.launch {
                    var result = viewModel.scEcomOrdersrefund(body)
                    dismissProgress()
                    if (result.code == 0) {
                        delay(200L)
                        toast("提交成功")
                        delay(200L)
                        finish()
                    } else {
                        toasterr(result.msg)
                    }
                }
            }
        }
    }

    /**
     * Wires the click handlers, sizes the picture cells, seeds the grid with the placeholder and
     * subscribes to the view model's two LiveData streams.
     */
    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.run {
            top.run {
                title.text = "申请售后"
                linLeft.setOnClickListener(this@AfterSales1Act)
            }
            linSel.setOnClickListener(this@AfterSales1Act)
            tvSure.setOnClickListener(this@AfterSales1Act)
        }

        // Together with the unlimited line count, this makes the description field wrap and grow
        // instead of scrolling sideways.
        viewBinding.edDes.setHorizontallyScrolling(false);
        viewBinding.edDes.setMaxLines(Integer.MAX_VALUE);

        ScreenWidth = ScreenUtil.getScreenWidth(mContext)
        // Cell height for a 3-column grid. If dpToPx returns 108 for 36dp and 60 for 20dp, a
        // 1080-pixel screen gives (1080 - 108 - 60) / 3 = 304. It must be set before setPicAapter,
        // because convert reads it.
        Lin_height = (ScreenWidth - Utils.dpToPx(36f) - Utils.dpToPx(20f)) / 3

        // The single state-1 item is the add tile; uploaded pictures are appended after it.
        var datas = ArrayList<PicBean>()
        datas.add(PicBean(1))
        setPicAapter(datas)

        // The causes open in the wheel; datalist maps the picked label back to its value.
        viewModel.dictListEntityLiveData.observe(this, Observer<DictListEntity> {
            it?.let {
                dismissProgress()
                if (it.code != 0) {
                    showToast(1, it.msg)
                } else if (it.data != null) {
                    datalist = it.data
                    showWheelview(it.data.map { bean -> bean.dictLabel })
                }
            }
        })

        // Whenever the view model posts a refund result here, success opens SubmitSuccessAct with
        // type 19 and the order code, then closes this screen.
        viewModel.refundOrderLiveData.observe(this, Observer<BaseEntity> {
            it?.let {
                dismissProgress()
                if (it.code == 0) {
                    toast("提交成功")
                    var bundle = Bundle()
                    bundle.putInt("type", 19)
                    bundle.putString("orderCode", orderCode)
                    startActivity(SubmitSuccessAct::class.java, bundle)
                    finish()
                } else {
                    showToast(1, it.msg)
                }
            }
        })
    }

    /**
     * The popup shows the given labels; the click callback writes the chosen label to tvSel and
     * resolves refundCause from datalist.
     */
    fun showWheelview(list: List<String>) {
        val wheelViewPopup = WheelViewPopup(mContext!!, list)
        wheelViewPopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        wheelViewPopup.showPopupWindow()
        wheelViewPopup.setData()
        wheelViewPopup.setWheelViewClick(object : WheelViewPopup.WheelViewClick {
            override fun click(data: String?) {
                // An empty pick from the wheel stands for its first label.
                viewBinding.tvSel.text = if (TextUtils.isEmpty(data)) list[0] else data
                // Matches by label, so with duplicate labels the first entry's value wins; if
                // nothing matches, refundCause keeps its previous value.
                datalist?.firstOrNull { it.dictLabel == viewBinding.tvSel.text.toString() }?.let { refundCause = it.dictValue }
                wheelViewPopup.dismiss()
            }
        })
    }

    /**
     * Holds the placeholder plus uploaded pictures; submit, preview and addpic all read or change
     * its datas list.
     */
    var Picadapter: CommonAdapter<PicBean>? = null

    fun setPicAapter(list: ArrayList<PicBean>) {
        Picadapter = object : CommonAdapter<PicBean>(
            mContext,
            R.layout.item_pic1,
            list
        ) {
            // Runs for each cell. Both the picture and the add tile get height Lin_height, and the
            // bean's state picks which views show.
            override fun convert(
                holder: ViewHolder?,
                bean: PicBean?
            ) {
                val img: ImageView? = holder?.getView(R.id.img)
                val lin_del: LinearLayout? = holder?.getView(R.id.lin_del)
                val imgadd: ImageView? = holder?.getView(R.id.img_add)
                val layoutParams: ViewGroup.LayoutParams? = img?.getLayoutParams()
                layoutParams?.height = Lin_height

                img?.setLayoutParams(layoutParams)

                val layoutParams_img_add: ViewGroup.LayoutParams? = imgadd?.getLayoutParams()
                layoutParams_img_add?.height = Lin_height

                imgadd?.setLayoutParams(layoutParams_img_add)

                // state 1 marks the "add picture" placeholder item
                var isadd = bean?.state == 1
                if (isadd) {
                    imgadd?.setVisibility(View.VISIBLE)
                    img?.setVisibility(View.GONE)
                    lin_del?.setVisibility(View.GONE)
                } else {
                    GlideUtils.load(mContext, bean?.path, img)
                    imgadd?.setVisibility(View.GONE)
                    img?.setVisibility(View.VISIBLE)
                    lin_del?.setVisibility(View.VISIBLE)
                }

                // Only the placeholder cell reacts to a tap on the whole item; picture cells use
                // their own image and delete listeners.
                holder?.itemView?.setOnClickListener {
                    if (bean != null) {
                        var isadd = bean.state == 1
                        if (isadd) {
                            addPic()
                        }
                    }
                }
                // The delete view is hidden on the placeholder, so only uploaded pictures can be
                // removed this way.
                lin_del?.setOnClickListener {
                    Picadapter?.remove(holder!!.adapterPosition)
                    Picadapter?.notifyDataSetChanged()
                }
                // Rebuilds classStyleEntities from every uploaded URL on each tap, so the preview
                // always matches the current list.
                img?.setOnClickListener {
                    classStyleEntities.clear()
                    Picadapter!!.datas.forEach {
                        if (it.state == 0) {
                            classStyleEntities.add(it.path)
                        }
                    }
                    var intent: Intent = Intent(mContext, PreViewAct::class.java)
                    intent.putStringArrayListExtra("preview_pic", classStyleEntities)
                    // Subtracting 1 skips the placeholder at position 0. For example, the first
                    // uploaded picture sits at adapter position 1 and opens preview index 0.
                    intent.putExtra("position", holder!!.adapterPosition - 1)
                    intent.putExtra("columnNum", "")
                    startActivity(intent)
                }
            }
        }

        // Three columns with 10dp spacing match the width subtracted in the Lin_height formula.
        viewBinding!!.picRecyclerview.layoutManager = GridLayoutManager(mContext, 3)
        viewBinding!!.picRecyclerview.addItemDecoration(GridSpacingItemDecoration(3, Utils.dpToPx(10f), false))
        viewBinding!!.picRecyclerview.adapter = Picadapter
    }

    /**
     * Gets permissions in two stages, then opens the gallery for up to 3 images per pick; repeated
     * picks can exceed 3, which the submit check catches.
     */
    fun addPic() {
        // 检测相机和读写权限是否打开
        val isPermisson: Boolean = PermissionUtil.cameraWriteRead(
            this,
            "请允许" + resources.getString(R.string.app_name)
                .toString() + "使用相机、存储权限",
            "我们需要获取您设备的相机、存储功能用于售后图片上传场景中",
            false
        )
        // If the first check reports false, the PermissionX request and the picker are never
        // reached.
        if (!isPermisson) {
            return
        }
        PermissionX.init(this)
            .permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    PictureSelector.create(mContext)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(3)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            // Resets the counter and sets the total to this pick's size before any
                            // upload starts, so the progress dialog closes after this batch.
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                showProgress()
                                addpic = 0
                                pic_total = result!!.size
                                result.forEach {
                                    // From API 29 on, the picker's path is treated as a URI and
                                    // resolved to a file path before it is opened as a File.
                                    var realPath: String = if (Build.VERSION.SDK_INT >= 29) {
                                        Utils.getRealPathFromUri(
                                            mContext,
                                            Uri.parse(it.path)
                                        )
                                    } else {
                                        it.path
                                    }
                                    addpic(realPath)
                                }
                                // Runs right after the uploads are queued, not after they finish.
                                fullScroll()
                            }

                            override fun onCancel() {
                            }
                        })
                }
            }
    }

    /**
     * pic_total is the number of files in the current batch, and addpic counts uploads that have
     * ended in any way.
     */
    var pic_total = 0
    var addpic = 0
    /**
     * Uploads one file as the multipart field "file". Only a successful response with data adds a
     * PicBean(0) holding the returned URL, so pictures appear in the order responses arrive.
     */
    fun addpic(path: String) {
        var file = File(path)
        var requestBody = RequestBody.create("application/octet-stream".toMediaType(), file)
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        HttpUtils.tocApi.filetoAliyunOSS1(part).enqueue(object : Callback<UploadFileEntity> {
            override fun onResponse(call: Call<UploadFileEntity>, response: Response<UploadFileEntity>) {
                if (response.isSuccessful && response.body() != null && response.body()!!.data != null) {
                    // Counter updates and list changes share one lock object, the
                    // AfterSalesViewModel class.
                    synchronized(AfterSalesViewModel::class) {
                        var picBean = PicBean(0)
                        picBean.path = response.body()!!.data.url
                        if (Picadapter != null) {
                            Picadapter?.datas?.add(picBean)
                            Picadapter?.notifyDataSetChanged()
                        }
                        // Every outcome, whether success, an unsuccessful response or a failure,
                        // counts toward the total. For example, with 3 picked and 1 failing, the
                        // count still reaches 3 and the dialog closes.
                        addpic++
                        if (addpic >= pic_total) {
                            dismissProgress()
                        }
                    }
                } else {
                    synchronized(AfterSalesViewModel::class) {
                        addpic++
                        if (addpic >= pic_total) {
                            dismissProgress()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<UploadFileEntity>, t: Throwable) {
                synchronized(AfterSalesViewModel::class) {
                    addpic++
                    if (addpic >= pic_total) {
                        dismissProgress()
                    }
                }
            }
        })
    }

    var Lin_height = 0

    var ScreenWidth = 0

    /**
     * Posts only the delayed scroll; onDestroy clears its queue.
     */
    private val handler = Handler()

    /**
     * Set from the last successful dictionary response; it stays null until the cause list has
     * loaded once.
     */
    var datalist: List<DictListEntity.DataBean>? = null
    var classStyleEntities = arrayListOf<String>()
    private var orderMoney1 = ""
    private var orderMoney2 = ""
    private var orderMoneyShifu = ""
    private var gweightShi = ""

    /**
     * The 100 ms delay lets the grid lay out new items before the scroll view jumps to its bottom.
     */
    fun fullScroll() {
        handler.postDelayed({ viewBinding.nestedscrollview.fullScroll(View.FOCUS_DOWN) }, 100)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback, so a queued scroll cannot touch views after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
