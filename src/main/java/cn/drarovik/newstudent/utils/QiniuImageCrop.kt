/*
 * Builds a Qiniu image-processing URL by appending an imageView2 query to a base image URL.
 * Callers set the mode and optional width and height on a Builder. build() copies those values
 * into an instance whose fields aren't changed afterwards. The url getter assembles the string and
 * logs it on every read.
 */
package cn.drarovik.newstudent.utils

import android.util.Log

import cn.drarovik.bcivastudent.utils.Model

class QiniuImageCrop private constructor(builder: Builder) {

    private val imgUrl: String
    private var width: Int = 0
    private var height: Int = 0
    private val model: Model?

    val url: String
        get() {
            val stringBuffer = StringBuffer(imgUrl)
            stringBuffer.append("?")
            stringBuffer.append("imageView2")
            if (model != null) {
                stringBuffer.append("/")
                stringBuffer.append(model.value)
            }
            if (width > 0) {
                stringBuffer.append("/")
                stringBuffer.append("w")
                stringBuffer.append("/")
                stringBuffer.append(width)
            }
            if (height > 0) {
                stringBuffer.append("/")
                stringBuffer.append("h")
                stringBuffer.append("/")
                stringBuffer.append(height)
            }

            Log.e("QiniuImageCrop", stringBuffer.toString())

            return stringBuffer.toString()
        }

    init {
        this.width = builder.width
        this.imgUrl = builder.imgUrl
        this.height = builder.height
        this.model = builder.model
    }


    class Builder(url: String) {
        val imgUrl: String = url
        var width: Int = 0
            private set
        var height: Int = 0
            private set
        var model: Model
            private set

        init {
            model = Model.MODEL_0
        }

        fun setModel(model: Model): Builder {
            this.model = model
            return this
        }

        fun setHeight(heightPx: Int): Builder {
            // The accepted range is 1 to 9999 inclusive; anything else throws before the field
            // changes, so an unset size stays 0 and is left out of the URL.
            if (heightPx > 9999 || heightPx <= 0) {
                throw IllegalArgumentException("heightPx >0  &&  heightPx <9999 ")
            }
            this.height = heightPx
            return this
        }

        fun setWidth(widthPx: Int): Builder {
            if (widthPx > 9999 || widthPx <= 0) {
                throw IllegalArgumentException("widthPx >0  &&  widthPx <9999 ")
            }
            this.width = widthPx
            return this
        }

        fun build(): QiniuImageCrop {
            return QiniuImageCrop(this)
        }
    }
}
