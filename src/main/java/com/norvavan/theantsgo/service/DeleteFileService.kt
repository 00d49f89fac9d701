/*
 * Background service that deletes FileManager's compressed-file directory and everything under it.
 * Callers use startActionDeleteFiles, which sends an intent with the private action.
 * onHandleIntent runs on the IntentService worker thread and ignores any other action. Deletion
 * works depth-first, because a directory can only be deleted once it is empty.
 */
package com.norvavan.theantsgo.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import com.norvavan.theantsgo.config.Config
import com.norvavan.theantsgo.tool.FileManager
import com.norvavan.theantsgo.tool.L
import java.io.File

private const val ACTION_DELETE_FILES = "com.norvavan.theantsgo.service.action.FOO"

/**
 * 文件删除服务
 */
class DeleteFileService : IntentService("DeleteFileService") {

    /**
     * The path is read once, when the service object is constructed.
     */
    private val dir = File(FileManager.getCompressFilePath())

    override fun onHandleIntent(intent: Intent?) {
        // A null intent or any other action does nothing.
        when (intent?.action) {
            ACTION_DELETE_FILES -> handleActionDeleteFiles()
        }
    }

    companion object {
        /**
         * action:启动服务
         */
        @JvmStatic
        fun startActionDeleteFiles(context: Context) {
            val intent = Intent(context, DeleteFileService::class.java).apply {
                action = ACTION_DELETE_FILES
            }
            // IntentService queues each start, handles them one at a time and stops itself when
            // the queue is empty.
            context.startService(intent)
        }
    }

    private fun handleActionDeleteFiles() {
        //判断文件是否存在
        if (dir.exists()) {
            //删除文件
            deleteFileAtDir(dir)
        }
    }

    /**
     * 删除路径下的文件包含文件夹
     * @param file 要删除的文件或文件夹
     */
    private fun deleteFileAtDir(file: File) {
        L.e("=====文件=====", file.isDirectory.toString())
        //判断是否为存在的文件夹
        if (file.isDirectory && file.exists()) {
            //获取目录下的文件列表
            val filesList = file.listFiles()
            //判断是否为空
            when {
                // listFiles returns null on an I/O error, so an unreadable directory is treated
                // like an empty one and deleted directly.
                filesList.isNullOrEmpty() -> {
                    if (file.delete()) {
                        L.e("=====文件夹=====", "删除成功")
                    }
                }
                else -> {
                    for (item in filesList) {
                        L.e("=====删除=====", item.absolutePath)
                        deleteFileAtDir(item)
                    }
                    // Runs after the children are handled. If any child could not be deleted, this
                    // call fails quietly and the folder stays.
                    file.delete()
                }
            }
        } else if (file.exists()) {
            if (file.delete()) {
                L.e("=====删除=====", "成功")

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        L.e(Config.logTag("文件删除结束"), "GAME OVER")
    }

}
