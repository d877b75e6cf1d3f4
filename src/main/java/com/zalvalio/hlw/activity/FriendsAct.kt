/*
 * Shows a paged, searchable list of either the user's friends or, when status is 1, their promoted
 * users, and lets the user share a generated poster to WeChat. doBusiness sets the title, wires
 * the click, refresh and search listeners, installs an empty adapter and triggers a refresh. The
 * refresh listener then drives setData, which pages through one of two view-model endpoints. The
 * share path runs widgetClick, then createPoster, then SharePopup, then wxShare, then wx, with the
 * poster address passed along in url. The fields status, pageNum, key and url are shared by these
 * steps.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.MultiStateView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActFriendsBinding
import com.zalvalio.hlw.entity.PagelistEntity
import com.zalvalio.hlw.popup.SharePopup
import com.zalvalio.hlw.utils.ShareUtil
import com.zalvalio.hlw.viewmodel.FriendsViewModel
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.yokeyword.fragmentation.SupportHelper

class FriendsAct : BaseFullscreenVMActivity<FriendsViewModel, ActFriendsBinding>() {

    /**
     * Null until setAapter runs; setData dereferences it with !!, so setAapter must run before the
     * first refresh.
     */
    private var adapter: CommonAdapter<PagelistEntity.DataDTO.ListDTO>? = null
    /**
     * Taken from the "status" extra in initParms; 1 selects the promotion endpoint, the promotion
     * title and the userHeader/userName fields, and any other value selects pagelist and the *2
     * fields.
     */
    var status = 0
    /**
     * One-based page index; it is advanced before each load-more request and rolled back on
     * failure, never going below 1.
     */
    var pageNum = 1
    var pageSize = 15
    /**
     * Records whether the request in flight was a refresh, so the coroutine in setData knows
     * whether to replace or append the list.
     */
    var Refresh = true
    /**
     * Poster image address stored by createPoster and read later by wxShare.
     */
    var url = ""
    /**
     * Search text sent to both list endpoints; it changes only when the editor action fires, not
     * while the user types.
     */
    var key = ""
    /**
     * Created in doBusiness and dereferenced with !! in wx.
     */
    private var api: IWXAPI? = null
    /**
     * Edge length in pixels of the square share thumbnail, so the logo is scaled to 150 x 150.
     */
    private val THUMB_SIZE = 150

    //页面点击
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.image_share -> {
                // User info is fetched first because the poster's QR link embeds the user's
                // userCode as parentId; the fixed type "3" is passed through to createPoster
                // unchanged.
                viewModel.viewModelScope.launch {
                    val result = viewModel.personalInfo()
                    if (result.code == 0) {
                        createPoster ("https://wxapp.shop.example/h5/#/pages/index/register?parentId=" + result.data?.userCode,"3")
                    } else toasterr(result.msg)
                }



            }

        }
    }

    override fun doBusiness(mContext: Context?) {
        // The default title is set first and then replaced when status is 1, so status must
        // already hold its extra value at this point.
        viewBinding?.top?.title?.setText("我的好友")
        changeStatusBarTextImgColor(true)
        if (status == 1) {
            viewBinding?.top?.title?.setText("我的推广")
        }
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        viewBinding?.top?.linLeft?.setOnClickListener(this)
        viewBinding!!.imageShare.setOnClickListener(this)
        // Pulling down calls setData(true), which restarts at page 1; pulling up calls
        // setData(false), which requests the next page.
        viewBinding?.smartRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                setData(true)
            }

        })
        viewBinding!!.edContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // An Enter key event, or an IME action without a KeyEvent, triggers a search.
                if (event == null || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // Hides the keyboard, captures the query into key, then calls autoRefresh,
                    // which fires onRefresh so the search restarts at page 1.
                    SupportHelper.hideSoftInput(viewBinding?.edContent)
                    key = viewBinding!!.edContent.getText().toString()
                    viewBinding!!.edContent.clearFocus()
                    viewBinding?.smartRefresh?.autoRefresh()
                    return true
                }
                // Returning false leaves any other editor action to its default handling.
                return false
            }
        })
        // Installs an empty adapter before the first refresh so that adapter!! in setData is
        // non-null.
        setAapter(ArrayList())
        viewBinding?.smartRefresh?.autoRefresh()
    }

    /**
     * Increments or resets pageNum before the request. For example, a load-more from page 2 asks
     * for page 3, and a failure drops it back to 2.
     */
    fun setData(refresh: Boolean) {
        if (refresh) pageNum = 1
        else pageNum++
        Refresh = refresh
        viewModel.viewModelScope.launch {
            // status chooses the endpoint; both receive the same paging and search arguments.
            val result = if (status == 1) viewModel?.pageextendlist(pageNum, pageSize, key)
            else
                viewModel?.pagelist(pageNum, pageSize, key)
            result?.let {
                // Both spinners are stopped whatever the response code was.
                viewBinding?.smartRefresh?.finishRefresh()
                viewBinding?.smartRefresh?.finishLoadMore()
                // A failed load-more undoes the increment so the next pull retries the same page.
                if (it.code != 0 && !Refresh) {
                    pageNum--
                    if (pageNum < 1) pageNum = 1
                }
                if (it.code == 0) {
                    if (!Refresh) {
                        if (it.data?.list != null) {
                            // If the adapter already holds total items (for example 30 of 30),
                            // nothing is appended and the page number reverts.
                            if (adapter!!.datas!!.size >= it.data!!.total) {
                                pageNum--
                                if (pageNum < 1) pageNum = 1
                                // Returning here skips the empty/content update below, so the
                                // multi-state view keeps its previous state.
                                return@launch
                            } else adapter?.addDatas(it.data!!.list)
                        } else {
                            pageNum--
                            if (pageNum < 1) pageNum = 1
                            return@launch
                        }
                    } else {
                        if (it.data?.list != null) {
                            adapter?.setDatas(it.data!!.list)
                        } else {
                            // A refresh that returns no list clears the current rows, so the view
                            // below switches to EMPTY.
                            adapter?.datas?.clear()
                            adapter?.notifyDataSetChanged()
                        }
                    }

                }
            }
            // Chooses EMPTY or CONTENT from the adapter's row count after the response has been
            // applied, or when the result is null.
            if (adapter!!.datas!!.size == 0) {
                viewBinding!!.multiStateView.setViewState(MultiStateView.ViewState.EMPTY)
            } else viewBinding!!.multiStateView.setViewState(MultiStateView.ViewState.CONTENT)
        }

    }

    //加载列表
    fun setAapter(list: ArrayList<PagelistEntity.DataDTO.ListDTO>) {
        adapter = object : CommonAdapter<PagelistEntity.DataDTO.ListDTO>(
            getMContext(),
            R.layout.item_friends,
            list
        ) {
            override fun convert(holder: ViewHolder, t: PagelistEntity.DataDTO.ListDTO) {
                // Promotion rows read the unsuffixed user fields; friend rows read the *2 fields.
                if (status == 1) {
                    GlideUtils.loadCircle(mContext, t.userHeader, (holder.getView(R.id.img_head)));
                    holder.setText(R.id.tv_userName, t.userName)
                    if (!TextUtils.isEmpty(t.userLevel)) {
                        // The level string is parsed as an Int and the VIP badge shows only above
                        // 1: "2" shows it, while "1" or an empty value hides it.
                        if (t.userLevel!!.toInt() > 1) holder.setVisible(R.id.image_vip, true)
                        else holder.setVisible(R.id.image_vip, false)
                    } else holder.setVisible(R.id.image_vip, false)
                    holder.setText(R.id.tv_time, "加入时间：" + Utils.getTime6(t.createTime))
                } else {
                    GlideUtils.loadCircle(mContext, t.userHeader2, (holder.getView(R.id.img_head)));
                    holder.setText(R.id.tv_userName, t.userName2)
                    if (!TextUtils.isEmpty(t.userLevel2)) {
                        if (t.userLevel2!!.toInt() > 1) holder.setVisible(R.id.image_vip, true)
                        else holder.setVisible(R.id.image_vip, false)
                    } else holder.setVisible(R.id.image_vip, false)
                    holder.setText(
                        R.id.tv_time,
                        "加入时间：" + getEmptyString(Utils.getTime6(t.createTime))
                    )
                }


            }
        }
        // A new layout manager and adapter are attached on every call, replacing any earlier ones.
        viewBinding!!.recyclerview.setLayoutManager(LinearLayoutManager(getMContext()))
        viewBinding!!.recyclerview.setAdapter(adapter)
    }


    //分享海报
    fun createPoster(qrCodeUrl: String,type: String) {
        // A progress dialog covers the poster request; on success the returned address is stored
        // in url and shown in a bottom popup.
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.createPoster(qrCodeUrl, type)
            dismissProgress()
            if (result.code == 0) {
                url = result.data.toString()
                val popup = SharePopup(getMContext())
                popup.setPopupGravity(Gravity.BOTTOM)
                popup.showPopupWindow()
                popup.setImage(result.data.toString())
                popup.setSel(object : SharePopup.Sel {
                    override fun sure() {

                    }

                    override fun wx() {
                        // The popup is dismissed and 200 ms pass before the progress dialog
                        // appears and the image download starts.
                        viewModel.viewModelScope.launch {
                            popup.dismiss()
                            delay(200)
                            showProgress()
                            wxShare()
                        }

                    }

                })
            } else toasterr(result.msg)
        }
    }


    /**
     * Loads the poster from url with Glide. On success the listener sends the image to WeChat and
     * returns true, which under Glide's listener contract stops the target below from receiving
     * it. On failure it hides progress and returns false, so the error drawable goes to the
     * target.
     */
    fun wxShare() {
        Glide.with(this)
            .load(url)
            .placeholder(com.pk.im.R.drawable.default_avatar)
            .error(com.pk.im.R.drawable.default_avatar)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    dismissProgress()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    wx(resource)
                    dismissProgress()
                    return true
                }

            })
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Only logs; it is not reached when the listener above handles the image.
                    Log.i("test15", "onResourceReady=")
                }
            })
    }

    /**
     * Sends the full poster as an image message to a WeChat chat. The app logo, scaled to
     * THUMB_SIZE, is used as the thumbnail rather than a shrunken poster.
     */
    fun wx(drawable: Drawable) {
        val imageObject = WXImageObject(drawableToBitmap(drawable))
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject
        val thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.hl_logo)
        val thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true)
        // The decoded logo is recycled once its scaled copy exists, freeing its pixel memory.
        thumb.recycle()
        msg.thumbData = ShareUtil.bmpToByteArray(thumbBmp, true)
        val req = SendMessageToWX.Req()
        // Tags the request with an "img" transaction built by ShareUtil so the response can be
        // matched to it.
        req.transaction = ShareUtil.buildTransaction("img")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        api!!.sendReq(req)
    }

    /**
     * A BitmapDrawable hands back its own bitmap. Any other drawable is rendered into a new
     * ARGB_8888 bitmap of its intrinsic size, so a 600 x 900 drawable yields a 600 x 900 bitmap.
     */
    fun drawableToBitmap(drawable: Drawable ): Bitmap {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        // 取 drawable 的长宽
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight
        // 建立对应 bitmap
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // 建立对应 bitmap 的画布
        val canvas = Canvas(bitmap)
        // Stretches the drawable over the whole canvas so the draw fills the bitmap exactly.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight())
        // 把 drawable 内容画到画布中
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Reads "status" from the extras; when the bundle is null or has no such key, status stays 0
     * and the friends list is shown.
     */
    override fun initParms(parms: Bundle?) {
        parms?.apply {
            status = getInt("status", 0)
        }
    }
}
