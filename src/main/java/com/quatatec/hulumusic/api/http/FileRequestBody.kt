/*
 * Wraps another request body to report upload progress. writeTo puts a byte-counting forwarding
 * sink under a buffer over the given sink, and lets the wrapped body write through them. Each
 * chunk reaching the counting sink adds to a running total, which goes to the callback with the
 * total length.
 */
package com.quatatec.hulumusic.api.http

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

/**
 * 监听 RequestBody写入数据的长度进而更新上传进度
 */
class FileRequestBody<T>(private val requestBody: RequestBody, private val callback: RetrofitCallback<T>) : RequestBody() {

    private var bufferedSink: BufferedSink? = null

    override fun contentLength(): Long {
        return requestBody.contentLength();
    }

    override fun contentType(): MediaType? {
        return requestBody.contentType();
    }

    override fun writeTo(sink: BufferedSink) {
        bufferedSink = sink(sink).buffer();

        requestBody.writeTo(bufferedSink!!);
        // Bytes are counted only when they leave the buffer into the counting sink, so the flush
        // pushes out and reports the last chunk.
        bufferedSink?.flush();
    }

    private fun sink(sink: Sink): Sink {
        return object : ForwardingSink(sink) {

            var contentLength: Long = 0
            var bytesWritten: Long = 0

            @Throws(IOException::class)
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount);
                // The total comes from the wrapped body on the first write; if it is 0, it is read
                // again on each later write.
                if (contentLength == 0L) {
                    contentLength = contentLength();
                }
                bytesWritten += byteCount;
                callback.onLoading(contentLength, bytesWritten);
            }
        }
    }
}
