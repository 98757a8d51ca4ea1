/*
 * Home-screen controller that collects downloaded packs into an SstqEntity and shows that entity's
 * warning list in a RecyclerView. fillEntity routes each pack by its runtime type into the
 * matching entity field, and update then hands the entity's yjxxDown dataList to the adapter. The
 * adapter only exists once onViewCreated has run, so any update before that does nothing. Tapping
 * a warning fetches its detail over the network, copies it into a WarnBean, writes the warning id
 * to SharedPreferences and opens one of two warning-center activities, chosen by the main city's
 * isFjCity flag.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.databinding

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity
import com.solmevex.knowing_weather.databinding.LayoutMainControllerDatabindingSstqBinding
import com.solmevex.knowing_weather.module.home.classic.ui.adapter.MainWarnAdapter
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseDataBindingController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController.ControllerType
import com.solmevex.knowing_weather.module.home.classic.ui.controller.databinding.entity.SstqEntity
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirInfoSimpleDown
import com.solmevex.knowing_weather.net.pack.base.BasePackDown
import com.solmevex.knowing_weather.net.pack.main.PackExtremumDown
import com.solmevex.knowing_weather.net.pack.main.PackLoaclAdDown
import com.solmevex.knowing_weather.net.pack.main.PackMascotDown
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown
import com.solmevex.knowing_weather.net.pack.main.PackWeatherBgDown
import com.solmevex.knowing_weather.net.pack.main.PackYjxxNewDown
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailDown
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailUp
import com.solmevex.knowing_weather.net.pack.warn.PackWarnWeatherDown
import com.solmevex.knowing_weather.net.pack.warn.WarnBean
import com.solmevex.knowing_weather.net.pack.warn.YjxxInfo
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenter
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenterNotFjCity
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil
import com.solmevex.knowing_weather.utils.ZtqCityDB

import java.io.Serializable

class SstqController : BaseDataBindingController<SstqEntity,LayoutMainControllerDatabindingSstqBinding>(){
    var rvWarnAdapter: MainWarnAdapter? = null
    var rvWarnLayoutManager: LinearLayoutManager? = null

    init {
        // Int.MIN_VALUE is the lowest value an Int can hold, so no other controller can be given a
        // smaller order.
        order = Int.MIN_VALUE
        setVisibility(true)
    }

    override fun getControllerType(): Int = ControllerType.SSTQ


    override fun createViewBinding(
        inflater: LayoutInflater,
        rootLayout: ViewGroup?,
    ): LayoutMainControllerDatabindingSstqBinding {
        // Passing false keeps the inflated root detached: rootLayout only supplies layout params,
        // and the caller adds the view.
        return LayoutMainControllerDatabindingSstqBinding.inflate(inflater, rootLayout, false)
    }





    override fun update() {

        // The safe call turns this into a no-op until onViewCreated has assigned the adapter.
        rvWarnAdapter?.run {
            submitList(entity?.yjxxDown?.dataList)
            notifyDataSetChanged()
        }
    }

    override fun onViewCreated() {
        rvWarnAdapter = MainWarnAdapter().apply {
            setOnItemClickListener { _, bean ->
                clickWarn(bean)
            }
        }
        rvWarnLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // These go to the binding as layout variables instead of being set on a view, so the
        // layout file decides which RecyclerView receives them.
        binding.adapter = rvWarnAdapter
        binding.layoutManager = rvWarnLayoutManager
    }


    /**
     * A fresh entity is built on every call. Packs of any other type are skipped, a field whose
     * type is absent stays null, and a repeated type keeps the last pack. For example,
     * [PackSstqDown, PackMascotDown] fills only sstqDown and packMascotDown.
     */
    override fun fillEntity(downList: List<BasePackDown>): SstqEntity {
        val sstqEntity = SstqEntity()
        for (pack in downList) {
            when(pack){
                is PackSstqDown->{
                    sstqEntity.sstqDown = pack
                }
                is PackYjxxNewDown->{
                    sstqEntity.yjxxDown = pack
                }
                is PackLoaclAdDown->{
                    sstqEntity.loaclAdDown = pack
                }
                is PackWarnWeatherDown->{
                    sstqEntity.weatherDown = pack
                }
                is PackExtremumDown->{
                    sstqEntity.extremumDown = pack
                }
                is PackMascotDown->{
                    sstqEntity.packMascotDown = pack
                }
                is PackWeatherBgDown->{
                    sstqEntity.packWeatherBgDown = pack
                }
                is PackAirInfoSimpleDown->{
                    sstqEntity.packAirInfoSimpleDown = pack
                }
            }
        }
        return sstqEntity
    }


    /**
     * Only the item's id goes into the detail request; a null item ends the click without any
     * network call.
     */
    private fun clickWarn(yjxxInfo: YjxxInfo?) {
        if (yjxxInfo == null) {
            return
        }
        val warnWarnPubDetailUp = PackWarnPubDetailUp().apply {
            id = yjxxInfo.id
        }
        warnWarnPubDetailUp.getNetData(object : RxCallbackAdapter<PackWarnPubDetailDown>() {

            // This runs asynchronously once the detail arrives, so the activity starts after the
            // response and not at the moment of the tap.
            override fun onNext(data: PackWarnPubDetailDown?) {
                super.onNext(data)
                if(data == null){
                    return
                }
                // The main city is read when the response arrives, so a main city changed between
                // the tap and the reply decides the target.
                val cityInfo: PackLocalCity = ZtqCityDB.getInstance().getMainCity()
                val warnBean = WarnBean().apply {
                    level = data.desc
                    ico = data.ico
                    msg = data.content
                    pt = data.pt
                    defend = data.defend
                    put_str = data.put_str
                }
                // This write happens before the branch, so the id is stored whichever activity
                // opens.
                SharedPreferencesUtil.putData(yjxxInfo.id, yjxxInfo.id)
                // The two targets take different extras: the isFjCity branch sends PARENT_ID plus
                // yj_type, and the other branch sends ID with no yj_type.
                if (cityInfo.isFjCity) {
                    val intent = Intent(context, ActivityWarningCenter::class.java)
                    // The cast selects the Serializable overload of putExtra for the bean.
                    intent.putExtra("warninfo", warnBean as Serializable)
                    intent.putExtra("cityid", cityInfo.PARENT_ID)
                    intent.putExtra("yj_type", yjxxInfo.yj_type)
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, ActivityWarningCenterNotFjCity::class.java)
                    intent.putExtra("warninfo", warnBean as Serializable)
                    intent.putExtra("cityid", cityInfo.ID)
                    context.startActivity(intent)
                }
            }

        })
    }

}
