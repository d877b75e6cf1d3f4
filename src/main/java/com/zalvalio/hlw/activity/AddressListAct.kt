/*
 * Shows the user's saved addresses in a list and lets them set one as default, edit it, delete it
 * or pick it for the screen that opened this one. onResume shows progress and calls
 * viewModel.Addrlist, and the list observer pushes the rows into the adapter. Setting a default or
 * deleting goes through the view model, and on code 0 their observers call Addrlist again, so the
 * list redraws from the server. Picking a row hands its addrCode back through setResult, but only
 * when the launch bundle set state or type to 1.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActAddressListBinding
import com.zalvalio.hlw.entity.AddrlistEntity
import com.zalvalio.hlw.entity.AddrsaveBody
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.viewmodel.AddressListViewModel
import java.util.ArrayList

class AddressListAct: BaseFullscreenVMActivity<AddressListViewModel, ActAddressListBinding>() {

    /**
     * From the launch bundle: when 1, tapping a row returns that address to the caller; any other
     * value leaves the row inert unless state is 1.
     */
    var  type:Int=0

    /**
     * From the launch bundle and checked before type; 1 also makes a row tap return the address.
     */
    var  state:Int=0

    private var adapter : CommonAdapter<AddrlistEntity.DataBean.ListBean>? = null

    /**
     * Copied from the row whose default-address change the user confirms.
     */
    var  addrCode:String=""


    var  addr_sort:String=""


    /**
     * One dp in pixels, set in doBusiness before the adapter is built; used as the inset of the
     * default row's bottom bar.
     */
    var  px_1:Int=0


    override fun initParms(parms: Bundle?) {

        // The extras bundle must be present or this throws; missing keys fall back to 0.
        type = parms!!.getInt("type", 0)

        state = parms.getInt("state", 0)

    }

    /**
     * Builds the row adapter over the given list and attaches a layout manager; doBusiness calls
     * it once with an empty list, and later loads replace the rows through setDatas.
     */
    open fun setAapter(list:ArrayList<AddrlistEntity.DataBean.ListBean>){

        adapter = object : CommonAdapter<AddrlistEntity.DataBean.ListBean>(mContext, R.layout.item_address, list) {
            override fun convert(holder: ViewHolder?, t: AddrlistEntity.DataBean.ListBean?) {

                var lin_bottom:LinearLayout? = holder?.getView<LinearLayout>(R.id.lin_bottom)

                // Null or empty names are set to blank so a recycled row never keeps the previous
                // item's text.
                if (!TextUtils.isEmpty(t!!.userName)){

                    holder?.setText(R.id.tv_name,t.userName)

                }else{

                    holder?.setText(R.id.tv_name,"")

                }

                if (!TextUtils.isEmpty(t.userMobile)){

                    holder?.setText(R.id.tv_userMobile,t.userMobile)

                }else{

                    holder?.setText(R.id.tv_userMobile,"")

                }


                // Area names and street are joined with no separator.
                holder?.setText(R.id.tv_address,t.areaNames+t.addrAddr)

                // Only isDefault 1 counts as default; both branches set icon, background and
                // margins because row views are reused.
                if (t.isDefault==1){

                    holder?.getView<ImageView>(R.id.img)?.setImageResource(R.drawable.ic_sel)

                    holder?.getView<LinearLayout>(R.id.lin)?.setBackgroundResource(R.drawable.shape_142fdd_ffffff_r_15)

                    var  params1:LinearLayout.LayoutParams = lin_bottom!!.layoutParams as LinearLayout.LayoutParams

                    // For example, at a density of 3, px_1 is 3, giving a 3 px inset on left,
                    // right and bottom and none on top.
                    params1.setMargins(px_1, 0, px_1, px_1)

                    lin_bottom.layoutParams = params1

                }else{

                    holder?.getView<ImageView>(R.id.img)?.setImageResource(R.drawable.ic_nor)

                    holder?.getView<LinearLayout>(R.id.lin)?.setBackgroundResource(R.drawable.shape_white_r_15)

                    var  params1:LinearLayout.LayoutParams = lin_bottom!!.layoutParams as LinearLayout.LayoutParams

                    params1.setMargins(0, 0, 0, 0)

                    lin_bottom.layoutParams = params1

                }

                // After confirmation, the whole address is saved again with isDefault set to 1, so
                // every field is copied into the request body.
                holder?.getView<ConstraintLayout>(R.id.constraint_set)?.setOnClickListener {

                    var  popup: TipsPopup =TipsPopup(mContext)

                    popup.setPopupGravity(Gravity.CENTER)

                    popup.showPopupWindow()

                    popup.setTitle("确认设置默认地址吗?")

                    popup.setSel(object :TipsPopup.Sel{
                        override fun sure() {

                            // The progress stays up until the save observer reports an error or
                            // the refreshed list arrives.
                            showProgress()

                            addr_sort =t.addrSort

                            addrCode =t.addrCode

                            var  body:AddrsaveBody=AddrsaveBody()

                            body.setIsDefault(1)

                            body.setAddrCode(t.addrCode)

                            body.setUserName(t.userName)

                            body.setUserMobile(t.userMobile)

                            body.setUserCode(t.userCode)

                            body.setAreaCode(t.areaCode)

                            body.setAddrAddr(t.addrAddr)

                            body.setAddrDes(t.addrDes)

                            body.setAddrSort(t.addrSort)


                            viewModel.Addrsave(body)


                            popup.dismiss()

                        }

                    })

                }

                holder?.getView<LinearLayout>(R.id.lin)?.setOnClickListener {

                    // state 1 and type 1 behave the same: the row's addrCode is returned with
                    // RESULT_OK and the screen closes.
                    if (state==1){

                        var intent:Intent  = Intent()


                        intent.putExtra("addrCode",t.addrCode)


                        setResult(RESULT_OK,intent)

                        finish()

                    }else if(type==1){

                        var intent:Intent  = Intent()

                        intent.putExtra("addrCode",t.addrCode);

                        setResult(RESULT_OK,intent)

                        finish()

                    }

                }

                // Edit opens MyAddressAct with state 1 and the row as "info"; onResume reloads the
                // list when the user comes back.
                holder?.getView<ConstraintLayout>(R.id.constraint_edit)?.setOnClickListener {

                    var  bundle:Bundle=Bundle()

                    bundle.putInt("state",1)

                    bundle.putSerializable("info",t)

                    startActivity(MyAddressAct::class.java,bundle)

                }

                holder?.getView<ConstraintLayout>(R.id.constraint_del)?.setOnClickListener {

                    var  popup: TipsPopup =TipsPopup(mContext)

                    popup.setPopupGravity(Gravity.CENTER)

                    popup.showPopupWindow()

                    popup.setTitle("确认删除收货地址吗?")

                    popup.setSel(object :TipsPopup.Sel{
                        override fun sure() {

                            // The popup closes before the request, so the progress indicator is
                            // all that shows while deletion runs.
                            popup.dismiss()

                            showProgress()

                            viewModel.Addrdelete(t.addrCode)


                        }

                    })

                }

            }
        }

        viewBinding.recyclerview.layoutManager =
            LinearLayoutManager(
                mContext
            );

        viewBinding.recyclerview.adapter =adapter

    }


    override fun doBusiness(mContext: Context) {

        changeStatusBarTextImgColor(true)

        viewBinding.top.title.setText("我的地址");

        viewBinding.top.linLeft.setOnClickListener(this)

        viewBinding.viewAdd.setOnClickListener(this)

        px_1 = Utils.dpToPx(1f)

        setAapter(ArrayList<AddrlistEntity.DataBean.ListBean>())


        // A save with code 0 only triggers a reload and leaves the progress up for the list
        // observer to dismiss.
        viewModel.addrsaveLiveData.observe(this, Observer {

            if (it == null) return@Observer

            when(it!!.code){
                0->{
                    viewModel.Addrlist()
                }
                else->{

                    dismissProgress()

                    toast(it!!.msg)
                }
            }

        })

        // The server message is shown as a toast after success and after failure alike.
        viewModel.addrdeleteLiveData.observe(this, Observer {

            if (it == null) return@Observer

            when(it!!.code){
                0->{

                    dismissProgress()
                    showProgress()
                    viewModel.Addrlist()
                }
                else->{

                    dismissProgress()
                }
            }

            toast(it!!.msg)

        })

        viewModel.addrlistEntityLiveData.observe(this, Observer {

            if (it == null) return@Observer

            when(it!!.code){
                0->{

                    dismissProgress()

                    // When data or its list is null, the rows already on screen stay as they are.
                    if (it!!.data!=null&&it!!.data.list!=null){

                        if (adapter!=null){

                            adapter!!.setDatas(it!!.data.list)
                        }
                    }
                }
                else->{

                    dismissProgress()

                    toast(it!!.msg)
                }
            }

        })


    }

    override fun widgetClick(v: View?) {

        when(v?.id){

            R.id.lin_left->{

                finish()

            }

            // Adding opens the same MyAddressAct as editing, but with state 0 and no "info".
            R.id.view_add->{

                var  bundle:Bundle=Bundle()

                bundle.putInt("state",0)

                startActivity(MyAddressAct::class.java,bundle)


            }

            else->{


            }

        }

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including after returning from add or edit, so new changes show
        // without a manual refresh.
        showProgress()

        viewModel.Addrlist()


    }


}
