/*
 * Shows one goods record fetched by its gcode and lets the user share or buy it. doBusiness wires
 * the title bar and the buy button and starts the fetch. The fetch fills the banner, texts and web
 * view and stores the record in info, which the buy click reads, so buying does nothing until a
 * load has succeeded.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActGoodsInfoBinding
import com.zalvalio.hlw.entity.EcomGoodsdetail
import com.zalvalio.hlw.utils.ShareUtils
import com.zalvalio.hlw.viewmodel.GoodsInfoViewModel
import kotlinx.coroutines.launch

/**
 * Goods detail, opened from the shop with "gcode": pictures, price, sales and the HTML
 * description; buy opens BuyAct with the loaded goods, share sends the goods page to WeChat.
 */
class GoodsInfoAct : BaseFullscreenVMActivity<GoodsInfoViewModel, ActGoodsInfoBinding>() {
    var gcode = ""
    var info: EcomGoodsdetail.DataDTO? = null

    override fun initParms(parms: Bundle?) {
        parms?.let {
            // A missing extra leaves gcode empty, and the fetch is still made with that value.
            gcode = it.getString("gcode", "")
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "商品详情"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.top.rightImg.setImageResource(R.drawable.ic_fx2)
        visible(viewBinding.top.rightImg)
        viewBinding.top.linRight.setOnClickListener(this)
        viewBinding.tvBuy.setOnClickListener(this)
        ecomGoodsdetail()
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            // Sharing needs only gcode, so it works before, or without, a loaded record.
            R.id.lin_right -> ShareUtils.shareWxGoodsInfo(mContext!!, gcode)
            R.id.tv_buy -> {
                // Buying needs the loaded goods, which BuyAct shows and prices from.
                if (info == null) {
                    return
                }
                val bundle = Bundle()
                bundle.putString("gcode", gcode)
                // The record goes across as a Serializable extra together with its gcode.
                bundle.putSerializable("info", info)
                startActivity(BuyAct::class.java, bundle)
            }
        }
    }

    fun ecomGoodsdetail() {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.ecomGoodsdetail(gcode)
            dismissProgress()
            // Only code 0 with data counts as success; anything else shows the server message and
            // leaves info as it was.
            if (result.code == 0 && result.data != null) {
                val data = result.data!!
                info = data
                // gimg may hold several comma-separated pictures; gimg2 is added after them.
                val pics = ArrayList<String>()
                // Empty pieces are dropped, so gimg "a.jpg,b.jpg" and gimg2 "c.jpg" give three
                // banner pictures in that order, and an empty field adds none.
                getEmptyString(data.gimg).split(",").forEach { if (!TextUtils.isEmpty(it)) pics.add(it) }
                getEmptyString(data.gimg2).split(",").forEach { if (!TextUtils.isEmpty(it)) pics.add(it) }
                // The banner observes the activity's lifecycle and uses circle indicators; each
                // page loads its URL with Glide.
                viewBinding.banner.addBannerLifecycleObserver(this@GoodsInfoAct)
                    .setIndicator(CircleIndicator(mContext))
                    .setAdapter(object : BannerImageAdapter<String>(pics) {
                        override fun onBindView(holder: BannerImageHolder, pic: String, position: Int, size: Int) {
                            GlideUtils.load(mContext!!, pic, holder.imageView)
                        }
                    })
                viewBinding.tvGname.text = data.gname
                viewBinding.tvGoutPrice.text = Utils.Decimal1(data.goutPrice.toString())
                viewBinding.tvPrice1.text = "¥" + Utils.Decimal1(data.gmarketPrice.toString())
                viewBinding.tvGsalenum.text = "已售" + data.gsalenum
                viewBinding.tvDes.text = "品牌:" + getEmptyString(data.brandName) + "  规格:" + getEmptyString(data.guigeName)
                viewBinding.webview.settings.javaScriptEnabled = true
                // The description is loaded as UTF-8 HTML with JavaScript enabled and no base URL.
                viewBinding.webview.loadDataWithBaseURL(null, getEmptyString(data.gmsg), "text/html", "UTF-8", null)
            } else {
                toasterr(result.msg)
            }
        }
    }
}
