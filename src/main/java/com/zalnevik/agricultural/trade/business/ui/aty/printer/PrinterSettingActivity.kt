/*
 * Lists the Bluetooth devices already bonded to the phone, keeps the chosen one's address in
 * preferences so it stays checked on later visits, and prints text lines to that device.
 * initialized wires the list and the three buttons, and requestData first makes sure of the
 * connect permission, then refills devices and, if the intent asks, prints at once. The test
 * button and printing both go through send, which looks the saved address up in the refilled list.
 * Nothing can be sent until requestData has filled that list.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.printer

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import com.norvavan.theantsgo.tool.GsonUtil
import com.norvavan.theantsgo.tool.PreferencesUtils
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.print.OrderPrintBean
import com.zalnevik.agricultural.trade.business.databinding.ItemBluetoothDeviceBinding
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import pub.devrel.easypermissions.EasyPermissions
import java.nio.charset.Charset
import java.util.UUID

/**
 * 蓝牙打印机设置：列出已配对的设备，记住选中的一台，测试连接，并把订单（extra "orderBean"，
 * OrderPrintBean 的 JSON）按行打印到这台打印机；带 "printNow" 时打开即打印。
 */
@SuppressLint("MissingPermission")
class PrinterSettingActivity : BaseAty() {
    /**
     * Resolved on first use rather than at construction, when the activity has no views yet.
     */
    private val pairedDevices by lazy { findViewById<ListView>(R.id.lv_paired_devices) }
    /**
     * Rows of the list in adapter order; the adapter and the click handler both index into it, so
     * every change is followed by notifyDataSetChanged.
     */
    private val devices = mutableListOf<BluetoothDevice>()
    /**
     * Address of the chosen printer; it decides which row is checked and which device send
     * connects to.
     */
    private var address = ""

    override fun getLayoutResId(): Int {
        return R.layout.activity_printer_setting
    }

    override fun initialized() {
        // The restored choice only takes effect once requestData loads a bonded device with the
        // same address.
        address = PreferencesUtils.getString(this, PRINTER_ADDRESS)
        pairedDevices.adapter = deviceAdapter
        // A tap replaces the saved address, then redraws so that only the tapped row's box is
        // checked.
        pairedDevices.setOnItemClickListener { _, _, position, _ ->
            address = devices[position].address
            PreferencesUtils.putString(this, PRINTER_ADDRESS, address)
            deviceAdapter.notifyDataSetChanged()
        }
        for (id in intArrayOf(R.id.btn_goto_setting, R.id.btn_test_conntect, R.id.btn_print)) {
            findViewById<View>(id).setOnClickListener(this)
        }
    }

    override fun requestData() {
        // From Android 12 on, paired devices and their sockets need BLUETOOTH_CONNECT, granted at
        // run time; the grant runs this again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !EasyPermissions.hasPermissions(this, Manifest.permission.BLUETOOTH_CONNECT)) {
            EasyPermissions.requestPermissions(this, "App需要获取蓝牙权限", BLUETOOTH_CODE, Manifest.permission.BLUETOOTH_CONNECT)
            return
        }
        // Cleared first so a rerun after the permission grant does not list devices twice; a
        // device unpaired since the last load drops out.
        devices.clear()
        try {
            // With no adapter or no bonded set the list just stays empty.
            BluetoothAdapter.getDefaultAdapter()?.bondedDevices?.let { devices.addAll(it) }
        } catch (e: SecurityException) {
            showErrorTip("没有蓝牙权限")
        }
        deviceAdapter.notifyDataSetChanged()
        // Checked after the list is filled, because send can only find the printer among loaded
        // devices.
        if (intent.getBooleanExtra("printNow", false)) {
            printOrder()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.btn_goto_setting -> startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
            // A single test line proves the connection; success shows 连接成功.
            R.id.btn_test_conntect -> send(listOf("打印机连接测试"), "连接成功")
            R.id.btn_print -> printOrder()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        // Other request codes are left to the base class.
        if (BLUETOOTH_CODE == requestCode) {
            requestData()
        }
    }

    private fun printOrder() {
        val bean = GsonUtil.gSonToBean(intent.extras?.getString("orderBean"), OrderPrintBean::class.java)
        if (bean == null) {
            showErrorTip("没有可打印的订单")
            return
        }
        // Order printed: vendor, order number, pay time, a goods header, one line per order_detail
        // item (none when it is null), then paid amount, receiver, address and barcode; a null
        // vendor_name prints empty, other null fields print as "null" through concatenation.
        send(listOf(
                bean.vendor_name, "订单号：" + bean.sub_order_no, "下单时间：" + bean.pay_time,
                "商品：") + bean.order_detail.orEmpty().map { it.toString() } + listOf("实付：￥" + bean.pay_price,
                "收货人：" + bean.name + " " + bean.phone_num, "地址：" + bean.address,
                "条码：" + bean.barcode_url), "打印完成")
    }

    /**
     * Writes the lines (GBK, as ESC/POS printers read Chinese) to the chosen printer over RFCOMM,
     * off the main thread; the result is shown as a tip.
     */
    private fun send(lines: List<String?>, success: String) {
        // The printer must be among the currently bonded devices, not just saved in preferences.
        val device = devices.firstOrNull { it.address == address }
        if (device == null) {
            showErrorTip("请先选择打印机")
            return
        }
        // Connecting and writing block, so they run on a plain thread, and only the tip goes back
        // to the UI thread.
        Thread {
            val tip = try {
                // use closes the socket after the write and also when connect or write throws.
                device.createRfcommSocketToServiceRecord(SPP_UUID).use { socket ->
                    socket.connect()
                    // Null lines become empty; for ["a", null] the text is "a\n" plus three more
                    // newlines.
                    val text = lines.joinToString("\n", postfix = "\n\n\n") { it ?: "" }
                    socket.outputStream.write(text.toByteArray(Charset.forName("GBK")))
                    socket.outputStream.flush()
                }
                // Any exception from creating, connecting or writing turns into 连接失败.
                success
            } catch (e: Exception) {
                "连接失败"
            }
            runOnUiThread { showErrorTip(tip) }
        }.start()
    }

    private val deviceAdapter = object : BaseAdapter() {
        override fun getCount() = devices.size
        override fun getItem(position: Int) = devices[position]
        override fun getItemId(position: Int) = position.toLong()
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row is rebound instead of inflated again.
            val item = if (convertView == null) ItemBluetoothDeviceBinding.inflate(layoutInflater, parent, false)
            else ItemBluetoothDeviceBinding.bind(convertView)
            // Devices without a name show their address.
            item.tvDeviceName.text = devices[position].name ?: devices[position].address
            item.cbDevice.isChecked = devices[position].address == address
            return item.root
        }
    }

    companion object {
        private const val PRINTER_ADDRESS = "printer_address"
        /**
         * Matched in onPermissionsGranted to reload the list.
         */
        private const val BLUETOOTH_CODE = 3
        private val SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }
}
