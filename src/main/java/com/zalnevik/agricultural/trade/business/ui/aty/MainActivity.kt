/*
 * Hosts the four main screens as fragments inside one activity and switches between them from a
 * bottom radio group. The "selected" intent extra picks the starting tab, both at creation and in
 * onNewIntent. Checking a radio button calls onCheckedChanged, which stores the tab index and
 * calls showFragment to hide every added fragment and show or add the chosen one. The order tab is
 * also passed an order status by posting an AllThingsEvent on the default EventBus. fragments and
 * tagList must be filled by initialized before any tab is checked, because showFragment indexes
 * both by selectTab.
 */
package com.zalnevik.agricultural.trade.business.ui.aty

import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup

import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.ui.fgt.BaseFgt
import com.zalnevik.agricultural.trade.business.ui.fgt.main.BusinessManagerFgt
import com.zalnevik.agricultural.trade.business.ui.fgt.main.GoodsManagerFgt
import com.zalnevik.agricultural.trade.business.ui.fgt.main.MyBusinessFgt
import com.zalnevik.agricultural.trade.business.ui.fgt.main.OrderManagerFgt
import com.zalnevik.agricultural.trade.business.utils.DataUtils

import org.greenrobot.eventbus.EventBus

class MainActivity : BaseAty(), RadioGroup.OnCheckedChangeListener {

    /**
     * Index of the current tab, 0 to 3, in the same order as the radio buttons, fragments and
     * tagList.
     */
    private var selectTab = 0
    private val fragments = ArrayList<BaseFgt>()
    /**
     * Fragment tags are the class simple names, so a fragment the FragmentManager already holds
     * can be found again under its tag.
     */
    private var tagList = ArrayList<String>()

    override fun getLayoutResId(): Int {
        return R.layout.activity_main
    }

    override fun requestData() {
    }

    override fun initialized() {
        DataUtils.addToken(this)
        fragments.add(GoodsManagerFgt.newInstance())
        fragments.add(OrderManagerFgt.newInstance())
        fragments.add(BusinessManagerFgt.newInstance())
        fragments.add(MyBusinessFgt.newInstance())
        // Tags are added in list order, so tagList[i] always names fragments[i].
        fragments.forEach { tagList.add(it.javaClass.simpleName) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RadioGroup>(R.id.main_rg).setOnCheckedChangeListener(this)
        setTabSelected()
    }

    private fun setTabSelected() {
        // A missing extra gives 0, the goods tab; a value outside 0 to 3 checks no button, so no
        // fragment is shown by this call.
        selectTab = intent.getIntExtra("selected", 0)
        when (selectTab) {
            // Checking a button fires onCheckedChanged, which shows the fragment; re-checking a
            // button that is already checked fires nothing.
            0 -> findViewById<RadioButton>(R.id.goods_manager_rb).isChecked = true
            1 -> {
                findViewById<RadioButton>(R.id.order_manager_rb).isChecked = true
                // Posted, so the order fragment has its view and pager when the event arrives. A
                // missing "status" extra defaults to 5.
                val status = intent.getIntExtra("status", 5)
                findViewById<RadioGroup>(R.id.main_rg).post { toOrderManager(status) }
            }
            2 -> findViewById<RadioButton>(R.id.business_manager_rb).isChecked = true
            3 -> findViewById<RadioButton>(R.id.my_business_rb).isChecked = true
        }
    }

    /**
     * An id not matched here leaves selectTab unchanged, so showFragment shows the previous tab
     * again.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.goods_manager_rb -> selectTab = 0
            R.id.order_manager_rb -> selectTab = 1
            R.id.business_manager_rb -> selectTab = 2
            R.id.my_business_rb -> selectTab = 3
        }
        showFragment()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        setTabSelected()
    }

    /**
     * 显示当前选中的Fragment
     */
    private fun showFragment() {
        val ft = supportFragmentManager.beginTransaction()
        // A fragment already registered under the tag is used before the fresh instance in the
        // list, so no second copy is added.
        val fg = supportFragmentManager.findFragmentByTag(tagList[selectTab]) ?: fragments[selectTab]
        //隐藏已添加的 fragment
        tagList.forEach {
            val fragment = supportFragmentManager.findFragmentByTag(it)
            if (fragment?.isAdded == true) ft.hide(fragment)
        }
        //显示或添加
        if (fg.isAdded) {
            ft.show(fg)
        } else {
            ft.add(R.id.main_center_layout, fg, tagList[selectTab])
        }
        // Allowing state loss lets a tab switch after the state is saved (for example from
        // onNewIntent) go through without an exception.
        ft.commitAllowingStateLoss()
        // Runs the transaction at once, so the chosen fragment is attached when this method
        // returns.
        supportFragmentManager.executePendingTransactions()
    }

    override fun allThingsEvent(allThingsEvent: AllThingsEvent) {
        super.allThingsEvent(allThingsEvent)
        // isGoodsManager is checked first and wins when both flags are set.
        if (allThingsEvent.isGoodsManager) {
            findViewById<RadioButton>(R.id.goods_manager_rb).isChecked = true
        } else if (allThingsEvent.msgOperation) {
            findViewById<RadioButton>(R.id.order_manager_rb).isChecked = true
            toOrderManager(allThingsEvent.orderType)
        }
    }

    private fun toOrderManager(status: Int) {
        val allThingsEvent = AllThingsEvent()
        // mainOperation marks the event as sent from this activity, with orderType carrying the
        // status.
        allThingsEvent.mainOperation = true
        allThingsEvent.orderType = status
        EventBus.getDefault().post(allThingsEvent)
    }
}
