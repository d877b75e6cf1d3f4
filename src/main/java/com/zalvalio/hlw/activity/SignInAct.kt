/*
 * Check-in screen whose state is the shown year and 1-based month, held in two fields. doBusiness
 * sets them to today, then loads the points balance and the month. Every arrow click adjusts the
 * fields and calls showMonth, which moves the calendar and requests that month's signed days. A
 * successful check-in reloads both the balance and the month currently shown.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.haibin.calendarview.Calendar
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActSignInBinding
import com.zalvalio.hlw.entity.SignSaveBody
import com.zalvalio.hlw.viewmodel.SignInViewModel
import kotlinx.coroutines.launch

/**
 * 我的签到: the points balance, today's check-in and a month calendar marking the signed days.
 * The arrows move the shown month or year; each move loads that month's signed days.
 */
class SignInAct : BaseFullscreenVMActivity<SignInViewModel, ActSignInBinding>() {
    /**
     * month runs from 1 to 12. java.util.Calendar.MONTH is 0-based, so the +1 in doBusiness
     * converts it.
     */
    var year = 0
    var month = 0

    override fun initParms(parms: Bundle?) {}

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "我的签到"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linLastYear.setOnClickListener(this)
        viewBinding.linNextYear.setOnClickListener(this)
        viewBinding.linLastMonth.setOnClickListener(this)
        viewBinding.linNextMonth.setOnClickListener(this)
        viewBinding.tvSignIn.setOnClickListener(this)
        viewBinding.imageMx.setOnClickListener(this)
        val now = java.util.Calendar.getInstance()
        year = now.get(java.util.Calendar.YEAR)
        month = now.get(java.util.Calendar.MONTH) + 1
        personalInfo()
        showMonth()
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.lin_last_year -> {
                year--
                showMonth()
            }
            R.id.lin_next_year -> {
                year++
                showMonth()
            }
            // Month steps wrap across years: going back from month 1 gives month 12 of the
            // previous year, and going forward from 12 gives month 1 of the next year.
            R.id.lin_last_month -> {
                if (month == 1) {
                    month = 12
                    year--
                } else {
                    month--
                }
                showMonth()
            }
            R.id.lin_next_month -> {
                if (month == 12) {
                    month = 1
                    year++
                } else {
                    month++
                }
                showMonth()
            }
            R.id.image_mx -> _startActivity(MyIntegralAct::class.java)
            R.id.tv_sign_in -> userSignSave()
        }
    }

    fun personalInfo() {
        viewModel.viewModelScope.launch {
            val result = viewModel.personalInfo()
            if (result.code == 0 && result.data != null) {
                val integral = result.data!!.userIntegral
                // The balance is shown as a whole number: "12.5" parses to 12.5 and truncates to
                // 12, and an empty value shows 0.
                viewBinding.tvIntegral.text = if (TextUtils.isEmpty(integral)) "0" else integral.toDouble().toInt().toString()
            } else {
                toasterr(result.msg)
            }
        }
    }

    fun userSignSave() {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.userSignSave(SignSaveBody())
            dismissProgress()
            if (result.code == 0) {
                toast("签到成功")
                // After success the points and the marks are reloaded for whichever month is on
                // screen, which is not necessarily today's.
                personalInfo()
                showMonth()
            } else {
                toasterr(result.msg)
            }
        }
    }

    /**
     * Shows the chosen month and marks the days the server returns as signed.
     */
    fun showMonth() {
        // %02d pads the month, so month 3 appears as 03, both here and in the request key below.
        viewBinding.tvDate.text = String.format("%d年%02d月", year, month)
        viewBinding.calendarView.scrollToCalendar(year, month, 1)
        // The fields are copied before the coroutine starts, so the request and the marks use the
        // month shown at call time even if an arrow is clicked before the reply.
        val y = year
        val m = month
        viewModel.viewModelScope.launch {
            val result = viewModel.viewMonthSignInfo(String.format("%d-%02d", y, m))
            if (result.code == 0) {
                val map = HashMap<String, Calendar>()
                // Each returned day becomes one marked Calendar keyed by its toString(). A day
                // returned twice overwrites the same entry, and null data gives an empty map.
                result.data?.forEach {
                    val calendar = Calendar()
                    calendar.year = y
                    calendar.month = m
                    calendar.day = it
                    calendar.scheme = "签"
                    calendar.schemeColor = Color.parseColor("#485EE1")
                    map[calendar.toString()] = calendar
                }
                viewBinding.calendarView.setSchemeDate(map)
            } else {
                toasterr(result.msg)
            }
        }
    }
}
