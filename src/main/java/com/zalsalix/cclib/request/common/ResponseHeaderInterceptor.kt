/*
 * Post-processes every HTTP response in an OkHttp chain. It saves any Authorization header to
 * preferences and reads the whole body as UTF-8. When the parsed envelope is flagged encrypt, it
 * decrypts result with RSAUtils and rewrites the body as a plain JSON envelope. The response is
 * rebuilt with the new body and the original content type.
 */
package com.zalsalix.cclib.request.common

import android.text.TextUtils
import android.util.Log

import com.zalsalix.cclib.application.BaseApplication
import com.zalsalix.cclib.utils.PreferenceUtils
import com.zalsalix.civapalmpass.utils.RSAUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.lang.reflect.Type
import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

open class ResponseHeaderInterceptor : Interceptor {

    private val plantType: Type?
    private val gson = Gson()

    init {
        val typeToken = object : TypeToken<com.zalsalix.cclib.request.Response<Any>>() {}
        plantType = typeToken.type
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        //获取token
        val token = response.header("Authorization")
        if (!TextUtils.isEmpty(token))
            PreferenceUtils.setPrefString(BaseApplication.getInstances().application, "Authorization", token)

        val responseBody = response.body()
        val source = responseBody?.source()
        source?.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
        val buffer = source?.buffer()
        // The clone is read so the source buffer itself isn't drained.
        val buffer2 = buffer?.clone()
        var responseBodyString: String? = buffer2?.readString(Charset.forName("UTF-8"))

        if (plantType != null) {
            if (RSAUtils.DEBUG)
                Log.i("===>", "responseBodyString = $responseBodyString")

            if (responseBodyString != null) {
                val baseResponse = gson.fromJson<Any>(responseBodyString, plantType) as com.zalsalix.cclib.request.Response<Any>

                if (baseResponse.encrypt) {
                    // result is decrypted from its string form, with systemId passed as the second
                    // argument; both are asserted non-null, so an encrypted envelope missing
                    // either one throws.
                    baseResponse.result = RSAUtils.decryptByPublicKey(baseResponse.result!!.toString(), baseResponse.systemId!!)
                    // The decrypted text is inserted unquoted, so it lands in the envelope as raw
                    // JSON; the success field is written back under the key isSuccess.
                    responseBodyString = "{" +
                            "    \"code\": \"" + baseResponse.code + "\"," +
                            "    \"description\": \"" + baseResponse.description + "\"," +
                            "    \"result\": " + baseResponse.result + "," +
                            "    \"encrypt\": " + baseResponse.encrypt + "," +
                            "    \"isSuccess\": " + baseResponse.success + "," +
                            "    \"systemId\": \"" + baseResponse.systemId + "\"" +
                            "}"
                }
            }
        }

        val contentType = responseBody?.contentType()
        // Unencrypted bodies pass through as the same string that was read.
        val newResponseBody = ResponseBody.create(contentType ?: null, responseBodyString)
        return response.newBuilder().body(newResponseBody).build()
    }
}
