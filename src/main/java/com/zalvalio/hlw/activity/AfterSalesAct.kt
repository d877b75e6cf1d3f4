/*
 * Lets the user file an after-sales request for one order: choose a reason, write a description,
 * upload pictures, then submit. initParms reads the order code and amounts from the launching
 * Bundle, and doBusiness wires the clicks, seeds the picture grid with an add tile and observes
 * the view model's LiveData. The reason flow goes from a dictionary request to a wheel popup,
 * which sets refundCause. Each picked image is uploaded on its own, and the returned URL is
 * appended to the adapter. The submit handler validates the fields and sends a RefundOrderBody
 * through the view model's suspend call.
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
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.pk.im.act.PreViewAct
import com.pk.im.engine.GlideEngine
import com.pk.im.entity.UploadFileEntity
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActAfterSalesBinding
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

class AfterSalesAct : BaseFullscreenVMActivity<AfterSalesViewModel, ActAfterSalesBinding>(){

    /**
     * Pixel height given to each grid cell's image and add tile, computed in doBusiness before the
     * adapter is built.
     */
    var Lin_height = 0

    var ScreenWidth = 0

    /**
     * Grid adapter whose list holds the add tile (state 1) at index 0, followed by uploaded
     * pictures (state 0) in upload order.
     */
    private var Picadapter: CommonAdapter<PicBean>? = null

    /**
     * Count of finished uploads (success or failure) in the current batch, compared with pic_total
     * to know when to hide the progress dialog.
     */
    var addpic = 0
    var pic_total = 0
    /**
     * Dictionary entries from the last reason request, kept so a label chosen in the wheel can be
     * mapped back to its dictValue.
     */
    var datalist: List<DictListEntity.DataBean>? = null
    var refundMsg: String = ""
    var orderCode: String = ""
    var refundMoney: String = ""
    var refundImg: String = ""
    /**
     * Stays empty until a wheel choice matches a dictionary label, and submit is refused while it
     * is empty.
     */
    var refundCause: String = ""
    /**
     * Reused list of uploaded picture URLs handed to the preview screen; it is cleared and rebuilt
     * on every image tap.
     */
    var classStyleEntities = java.util.ArrayList<String>()
    private var orderMoney1: String = ""
    private var orderMoney2: String = ""
    private var orderMoneyShifu: String = ""
    private var gweightShi: String = ""


    /**
     * Single click dispatcher for the back button, the reason selector and the submit button;
     * doBusiness registers this activity as their listener.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.lin_sel -> {
                showProgress()
                // Only starts the request; the popup opens later, from the dictListEntityLiveData
                // observer, once data arrives.
                getViewModel()?.getDictList("sc_ecom_orders_refund_cause")
            }
            // Checks run in order (reason, description, pictures), and the first missing field
            // shows a toast and stops the submit.
            R.id.tv_sure -> {
                if (TextUtils.isEmpty(refundCause)){
                    showToast(1,"请选择售后原因")
                    return
                }
                val msg = viewBinding.edDes.text.toString()
                if (TextUtils.isEmpty(msg)){
                    showToast(1,"请填写具体描述")
                    return
                }

                refundImg = ""
                if (Picadapter != null) {
                    // The count includes the add tile, so the tile plus three pictures gives 4 and
                    // passes, while a fourth picture gives 5 and is rejected.
                    if (Picadapter!!.datas.size > 4) {
                        showToast(1, "最多上传3张图片")
                        return
                    }
                    val sb = StringBuffer()
                    for (picBean in Picadapter!!.datas) {
                        // Skips the add tile, so only uploaded URLs are joined.
                        if (picBean.state == 0) {
                            sb.append(picBean.path).append(",")
                        }
                    }
                    // Drops the trailing comma, so "a,b," becomes "a,b"; with no pictures the
                    // buffer stays empty and refundImg remains empty.
                    if (sb.length > 1) {
                        refundImg = sb.deleteCharAt(sb.length - 1).toString()
                    }
                }
                if (TextUtils.isEmpty(refundImg)){
                    showToast(1,"请上传图片")
                    return
                }

                showProgress()
                val requestBody = RefundOrderBody()
                requestBody.orderCode = orderCode
                requestBody.refundMsg = msg
                requestBody.refundCause = refundCause
                requestBody.refundImg = refundImg
                // The result is handled here in the coroutine rather than through
                // refundOrderLiveData, so on success this path just closes the screen after two
                // short delays.
                viewModel.viewModelScope.launch {
                    val result = viewModel.scEcomOrdersrefund(requestBody)
                    dismissProgress()
                    if (result.code != 0){
                        toasterr(result.msg)
                        return@launch
                    }
                    // The delays space out the toast and finish() so the toast is posted before
                    // the activity closes.
                    delay(200)
                    toast("提交成功")
                    delay(200)
                    finish()
                }
            }
        }
    }

    override fun doBusiness(mContext: Context) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "申请售后"

        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linSel.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.edDes.setHorizontallyScrolling(false)
        viewBinding.edDes.setMaxLines(Integer.MAX_VALUE)
        ScreenWidth = ScreenUtil.getScreenWidth(mContext)
        viewBinding.edRefundMoney.setText(orderMoney1)
        // Screen width minus 36dp and 20dp of margins and spacing, split across three columns; for
        // example, at 1080px with those margins at 108px and 60px, the result is (1080 - 108 - 60)
        // / 3 = 304.
        Lin_height = (ScreenWidth - Utils.dpToPx(36f) - Utils.dpToPx(20f)) / 3

        //设置启始数据
        val pic = arrayListOf<PicBean>()
        // A single PicBean in state 1 is the add tile; without it the grid would have nothing to
        // tap to start picking images.
        pic.add(PicBean(1))
        setPicAapter(pic)

        viewModel?.dictListEntityLiveData?.observe(
            this,
            object : Observer<DictListEntity> {
                // Only a code of 0 with non-null data opens the wheel; any other code shows the
                // server message.
                override fun onChanged(t: DictListEntity?) {
                    t?.let {
                        dismissProgress()
                        if (it.code == 0) {
                            if (it.data != null) {
                                datalist = it.data
                                val liststr = mutableListOf<String>()
                                for (bean in it.data) {
                                    // Labels are passed to the wheel in dictionary order, so
                                    // list[0] in showWheelview is the first dictionary entry.
                                    liststr.add(bean.getDictLabel())
                                }
                                showWheelview(liststr)
                            }
                        } else {
                            showToast(
                                1, it.msg
                            )
                        }
                    }
                }
            })

        // On a successful result, this observer opens SubmitSuccessAct with the order code and
        // then closes this screen.
        getViewModel().refundOrderLiveData.observe(
            this,
            object : Observer<BaseEntity> {
                override fun onChanged(t: BaseEntity?) {
                    t?.let {
                        dismissProgress()
                        if (it.code == 0) {
                            toast("提交成功")
                            val bundle = Bundle()
                            bundle.putInt("type", 19)
                            bundle.putString("orderCode", orderCode)
                            startActivity(SubmitSuccessAct::class.java, bundle)
                            finish()
                        } else {
                            showToast(1, it.msg)
                        }
                    }
                }
            }
        )
    }

    /**
     * Builds the three-column grid adapter around the given list; the cell heights depend on
     * Lin_height, so that value must already be set.
     */
    fun setPicAapter(list: ArrayList<PicBean>) {
        Picadapter = object :
            CommonAdapter<PicBean>(mContext, R.layout.item_pic1, list) {
            override fun convert(
                holder: ViewHolder?,
                t: PicBean?
            ) {
                val img = holder?.getView<ImageView>(R.id.img)
                val lin_del = holder?.getView<LinearLayout>(R.id.lin_del)
                val img_add = holder?.getView<ImageView>(R.id.img_add)

                val lp = img?.layoutParams
                lp?.height = Lin_height
                img?.layoutParams = lp
                val lp1 = img_add?.layoutParams
                lp1?.height = Lin_height
                img_add?.layoutParams = lp1

                // State 1 draws only the add icon with no delete button; any other state loads the
                // picture from its path and shows the delete control.
                if (t?.state == 1) {
                    img_add?.visibility = View.VISIBLE
                    img?.visibility = View.GONE
                    lin_del?.visibility = View.GONE
                } else {
                    GlideUtils.load(mContext, t?.path, img)
                    img_add?.visibility = View.GONE
                    img?.visibility = View.VISIBLE
                    lin_del?.visibility = View.VISIBLE
                }

                holder?.itemView?.setOnClickListener {
                    if (t?.state == 1) {
                        addPic()
                    }
                }
                lin_del?.setOnClickListener {
                    // Removes by the holder's current adapter position rather than by the bound
                    // item, so the position is read at click time.
                    Picadapter?.remove(holder!!.adapterPosition)
                    Picadapter?.notifyDataSetChanged()
                }
                img?.setOnClickListener {
                    classStyleEntities.clear()
                    for (picBean in Picadapter!!.datas) {
                        if (picBean.state == 0) {
                            classStyleEntities.add(picBean.path)
                        }
                    }
                    val intent = Intent(mContext, PreViewAct::class.java)
                    intent.putStringArrayListExtra("preview_pic", classStyleEntities)
                    // Subtracts one because the add tile occupies index 0 while the preview list
                    // holds only pictures; for example, the first uploaded picture at position 1
                    // opens at preview index 0.
                    intent.putExtra("position", holder!!.adapterPosition - 1)
                    intent.putExtra("columnNum", "")
                    startActivity(intent)
                }
            }
        }

        // Three columns with 10dp spacing, matching the three-way split used for Lin_height.
        viewBinding!!.picRecyclerview.layoutManager =
            GridLayoutManager(mContext, 3)
        viewBinding!!.picRecyclerview.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                Utils.dpToPx(10f),
                false))
        viewBinding!!.picRecyclerview.adapter = Picadapter
    }

    /**
     * Shows the reason list in a bottom popup; the chosen label is displayed in tvSel and
     * translated to refundCause.
     */
    fun showWheelview(list: List<String>) {
        val wheelViewPopup = WheelViewPopup(mContext!!, list)
        wheelViewPopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        wheelViewPopup.showPopupWindow()
        wheelViewPopup.setData()

        wheelViewPopup.setWheelViewClick(object :
            WheelViewPopup.WheelViewClick {
            override fun click(data: String?) {
                viewBinding.tvSel.setTextColor(ContextCompat.getColor(mContext!!, cn.pk.mylibrary.R.color._000000))
                if (TextUtils.isEmpty(data)) {
                    // An empty pick falls back to the first label, so a confirmation without
                    // scrolling still selects a reason.
                    viewBinding.tvSel.text = list[0]
                } else {
                    viewBinding.tvSel.text = data
                }

                val s = viewBinding.tvSel.text.toString()
                // Matches by label and stops at the first hit, so duplicate labels resolve to the
                // earlier entry's value.
                for (areaBean in datalist!!) {
                    if (areaBean.dictLabel.equals(s)) {
                        refundCause = areaBean.dictValue
                        break
                    }
                }
                wheelViewPopup.dismiss()
            }
        })
    }

    fun addPic() {
        // If the project helper returns false, the picker is not opened; otherwise PermissionX
        // requests the camera and storage permissions and opens the gallery only when all are
        // granted.
        if (!PermissionUtil.cameraWriteRead(
                this, "请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限",
                "我们需要获取您设备的相机、存储功能用于售后图片上传场景中", false
            )
        ) return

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
                        .setImageEngine(
                            GlideEngine.createGlideEngine()
                        )
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                showProgress()
                                // Resets the batch counters before any upload starts, so the
                                // callbacks count against this batch's size.
                                addpic = 0
                                pic_total = result!!.size
                                for (s in result) {
                                    val str: String
                                    // On Android 10 and above, the selector's path is treated as a
                                    // Uri and resolved to a file path before upload.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // android 10
                                        str = Utils.getRealPathFromUri(mContext, Uri.parse(s.path))
                                    } else {
                                        str = s.path
                                    }
                                    addpic(str)
                                }
                                // Runs right after the uploads are queued, not after they finish,
                                // so it scrolls as the grid is at that moment.
                                fullScroll()
                            }

                            override fun onCancel() {}
                        })
                }
            }
    }

    /**
     * Uploads one local file as a multipart "file" part with a generic binary type; on success,
     * the returned URL becomes a new picture cell.
     */
    fun addpic(path: String) {
        val file = File(path)
        val parse = "application/octet-stream".toMediaType()
        val photo = RequestBody.create(parse, file)
        val part = MultipartBody.Part.Companion.createFormData("file", file.name, photo)
        HttpUtils.getTocApi().filetoAliyunOSS1(part).enqueue(object : Callback<UploadFileEntity?> {
            override fun onResponse(
                call: Call<UploadFileEntity?>,
                response: Response<UploadFileEntity?>,
            ) {
                // Both callbacks lock the same class object around the shared counter, so success
                // and failure are counted the same way; for example, with 3 images and one failure
                // the counter reaches 1, 2, 3, and the progress dialog is hidden at 3.
                synchronized(AfterSalesViewModel::class) {
                    if (response.isSuccessful && response.body() != null && null != response.body()!!
                            .data
                    ) {
                        val picBean = PicBean(0)
                        // Appended after the add tile, in the order responses arrive, which may
                        // differ from the order the images were picked.
                        picBean.path = response.body()!!.data.url
                        if (Picadapter != null) {
                            Picadapter?.datas?.add(picBean)
                            Picadapter?.notifyDataSetChanged()
                        }
                    }
                    addpic++
                    if (addpic >= pic_total) {
                        dismissProgress()
                    }
                }

            }

            override fun onFailure(call: Call<UploadFileEntity?>, t: Throwable) {
                synchronized(AfterSalesViewModel::class) {
                    addpic++
                    if (addpic >= pic_total) {
                        dismissProgress()
                    }
                }
            }
        })
    }

    /**
     * Kept as a field so onDestroy can cancel a pending scroll.
     */
    private var handler = Handler()
    fun fullScroll() {
        handler.postDelayed(object : Runnable {
            override fun run() {
                viewBinding.nestedscrollview.fullScroll(View.FOCUS_DOWN)
            }
        }, 100) //这里的100就是延迟的毫秒，可以自己随意设置
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any queued scroll runnable so it does not touch the view binding after the
        // activity is destroyed.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun initParms(parms: Bundle?) {
        // The launching Bundle must be present; missing keys default to empty strings, and
        // orderMoney1 is what doBusiness shows in the refund amount field.
        parms!!.let {
            orderCode = it.getString("orderCode", "")
            refundMoney = it.getString("refundMoney", "")
            orderMoney1 = it.getString("orderMoney1", "")
            orderMoney2 = it.getString("orderMoney2", "")
            orderMoneyShifu = it.getString("orderMoneyShifu", "")
        }
    }

}
