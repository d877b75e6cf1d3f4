/*
 * Loads each image URL into a row through Glide; tapping a row opens PreViewAct with the whole
 * list and the tapped index. The list sits in a Ref.ObjectRef, so the click handler reads its
 * current element at tap time.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils

import com.pk.im.act.PreViewAct
import com.zalvalio.hlw.R

import kotlin.jvm.internal.Ref

//图片列表，点击预览
class ImageAdapter(
        private val list: Ref.ObjectRef<List<String>>,
        private val act: AfterSalesInfoAct,
        context: Context?, layoutId: Int
) : CommonAdapter<String>(context, layoutId, list.element) {
    public override fun convert(holder: ViewHolder?, t: String) {
        val image = holder!!.getView<ImageView>(R.id.image)
        GlideUtils.load(mContext!!, t, image)
        image.setOnClickListener {
            // The activity's shared classStyleEntities is cleared and refilled on every tap, so it
            // holds only the list for the latest preview request.
            act.classStyleEntities.clear()
            for (it1 in list.element) act.classStyleEntities.add(it1)

            val intent = Intent(mContext, PreViewAct::class.java)
            intent.putStringArrayListExtra("preview_pic", act.classStyleEntities)
            intent.putExtra("position", holder!!.adapterPosition)
            intent.putExtra("columnNum", "")
            act.startActivity(intent)
        }
    }
}
