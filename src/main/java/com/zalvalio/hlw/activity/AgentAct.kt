/*
 * Shows the city-agent profile: when the screen is created it loads agent data through the view
 * model in a coroutine, fills in the name, avatar, area and street, and turns taps on four entries
 * into navigation to the wallet, share, city-order and city-user screens.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.entity.ResponseResult
import cn.pk.mylibrary.util.GlideUtils
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActAgentBinding
import com.zalvalio.hlw.entity.ScFrameUserVipApplyagentviewEntity
import com.zalvalio.hlw.viewmodel.AuthenticationViewModel
import kotlinx.coroutines.launch

//代理商
class AgentAct: BaseFullscreenVMActivity<AuthenticationViewModel, ActAgentBinding>() {


    override fun initParms(parms: Bundle?) {}

    /**
     * Click targets are wired up first, then the profile loads once; it is not loaded again on
     * resume.
     */
    override fun doBusiness(mContext: Context) {

        viewBinding.top.title.setText("城市代理商");

        viewBinding.top.linLeft.setOnClickListener(this)

        viewBinding.linWallet.setOnClickListener(this)

        viewBinding.linShare.setOnClickListener(this)

        viewBinding.linCityOrder.setOnClickListener(this)

        viewBinding.linCityUser.setOnClickListener(this)

        scFrameUserVipApplyagentview()


    }

    open fun scFrameUserVipApplyagentview(){

        // The load runs in viewModelScope and suspends on the view model call; dismissProgress at
        // the end runs after both the success path and the error path.
        viewModel.viewModelScope.launch {

            showProgress()

            var  result: ResponseResult<*> =viewModel.scFrameUserVipApplyagentview()


            if (result.code==0){

                // result.data is cast to DataDTO; null data leaves the views as they are in the
                // layout.
                var data: ScFrameUserVipApplyagentviewEntity.DataDTO? = result.data as ScFrameUserVipApplyagentviewEntity.DataDTO?

                if (data !=null){

                    viewBinding.tvNickname.setText(data.realName)

                    // An empty header passes "" to GlideUtils instead of the raw value.
                    GlideUtils.loadCircle(mContext!!, if (TextUtils.isEmpty(data.userHeader)) "" else data.userHeader, viewBinding.imgHead)

                    viewBinding.tvArea.setText(data.areaNames)

                    viewBinding.tvAddrAddr.setText(data.addrAddr)

                    var  tvDes:TextView =viewBinding.tvDes

                }


            }else{

                // A non-zero code shows the server message and fills in no fields.
                showToast(1,result.msg)

            }


            dismissProgress()


        }

    }

    override fun widgetClick(v: View?) {

        when(v?.id){

            R.id.lin_left->{

                finish()

            }

            R.id.lin_wallet->{

                _startActivity(MyWalletAct::class.java)
            }

            R.id.lin_share->{

                var  bundle:Bundle=Bundle()

                // FriendsAct receives "status" 1 from this entry.
                bundle.putInt("status",1)

                startActivity(FriendsAct::class.java,bundle)
            }

            R.id.lin_city_order->{

                _startActivity(CityOrderAct::class.java)
            }

            R.id.lin_city_user->{

                _startActivity(CityUserAct::class.java)
            }

        }


    }



}
