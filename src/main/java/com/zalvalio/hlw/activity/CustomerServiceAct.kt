/*
 * Support menu screen: the back arrow closes it, the first row opens `CustomerAct`, and the phone
 * row opens the system dialer with a fixed number filled in.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActCustomerServiceBinding

class CustomerServiceAct : BaseFullscreenVMActivity<NoViewModel,ActCustomerServiceBinding>(){
    override fun initParms(parms: Bundle?) {

    }

    override fun doBusiness(mContext: Context) {

        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text="我的客服"

        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.lin1.setOnClickListener(this)
        viewBinding.linTel.setOnClickListener(this)
    }

    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->{
                finish()
            }
            R.id.lin1->{
                //联系客服
                _startActivity(CustomerAct::class.java)

            }
         // `ACTION_DIAL` only fills the number into the dialer, and the user must start the call.
         // For this reason no call permission is requested.
         R.id.lin_tel->{
            //call
           var intent : Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "000-00000000"));
            startActivity(intent);

        }

        }
    }
}
