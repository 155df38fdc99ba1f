/*
 * Renders a fixed seven-day sign-in board of six normal cells and a distinct last cell. Each
 * cell's look comes from how many days are signed and whether today is signed. The caller supplies
 * per-day reward text through setSignInfo, the day count through setSignedDays and today's state
 * through refreshSigned. onBindViewHolder combines these for each position.
 */
package com.quatatec.hulumusic.ui.home.adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.quavevex.bean.api.SignInfo
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.databinding.AdapterSignBoardBinding
import com.quatatec.hulumusic.databinding.AdapterSignBoardLastBinding

class SignAdapter(private val context: Context) : RecyclerView.Adapter<SignAdapter.SignHolder>() {


    private var isSigned = false
    private var signedDays = 0
    /**
     * A copy of the caller's list. When it is non-empty it needs an entry for each of the seven
     * positions, since binding indexes it by position.
     */
    private var signInfo = arrayListOf<SignInfo.SignDetails>()



    fun setSignInfo(signInfo: java.util.ArrayList<SignInfo.SignDetails>,isSigned : Boolean){
        this.signInfo.clear()
        this.signInfo.addAll(signInfo)
        this.isSigned = isSigned
        notifyDataSetChanged()
    }

    fun setSignedDays(signedDays: Int){
        // There is no notify here, so the new count appears only on the next rebind, such as after
        // setSignInfo or refreshSigned.
        this.signedDays = signedDays
    }

    fun refreshSigned(isSigned: Boolean){
        Log.e("SignAdapter","刷新signed状态")
        this.isSigned = isSigned
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignHolder {
        val binding = when(viewType){
            //默认布局
            TYPE_NORMAL -> AdapterSignBoardBinding.inflate(LayoutInflater.from(context),parent,false)
            //最后一个的布局
            else -> AdapterSignBoardLastBinding.inflate(LayoutInflater.from(context),parent,false)
        }
        return SignHolder(binding)
    }

    override fun onBindViewHolder(holder: SignHolder, position: Int) {
        // The holder keeps only the root view, so the binding is fetched back from it. Its type
        // tells which layout this position was given.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
        if (binding is AdapterSignBoardBinding) {
            if(signInfo.isNotEmpty()){
                binding.goldTv.text = signInfo[position].showText
            }
            binding.dateTv.text = "第${position+1}天"
            (0..position).forEach {
                if(it <= signedDays-1){//已签到
                    binding.dateTv.text = "已签到"
                    binding.dateTv.setTextColor(Color.parseColor("#CCCCCC"))
                    binding.goldTv.setTextColor(Color.parseColor("#CCCCCC"))
                    binding.bgImg.setImageResource(R.mipmap.ic_signed)
                }else{
                    // Example: with signedDays 3 and isSigned false, positions 0 to 2 show 已签到,
                    // position 3 shows 可签到, and positions 4 and 5 show 第5天 and 第6天. With isSigned
                    // true, position 3 shows 第4天 in the waiting style.
                    if (it == signedDays){
                        if (isSigned){//今天已签到
                            binding.dateTv.text = "第${position+1}天"
                            binding.dateTv.setTextColor(Color.parseColor("#CCCCCC"))
                            binding.goldTv.setTextColor(Color.parseColor("#C09101"))
                            // Only position 2 gets ic_sign_wait. The other waiting days get
                            // ic_sign_wait_no_gold.
                            binding.bgImg.setImageResource(if(position == 2)R.mipmap.ic_sign_wait else R.mipmap.ic_sign_wait_no_gold)
                        }else{//今天未签到
                            binding.dateTv.text = "可签到"
                            binding.dateTv.setTextColor(Color.parseColor("#FDA34C"))
                            binding.goldTv.setTextColor(Color.parseColor("#FFFFFF"))
                            binding.bgImg.setImageResource(R.mipmap.ic_sign_in)
                        }

                    }else{
                        binding.dateTv.text = "第${position+1}天"
                        binding.dateTv.setTextColor(Color.parseColor("#CCCCCC"))
                        binding.goldTv.setTextColor(Color.parseColor("#C09101"))
                        binding.bgImg.setImageResource(if(position == 2)R.mipmap.ic_sign_wait else R.mipmap.ic_sign_wait_no_gold)
                    }
                }
            }
        } else if (binding is AdapterSignBoardLastBinding) {
            if(signInfo.isNotEmpty()){
                binding.goldTv.text = signInfo[position].showText
            }
            // The last cell, position 6, is today's cell when signedDays is 6 and is fully signed
            // at 7. Any other count shows it waiting.
            when(signedDays){
                6->{
                    if (isSigned){//已签到
                        binding.bgImg.setImageResource(R.mipmap.ic_sign_last_signed)
                    }else{//可签到
                        binding.bgImg.setImageResource(R.mipmap.ic_sign_last_in)
                    }
                }
                7->{
                    binding.bgImg.setImageResource(R.mipmap.ic_sign_last_signed)
                }

                else->{
                    binding.bgImg.setImageResource(R.mipmap.ic_sign_last_wait)
                }
            }

        }

    }

    override fun getItemCount(): Int {
        // The count is fixed at seven, whatever signInfo holds.
        return itemSize
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 6 uses the last-cell layout.
        return if(position == itemSize-1){
            TYPE_LAST
        }else{
            TYPE_NORMAL
        }
    }


    class SignHolder(binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root)


    companion object{
        const val TYPE_LAST = 2
        const val TYPE_NORMAL = 1
        const val itemSize = 7
    }
}
