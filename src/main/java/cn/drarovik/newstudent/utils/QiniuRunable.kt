/*
 * Runs one Qiniu upload as a Runnable: run passes the file path, key and token to
 * UploadManager.put and routes each SDK callback to UploadCallBack. Every callback is tagged with
 * filePath and type, so one callback object can serve several uploads.
 */
package cn.drarovik.newstudent.utils

import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCancellationSignal
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions

import org.json.JSONObject

class QiniuRunable(val uploadManager: UploadManager, val key: String, val filePath: String, val token: String,
                   val callback: UploadCallBack, val type: Int) : Runnable {

    interface UploadCallBack {
        fun isCancle():Boolean
        fun progress(qiniuKey: String?, filePath: String, percent: Double, type: Int)
        fun result(status: Boolean?, key: JSONObject?, filePath: String, type: Int)
    }

    override fun run() {
        uploadManager.put(filePath, key, token, object : UpCompletionHandler {
            override fun complete(key: String?, Qiniuinfo: ResponseInfo?, res: JSONObject?) {
                println("key = [$key], Qiniuinfo = [$Qiniuinfo], res = [$res]")
                // status is null when the SDK supplies no ResponseInfo, so receivers must treat
                // null separately from false.
                callback.result(Qiniuinfo?.isOK, res, filePath, type)
            }
        }, UploadOptions(null, null, false,
                UpProgressHandler { key, percent -> callback.progress(key, filePath, percent, type) },
                UpCancellationSignal { callback.isCancle() }))
    }
}
