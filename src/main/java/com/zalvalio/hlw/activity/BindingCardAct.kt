/*
 * Lets the user start binding a bank card, then hands off to AddCardAct with the chosen bank or
 * the typed card number. On start it requests the first page of bank types from
 * BindingCardViewModel and observes the result, showing at most seven banks in a list built by
 * setAapter. There are three ways to reach AddCardAct: typing a card number and confirming,
 * tapping a bank row, or picking a bank in BankListAct, which comes back through onActivityResult.
 * Every path passes along the same state value that initParms read from the launching bundle.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils

import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActBindingCardBinding
import com.zalvalio.hlw.entity.BankTypeListEntity1
import com.zalvalio.hlw.viewmodel.BindingCardViewModel

class BindingCardAct : BaseFullscreenVMActivity<BindingCardViewModel, ActBindingCardBinding>() {
    private var adapter: CommonAdapter<BankTypeListEntity1.Data.DataBean>?=null
    /**
     * Flag received from the caller; it is forwarded unchanged as "state" to AddCardAct on every
     * path.
     */
    var state=0
    /**
     * Request code used when opening BankListAct; onActivityResult only acts on results that carry
     * this code.
     */
    private var RequestCode = 11
    val handler = Handler()
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.tv_sure -> {
                // The card number is forwarded as typed; only an empty field is rejected here.
                var card = viewBinding.edCard.text.toString()
                if (TextUtils.isEmpty(card)){
                    showToast(1, "请输入卡号")
                    return
                }
                var bundle=Bundle()
                bundle.putInt("state",state)
                bundle.putString("card",card)
                startActivity(AddCardAct::class.java,bundle)
            }

            R.id.lin_all -> {
                _startActivityForResult(BankListAct::class.java, RequestCode)
            }
        }
    }

    override fun doBusiness(mContext: Context) {
        viewBinding.top.title.text = "绑定银行卡"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.linAll.setOnClickListener(this)
        // Creates the adapter with an empty list before the observer is registered, so the adapter
        // != null check in the observer passes and results can be added into it.
        setAapter(ArrayList())
        viewBinding.edCard.setOnFocusChangeListener { view, b ->
        }

        viewModel.bankTypeListEntityLiveData.observe(this, Observer {
            if (it != null) {
                dismissProgress()
                // A response counts as successful only with code 0 and a non-null data block;
                // otherwise the list keeps its previous content.
                if (it.code == 0 && it.data != null) {
                    // The label shows the server's total bank count, not the number of rows shown
                    // here.
                    viewBinding.tvCardNumber.text = "查看全部${it.data!!.total}家银行"
                    if (adapter!=null){
                        // Only the first 7 banks are listed here; the full list is opened via lin_all
                        if (it.data!!.list.size>7){
                            adapter?.clearDatas()
                            // For example, if the server returns the 8 requested entries, items 0
                            // to 6 are added and the 8th is dropped.
                            for (i in 0 until it.data!!.list.size){
                                if (i<7)adapter?.addData(it.data!!.list.get(i))
                            }
                        }else{
                            // Seven or fewer entries replace the adapter's content as they are.
                            adapter?.setDatas(it!!.data!!.list)
                        }
                    }
                }
            }
        })
        // The progress indicator shown here is dismissed in the observer when a non-null response
        // arrives.
        showProgress()
        // Requests page 1 with 8 entries, one more than the seven shown, so that the "more than 7"
        // branch can be detected.
        viewModel.bankTypeList(1, 8)

    }

    fun setAapter(list:ArrayList<BankTypeListEntity1.Data.DataBean>){
        adapter = object : CommonAdapter<BankTypeListEntity1.Data.DataBean>(
            getMContext(),
            R.layout.item_binding_card,
            list
        ) {
            override fun convert(holder: ViewHolder?, t: BankTypeListEntity1.Data.DataBean?) {
                // The logo is loaded only when the bank has a non-empty logo URL; otherwise the
                // view is left as it is.
                if (!TextUtils.isEmpty(t?.bcLogo)){
                    GlideUtils.load(mContext,t?.bcLogo,holder?.getView(R.id.img_logo))
                }
                holder?.setText(R.id.tv_name,t?.bankName)
                holder?.itemView?.setOnClickListener {
                    // A tapped row sends the bank's name, code and line number together with
                    // state, the same keys onActivityResult forwards.
                    var bundle=Bundle()
                    bundle.putString("bankName",t?.bankName)
                    bundle.putString("bankCode",t?.bankCode)
                    bundle.putString("bankLineNo",t?.bankLineNo)
                    bundle.putInt("state",state)
                    startActivity(AddCardAct::class.java,bundle)
                }
            }
        }
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(getMContext())
        viewBinding!!.recyclerview.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null);
    }

    override fun initParms(parms: Bundle?) {
        // Reads the caller's "state", with 0 when the key is absent.
        state=parms!!.getInt("state",0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK; cancelled or failed picks from BankListAct are ignored.
        if (-1 == resultCode) {
            if (RequestCode == requestCode) {
                // The extras are copied into a new bundle even if they are null, so AddCardAct may
                // receive null bank fields.
                var bankName=data?.getStringExtra("bankName")
                var bankCode=data?.getStringExtra("bankCode")
                var bankLineNo=data?.getStringExtra("bankLineNo")
                var bundle=Bundle()
                bundle.putString("bankName",bankName)
                bundle.putString("bankCode",bankCode)
                bundle.putString("bankLineNo",bankLineNo)
                bundle.putInt("state",state)
                startActivity(AddCardAct::class.java,bundle)
            }
        }
    }

}
