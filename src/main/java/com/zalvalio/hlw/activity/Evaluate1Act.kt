/*
 * Lets the user rate an order. On start it loads the order's product details and shows them; the
 * user then picks three separate 1–5 star scores and writes a text review, which is sent to the
 * server. orderCode comes from the launch Bundle and keys both the detail request and the
 * submitted review. The three star-setting methods update the star fields, and the submit branch
 * of widgetClick reads them. Both network calls run in coroutines on viewModelScope, with the
 * progress indicator shown for the length of each request.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActEvaluate1Binding
import com.zalvalio.hlw.entity.OrderreviewAddBody
import com.zalvalio.hlw.entity.ScEcomOrdersdetailEntity
import com.zalvalio.hlw.viewmodel.EvaluateViewModel
import kotlinx.coroutines.launch

//订单评价
class Evaluate1Act : BaseFullscreenVMActivity<EvaluateViewModel, ActEvaluate1Binding>() {
    /**
     * Read from the launch Bundle (default 0), but no other code in this class reads it.
     */
    var state = 0

    //商品的订单号
    var orderCode = ""

    //评论要提交的星星数
    var starResponse = "5" //响应

    /**
     * Star scores are kept as digit strings because they are copied directly into the review body.
     * Until a row is tapped, each score stays "5".
     */
    var starSpeciality = "5" //专业

    var starAttitude = "5" //态度



    /**
     * A missing Bundle, or missing keys, leave orderCode as "" and state as 0.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            orderCode = it.getString("orderCode", "")
            state = it.getInt("state", 0)
        }
    }


    /**
     * The star rows do not follow the field declaration order. The first row (img_star1..5) sets
     * starResponse, the second (img_star10..50) sets starAttitude, and the third (img_star11..51)
     * sets starSpeciality.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.img_star1 -> setStar(1)
            R.id.img_star2 -> setStar(2)
            R.id.img_star3 -> setStar(3)
            R.id.img_star4 -> setStar(4)
            R.id.img_star5 -> setStar(5)
            R.id.img_star10 -> setStar10(1)
            R.id.img_star20 -> setStar10(2)
            R.id.img_star30 -> setStar10(3)
            R.id.img_star40 -> setStar10(4)
            R.id.img_star50 -> setStar10(5)
            R.id.img_star11 -> setStar11(1)
            R.id.img_star21 -> setStar11(2)
            R.id.img_star31 -> setStar11(3)
            R.id.img_star41 -> setStar11(4)
            R.id.img_star51 -> setStar11(5)

            R.id.tv_sure -> {
                val content = viewBinding.edContent.text.toString()
                // An empty review text is rejected before any request is made. Whitespace-only
                // text passes this check, because isEmpty only tests the length.
                if (TextUtils.isEmpty(content)) {
                    showToast(1, "请输入评价内容")
                    return
                }
                //提交数据
                viewModel.viewModelScope.launch {
                    showProgress()
                    // The scores are read here, when the coroutine runs, so the body holds
                    // whatever stars were last tapped before submitting.
                    val orderreviewAddBody = OrderreviewAddBody()
                    orderreviewAddBody.orderCode = orderCode


                    orderreviewAddBody.starResponse = starResponse
                    orderreviewAddBody.starAttitude = starAttitude
                    orderreviewAddBody.starSpeciality = starSpeciality
                    orderreviewAddBody.reMsg = content

                    val netResult = viewModel.orderreviewadd(orderreviewAddBody)
                    dismissProgress()
                    // Code 0 is treated as success. The app then opens SubmitSuccessAct with type
                    // 6 and closes this screen, so pressing Back does not return to the submitted
                    // form. Any other code keeps the screen open and shows the server's msg.
                    if (netResult.code == 0) {
                        toast("提交成功")
                        val bundle2 = Bundle()
                        bundle2.putInt("type", 6)
                        startActivity(SubmitSuccessAct::class.java, bundle2)
                        finish()
                    } else {
                        showToast(1, netResult.msg)
                    }
                }
            }
        }
    }

    /**
     * Registers this activity as the single click listener for every star, the back button and the
     * submit button, so all taps are routed through widgetClick. It then starts loading the order
     * details.
     */
    override fun doBusiness(mContext: Context) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "订单评价"

        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.imgStar1.setOnClickListener(this)
        viewBinding.imgStar2.setOnClickListener(this)
        viewBinding.imgStar3.setOnClickListener(this)
        viewBinding.imgStar4.setOnClickListener(this)
        viewBinding.imgStar5.setOnClickListener(this)
        viewBinding.imgStar10.setOnClickListener(this)
        viewBinding.imgStar20.setOnClickListener(this)
        viewBinding.imgStar30.setOnClickListener(this)
        viewBinding.imgStar40.setOnClickListener(this)
        viewBinding.imgStar50.setOnClickListener(this)
        viewBinding.imgStar11.setOnClickListener(this)
        viewBinding.imgStar21.setOnClickListener(this)
        viewBinding.imgStar31.setOnClickListener(this)
        viewBinding.imgStar41.setOnClickListener(this)
        viewBinding.imgStar51.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)

        // Returning false means the editor action is not consumed, so the keyboard's default
        // action handling still happens.
        viewBinding.edContent.setOnEditorActionListener { _, _, _ -> false }
        scEcomOrdersdetail()
    }

    //订单详情
    fun scEcomOrdersdetail() {
        viewModel.viewModelScope.launch {
            showProgress()
            val netResult = viewModel.scEcomOrdersdetail(orderCode)
            dismissProgress()
            if (netResult.code == 0) {
                // This is a nullable cast. If data is null the block is skipped and the product
                // views keep their layout defaults. A non-null value of another type would throw
                // ClassCastException inside the coroutine.
                val data = netResult.data as ScEcomOrdersdetailEntity.DataDTO?
                data?.let {
                    GlideUtils.load(
                        mContext!!,
                        getEmptyString(it.gimg),
                        viewBinding.image
                    )
                    viewBinding.tvGname.text = it.gname
                    // This is plain string concatenation. A null brandName or guigeName shows up
                    // as the text "null".
                    viewBinding.tvDes.text = "品牌:" + it.brandName + "  " + "规格:" + it.guigeName
                    viewBinding.tvPrice.text = "" + it.goutPrice
                    // The status label is shown only when orderType equals the string "1". Any
                    // other value, including null, hides it.
                    if ("1" == it.orderType) {
                        visible(viewBinding.tvStatus)
                    } else {
                        gone(viewBinding.tvStatus)
                    }

                }
            } else {
                toasterr(netResult.msg)
            }
        }
    }


    /**
     * Only ACTION_DOWN is checked, so the keyboard closes as soon as a touch starts outside the
     * focused input. The event is always passed on to super afterwards, so the touch still reaches
     * its target view.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                // isShouldHideInput returns true only when v is a non-null EditText, so the !!
                // here cannot fail.
                hideSoftInput(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // Whether the touch is outside the focused EditText.
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Only an EditText counts. If focus is on another view, or nothing has focus, the method
        // returns false and the keyboard is left alone.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            // The bounds come from getLocationInWindow, which matches the window-relative
            // coordinates the activity receives. Example: an input at left 40, top 200, 600 wide
            // and 120 high gives right 640 and bottom 320. A touch at (100, 250) is inside and
            // returns false. A touch at (100, 400) is outside and returns true.
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // If users click the EditText, reserve the focus.
            // If users click other place, cancel the focus.
            return !(event.x > left && event.x < right &&
                    event.y > top && event.y < bottom)
        }
        return false
    }

    private fun hideSoftInput(token: IBinder?) {
        // A null token means the view is not attached to a window, so there is nothing to hide.
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS asks the input method to hide unless the user explicitly forced the
            // keyboard open.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    //设置星星评价
    fun setStar(pos: Int) {
        // The value is stored before the images are updated and is not range-checked. A pos
        // outside 1–5 would be stored as is and leave all five stars empty.
        starResponse = pos.toString()
        // All five stars are cleared first, so lowering the rating also empties the higher stars.
        // Example: going from 5 to 3 leaves stars 1–3 filled and stars 4–5 empty, and starResponse
        // becomes "3".
        viewBinding.imgStar1.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar2.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar3.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar4.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar5.setImageResource(R.drawable.ic_pf_nor)
        when (pos) {
            1 -> viewBinding.imgStar1.setImageResource(R.drawable.ic_pf1)
            2 -> {
                viewBinding.imgStar1.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar2.setImageResource(R.drawable.ic_pf1)
            }
            3 -> {
                viewBinding.imgStar1.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar2.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar3.setImageResource(R.drawable.ic_pf1)
            }
            4 -> {
                viewBinding.imgStar1.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar2.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar3.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar4.setImageResource(R.drawable.ic_pf1)
            }
            5 -> {
                viewBinding.imgStar1.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar2.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar3.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar4.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar5.setImageResource(R.drawable.ic_pf1)
            }
        }
    }

    //设置星星评价
    fun setStar10(pos: Int) {
        // Same scheme as setStar, but for the second row. It writes starAttitude, and the second
        // row's views end in 0.
        starAttitude = pos.toString()
        viewBinding.imgStar10.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar20.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar30.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar40.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar50.setImageResource(R.drawable.ic_pf_nor)
        when (pos) {
            1 -> viewBinding.imgStar10.setImageResource(R.drawable.ic_pf1)
            2 -> {
                viewBinding.imgStar10.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar20.setImageResource(R.drawable.ic_pf1)
            }
            3 -> {
                viewBinding.imgStar10.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar20.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar30.setImageResource(R.drawable.ic_pf1)
            }
            4 -> {
                viewBinding.imgStar10.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar20.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar30.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar40.setImageResource(R.drawable.ic_pf1)
            }
            5 -> {
                viewBinding.imgStar10.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar20.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar30.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar40.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar50.setImageResource(R.drawable.ic_pf1)
            }
        }
    }

    //设置星星评价
    fun setStar11(pos: Int) {
        // Same scheme as setStar, but for the third row. It writes starSpeciality, and the third
        // row's views end in 1.
        starSpeciality = pos.toString()
        viewBinding.imgStar11.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar21.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar31.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar41.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar51.setImageResource(R.drawable.ic_pf_nor)
        when (pos) {
            1 -> viewBinding.imgStar11.setImageResource(R.drawable.ic_pf1)
            2 -> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf1)
            }
            3 -> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar31.setImageResource(R.drawable.ic_pf1)
            }
            4 -> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar31.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar41.setImageResource(R.drawable.ic_pf1)
            }
            5 -> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar31.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar41.setImageResource(R.drawable.ic_pf1)
                viewBinding.imgStar51.setImageResource(R.drawable.ic_pf1)
            }
        }
    }
}
