/*
 * A searchable list of people that lets a logged-in user pick one for an order, send them an
 * order, chat with them or open their profile. The search button and the keyboard's search action
 * both store the typed text in key and call setData(true). setData sends key and the saved GPS
 * position through viewModel.userlist, puts the results into the adapter, then switches
 * multiStateView between content and empty. status and orderCode come from the launch extras;
 * status "1" turns each row into a "choose" action that calls orderchoose, posts ExitChooseEvent
 * and closes the screen. Every row action first needs a non-empty HttpUtils.TOKEN, otherwise it
 * shows the login popup.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.ScreenUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.MultiStateView
import com.pk.im.entity.ChatInfoBean
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActGoodsSearchBinding
import com.zalvalio.hlw.entity.HlUserlistEntity
import com.zalvalio.hlw.entity.UserlistBody
import com.zalvalio.hlw.event.ExitChooseEvent
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.viewmodel.FindViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class GoodsSearchAct : BaseFullscreenVMActivity<FindViewModel, ActGoodsSearchBinding>() {
    var cateCode = "-1"
    var key=""
    /**
     * Page index sent with each request: setData resets it to 1 on refresh and adds one when
     * loading more.
     */
    var pageNum = 1
    /**
     * Number of rows asked for per request.
     */
    var pageSize = 100
    var priceLevel = ""
    var cityCode = ""
    var Refresh = true
    var token=""

    var Lin_height=0
    var ScreenWidth=0

    /**
     * Launch extra; "1" puts rows into selection mode, and the value is passed on to TaInfoAct.
     */
    var status=""
    /**
     * Order that the chosen person is attached to in selection mode; also passed on to TaInfoAct.
     */
    var orderCode=""

    /**
     * Handles the back arrow and the search button; an empty search box only shows a toast and
     * sends no request.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left->{
                finish()
            }
            R.id.tv_search->{
                // Saved before setData because setData sends key as realName.
                key=getViewBinding().top.editSearch.text.toString()
                if(TextUtils.isEmpty(key)){
                    showToast(1, "请输入搜索内容")
                    return
                }
                setData(true)
                hideKeyboard()
            }
        }
    }

    /**
     * If the bundle is null or a key is missing, status and orderCode stay as empty strings.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            status= it.getString("status", "")
            orderCode = it.getString("orderCode", "")
        }
    }


    /**
     * Hides the soft keyboard only while the input method is active and a focused view has a
     * window token; otherwise it does nothing.
     */
    fun hideKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isActive && this@GoodsSearchAct.getCurrentFocus() != null) {
            if (this@GoodsSearchAct.getCurrentFocus()?.getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(this@GoodsSearchAct.getCurrentFocus()?.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }


    /**
     * Created once by setAapter in doBusiness; setData reaches it through ?. and !!.
     */
    private var adapter: CommonAdapter<HlUserlistEntity.DataDTO.ListDTO>? = null
    override fun doBusiness(mContext: Context) {
        getViewBinding().top.linLeft.setOnClickListener(this)
        getViewBinding().top.tvSearch.setOnClickListener(this)

        // Starts with an empty list so the RecyclerView has an adapter before the first search.
        setAapter(arrayListOf())

        ScreenWidth= ScreenUtil.getScreenWidth(mContext)

        Lin_height = ( ScreenWidth / 2)-Utils.dpToPx(15f)-Utils.dpToPx(20f)-Utils.dpToPx(5f)
        // Gives the keyboard's search key the same checks as the search button; returning true
        // consumes the action, and any other action returns false so normal handling goes on.
        getViewBinding().top.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if(TextUtils.isEmpty( getViewBinding().top.editSearch.text.toString())){
                    toast("请输入搜索内容");
                    return@setOnEditorActionListener true
                }
                key =getViewBinding().top.editSearch.text.toString()
                setData(true)
                hideKeyboard()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Works out the page, then loads it: with pageNum 3, setData(false) asks for page 4, while
     * setData(true) asks for page 1.
     */
    fun setData(isRefresh: Boolean) {
        pageNum = if (isRefresh) {
            1
        } else {
            pageNum + 1
        }

        val body = UserlistBody()
        body.pageNum = pageNum
        body.pageSize = pageSize
        // Area, sort column and sort direction are sent empty, so only the name and position
        // filter the results.
        body.areaCode = ""
        body.realName = key
        body.gpsX = NetworkUtil.GpsX
        body.gpsY = NetworkUtil.GpsY
        body.orderByColumn = ""
        body.isAsc = ""

        viewModel!!.viewModelScope.launch {
            var obj = viewModel!!.userlist(body)
            if (obj.code == 0) {
                if (isRefresh) {
                    adapter?.setDatas(obj.data!!.list)
                } else {
                    // When loading more, if the adapter already holds at least total rows (for
                    // example 100 of 100), nothing is added and the view state is left as it was.
                    if (adapter!!.datas.size >= obj.data!!.total) {
                        return@launch
                    }
                    adapter?.addDatas(obj.data?.list)
                }
            } else {
                // A failed refresh clears the rows so results from an earlier search are not
                // shown. A failed load-more keeps the rows it has.
                if (isRefresh) {
                    adapter?.clearDatas()
                }
                toast(obj.msg)
            }

            // The empty view appears whenever the adapter has no rows after the update, whether
            // the request worked or failed.
            if (adapter?.datas?.size!! > 0) {
                getViewBinding()!!.multiStateView.viewState = MultiStateView.ViewState.CONTENT
            } else {
                getViewBinding()!!.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }
    /**
     * Builds the adapter for item_find rows from the given list and attaches it to the
     * RecyclerView with a vertical linear layout.
     */
    fun setAapter(list: ArrayList<HlUserlistEntity.DataDTO.ListDTO>) {
        adapter = object : CommonAdapter<HlUserlistEntity.DataDTO.ListDTO>(mContext, R.layout.item_find, list) {
            override fun convert(holder: ViewHolder, t: HlUserlistEntity.DataDTO.ListDTO) {
                // status "1": the list is used to pick someone for an existing order
                if("1"==status){
                    // Hides the first two layouts and shows the third. Nothing is reset when
                    // status is not "1", but status stays the same for the whole screen, so every
                    // row is bound the same way.
                    holder.setInVisible(R.id.layout1,false)
                    holder.setInVisible(R.id.layout2,false)
                    holder.setInVisible(R.id.layout3,true)
                    holder.setText(R.id.tv_ta,"选择TA")
                }

                GlideUtils.loadCircle(
                    mContext!!,
                    this@GoodsSearchAct.getEmptyString(t.realPhoto),
                    holder.getView(R.id.img_head) as ImageView
                )

                holder.setText(R.id.tv_name, t.realName)
                holder.setText(R.id.tv_realReviewStar, Utils.Decimal3(t.realReviewStar))
                holder.setText(R.id.tv_realOrderNum, t.realOrderNum.toDouble().toInt().toString())
                holder.setText(R.id.tv_price, Utils.Decimal1(t.avgPrice))
                holder.setText(R.id.tv_distance, Utils.Decimal3(t.distance) + "km")

                val tv_ta = holder.getView(R.id.tv_ta) as TextView
                // In selection mode this asks for confirmation and then attaches the person to
                // orderCode. Otherwise it opens SendOrderAct with status "1" and this row's
                // userCode.
                tv_ta.setOnClickListener {
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        showLogin()
                        return@setOnClickListener
                    }
                    if("1"==status){
                        val popup = TipsPopup(mContext)
                        popup.setPopupGravity(Gravity.CENTER)
                        popup.showPopupWindow()
                        popup.setTitle("是否确认选择此师傅?")
                        popup.setSel(object :TipsPopup.Sel{
                            override fun sure() {
                                popup.dismiss()
                                // Runs after the popup closes. A progress indicator is shown while
                                // orderchoose runs.
                                viewModel!!.viewModelScope.launch {
                                    showProgress()
                                    val obj=viewModel!!.orderchoose(orderCode,t.userCode)
                                    dismissProgress()
                                    // On a non-zero code the error is shown and the screen stays
                                    // open for another choice.
                                    if(obj.code!=0){
                                        toasterr(obj.msg)
                                        return@launch
                                    }
                                    // On success ExitChooseEvent is posted and the toast is shown
                                    // before finish, with a 200 ms pause before and after them.
                                    delay(200)
                                    EventBus.getDefault().post(ExitChooseEvent())
                                    toast("选择成功")
                                    delay(200)
                                    finish()
                                }

                            }
                        })
                        return@setOnClickListener
                    }

                    val bundle = Bundle()
                    bundle.putString("status", "1")
                    bundle.putString("userCode", t.userCode)
                    startActivity(SendOrderAct::class.java, bundle)
                }
                val tv_chat = holder.getView(R.id.tv_chat) as TextView
                // Fetches the current user's own profile to fill the sender fields of
                // ChatInfoBean, and takes the receiver's fields from this row. If the code is
                // non-zero, nothing else happens.
                tv_chat.setOnClickListener {
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        showLogin()
                        return@setOnClickListener
                    }
                    viewModel!!.viewModelScope.launch {
                        showProgress()
                        val objt=viewModel!!.personalInfo()
                        dismissProgress()
                        if(objt.code==0){
                            val info= ChatInfoBean()
                            info.from=objt.data?.userCode
                            info.to=t.userCode
                            info.fromname=objt.data?.userName
                            info.fromphoto=objt.data?.userHeader
                            // The receiver's photo and name are set only when they are non-empty;
                            // otherwise ChatInfoBean keeps its own values.
                            if(!TextUtils.isEmpty(t.realPhoto)) {
                                info.tophoto = t.realPhoto
                            }
                            if(!TextUtils.isEmpty(t.realName)) {
                                info.toname = t.realName
                            }
                            val bundle = Bundle()
                            bundle.putSerializable("info", info)
                            startActivity(ChatAct::class.java, bundle)
                        }
                    }
                }

                val lin = holder.getView(R.id.lin) as LinearLayout
                // Tapping anywhere on the row opens TaInfoAct with this screen's status and
                // orderCode plus the row's userCode.
                lin.setOnClickListener {
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        showLogin()
                        return@setOnClickListener
                    }
                    val bundle =Bundle()
                    bundle.putString("status",status)
                    bundle.putString("orderCode",orderCode)
                    bundle.putString("userCode", t.userCode)
                    startActivity(TaInfoAct::class.java, bundle)
                }
            }
        }
        // Calling setAapter again would replace both the adapter and the layout manager.
        getViewBinding()!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        getViewBinding()!!.recyclerview.adapter = adapter
    }


    /**
     * Shows a centred popup saying the user is not logged in. Confirming opens LoginPhoneAct and
     * then closes the popup.
     */
    fun showLogin() {
        val popup = TipsPopup(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        popup.setRightTitle("去登录")
        popup.setTitle("您还未登录，请先登录")
        popup.setSel(object :TipsPopup.Sel{
            override fun sure() {
                _startActivity(LoginPhoneAct::class.java)
                popup.dismiss()
            }
        })
    }



}
